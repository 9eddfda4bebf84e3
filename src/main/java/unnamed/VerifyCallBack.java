/*
 * Takes the reply to a flight order's verification. A parsed reply opens the pay screen with the
 * trip's summary, the total and the reply's payXml, then closes the order form. A failure shows
 * its message, and both paths first dismiss the loading layout.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.flights.FlightsGoWriteActivity;
import com.landarex.app.train.TrainPayActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 订单的支付信息：打开支付页
 */
public final class VerifyCallBack extends CallBack {
	final FlightsGoWriteActivity activity;

	public VerifyCallBack(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		UserResponse pay = null;
		try {
			pay = new Gson().fromJson(result, UserResponse.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Malformed or empty JSON leaves pay null, so no pay screen opens and the form stays open.
		if (pay == null) {
			return;
		}
		Intent intent = new Intent(activity.mActivity, TrainPayActivity.class);
		intent.putExtra("adr", FlightsGoWriteActivity.getHeaderView(activity).getText().toString());
		intent.putExtra("num", "×" + FlightsGoWriteActivity.getPersonCount(activity));
		intent.putExtra("time", FlightsGoWriteActivity.getOffTime(activity) + " - " + FlightsGoWriteActivity.getArrTime(activity));
		intent.putExtra("zuo", FlightsGoWriteActivity.getType2(activity) + " 票价：");
		// The fare plus fee per person, times the count: price 100, fee 10 and 2 persons give 220.
		intent.putExtra("money", String.valueOf((activity.price + activity.fee) * FlightsGoWriteActivity.getPersonCount(activity)));
		// The order id comes from the form's earlier reply, not from this one.
		intent.putExtra("orderId", activity.userResponse.orderId);
		intent.putExtra("payXml", pay.payXml);
		intent.putExtra("type", 2);
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public final void onFailure(String message) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}
}
