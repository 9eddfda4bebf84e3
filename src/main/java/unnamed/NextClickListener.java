/*
 * Runs when the flight booking form is submitted and reads the trimmed contact name and phone.
 * Each failed check shows one message and sends no request. When all checks pass, it saves the
 * phone, shows a loading overlay and sends the flight number, both codes, time, cabin, price and
 * two intent extras to cabinverify. The reply goes to the activity's personCallBack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.flights.FlightsGoWriteActivity;
import com.landarex.app.user.UserSigninActivity2;
import com.landarex.app.widget.FLActivity;

/**
 * 提交订单：检查登录、乘机人、联系人与手机号，再验一次舱位（CabinVerifyCallBack 验过后下单）
 */
public final class NextClickListener implements View.OnClickListener {
	final FlightsGoWriteActivity activity;

	public NextClickListener(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String name = FlightsGoWriteActivity.getNameInput(activity).getText().toString().trim();
		String phone = FlightsGoWriteActivity.getPhoneInput(activity).getText().toString().trim();
		// Login is checked first, so a logged-out user goes to sign-in whatever the form holds.
		if (!activity.mApp.isLogged()) {
			activity.showMessage("请先登录");
			activity.startActivity(new Intent(activity.mActivity, UserSigninActivity2.class));
		} else if (FlightsGoWriteActivity.getPersons(activity) == null || FlightsGoWriteActivity.getPersons(activity).size() == 0) {
			activity.showMessage("请至少选择一名乘机人");
		} else if (name.length() == 0) {
			activity.showMessage("请填写联系人姓名");
		} else if (phone.length() != 11) {
			activity.showMessage("请填写正确的手机号码");
		} else {
			// The phone is stored under PHONE before the request, so it stays stored even if
			// verification fails.
			FlightsGoWriteActivity.getPrefs(activity).edit().putString("PHONE", phone).commit();
			((FLActivity) activity.mActivity).showLoadingLayout("正在验证舱位……");
			new Api(activity.personCallBack).cabinverify(FlightsGoWriteActivity.getFlino(activity),
					FlightsGoWriteActivity.getCode1(activity), FlightsGoWriteActivity.getCode2(activity),
					FlightsGoWriteActivity.getTime(activity), FlightsGoWriteActivity.getCabin(activity),
					String.valueOf(activity.price), activity.getIntent().getStringExtra("IsSpe"),
					activity.getIntent().getStringExtra("UserRate"));
		}
	}
}
