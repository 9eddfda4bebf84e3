/*
 * Handles the server reply to a flight payment submission. It parses the reply as a UserResponse
 * and packs the route, ticket count, times, cabin, price, payXml and order id into an Intent for
 * TrainPayActivity. Display values are read back from the activity's flight object and its time
 * views, so those must be filled before this reply arrives. On failure it shows any non-empty
 * message and removes the loading overlay.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.train.TrainPayActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserOrderFligthsViewActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 提交支付
 */
public final class FlightOrderPayCallback extends CallBack {
	final UserOrderFligthsViewActivity activity;

	public FlightOrderPayCallback(UserOrderFligthsViewActivity userOrderFligthsViewActivity) {
		this.activity = userOrderFligthsViewActivity;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		try {
			UserResponse user = localGson.fromJson(paramString,
					UserResponse.class);
			Intent localIntent = new Intent();
			localIntent
					.setClass(activity.mActivity, TrainPayActivity.class);
			// adr joins departure name, " 至 ", arrival name and flight number, so a flight F from
			// A to B reads "A 至 B F".
			localIntent.putExtra("adr", activity.flight.getScname()
					+ " 至 " + activity.flight.getEcname() + " "
					+ activity.flight.getFlightno());
			// The ticket count gets a × prefix, so 2 becomes "×2".
			localIntent.putExtra("num","×"+ UserOrderFligthsViewActivity.getNum(activity));
			// time joins the departure and arrival view texts with " - ", for example "08:00 -
			// 10:30".
			localIntent.putExtra("time", UserOrderFligthsViewActivity.getDepartTimeView(activity)
					.getText().toString()
					+ " - "
					+ UserOrderFligthsViewActivity.getArriveTimeView(activity).getText().toString());
			localIntent.putExtra("zuo", activity.flight.getCabinname()+" 票价：");
			localIntent.putExtra("money", UserOrderFligthsViewActivity.getOrder(activity).getPrice()+"");
			localIntent.putExtra("payXml", user.payXml);
			localIntent.putExtra("orderId", UserOrderFligthsViewActivity.getOrder(activity).getId());
			// The flight and hotel payments both pass type 1 and the orderId.
			localIntent.putExtra("type",1);
			activity.mActivity.startActivity(localIntent);
			((FLActivity) activity.mActivity).dismissLoadingLayout();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		// Null or empty messages are not shown, but the overlay is dismissed either way.
		if (paramString != null && paramString.length() > 0)
			activity.showMessage(paramString);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
