/*
 * Parses the reply into activity.userResponse, which the later steps read. Back mode 1 ends here;
 * any other mode keeps the loading layout up while the pay request runs.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.api.Api;
import com.landarex.app.flights.FlightsGoListActivity;
import com.landarex.app.flights.FlightsGoWriteActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 下单的返回：往返的去程记下去程摘要后去选返程航班，其余取支付信息（VerifyCallBack）去支付
 */
public final class SubmitCallBack extends CallBack {
	final FlightsGoWriteActivity activity;

	public SubmitCallBack(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		try {
			// A parse error is only logged; the null check below handles the case where no
			// response exists.
			activity.userResponse = new Gson().fromJson(result, UserResponse.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// With no response, the loading layout is just hidden and no message is shown.
		if (activity.userResponse == null) {
			((FLActivity) activity.mActivity).dismissLoadingLayout();
			return;
		}
		activity.showMessage("订单提交成功");
		// Back mode 1 saves this leg and moves on to the flight list instead of paying.
		if (FlightsGoWriteActivity.getBack(activity) == 1) {
			((FLActivity) activity.mActivity).dismissLoadingLayout();
			// Saves the leg's title, places, times, carrier, type and flight time under fixed keys
			// in the activity's preferences.
			SharedPreferences.Editor editor = FlightsGoWriteActivity.getPrefs(activity).edit();
			editor.putString("texttitle", FlightsGoWriteActivity.getHeaderView(activity).getText().toString());
			editor.putString("textgoadr", FlightsGoWriteActivity.getDepartAddr1View(activity).getText().toString());
			editor.putString("texttoadr", FlightsGoWriteActivity.getDepartAddr2View(activity).getText().toString());
			editor.putString("textnadr1", FlightsGoWriteActivity.getNextAddr1(activity));
			editor.putString("textnadr2", FlightsGoWriteActivity.getNextAddr2(activity));
			editor.putString("textofftime", FlightsGoWriteActivity.getOffTime(activity));
			editor.putString("textarrtime", FlightsGoWriteActivity.getArrTime(activity));
			editor.putString("textcompany", FlightsGoWriteActivity.getCompanyView(activity).getText().toString());
			editor.putString("texttype", FlightsGoWriteActivity.getType(activity));
			editor.putString("textmonty", FlightsGoWriteActivity.getFlightTimeView(activity).getText().toString());
			// commit writes synchronously, so the values are stored before the next screen starts.
			editor.commit();
			Intent intent = new Intent(activity.mActivity, FlightsGoListActivity.class);
			// The value 2 is passed as "back" to the list screen. This form then finishes, so Back
			// does not return to it.
			intent.putExtra("back", 2);
			activity.startActivity(intent);
			activity.finish();
		} else {
			// The loading layout stays up; verifyCallBack receives the pay data for the new order
			// id.
			new Api(activity.verifyCallBack, activity.mApp).getPayXml(activity.userResponse.orderId, activity.mApp.getToken());
		}
	}

	@Override
	public final void onFailure(String message) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		// Empty or null failure text only hides the loading layout.
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}
}
