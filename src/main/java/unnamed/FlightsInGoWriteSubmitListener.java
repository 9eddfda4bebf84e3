/*
 * Checks and sends the international ticket request. It counts the selected passengers, then tests
 * sign-in, passenger count, contact and mobile in that order, showing only the first failure. When
 * all pass, it shows loading and calls sub_in_flights with the trip fields, form text, passengers
 * and token.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.flights.FlightsInGoWriteActivity;
import com.landarex.app.type.FlightsPerson;
import com.landarex.app.widget.FLActivity;

/**
 * 提交国际机票需求：至少一位选中的乘机人，联系人与 11 位手机号必填
 */
public final class FlightsInGoWriteSubmitListener implements View.OnClickListener {
	final FlightsInGoWriteActivity activity;

	public FlightsInGoWriteSubmitListener(FlightsInGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int count = 0;
		for (FlightsPerson person : FlightsInGoWriteActivity.getPersons(activity)) {
			// Only persons whose select value is 1 are counted.
			count += person.getSelect() == 1 ? 1 : 0;
		}
		String contact = FlightsInGoWriteActivity.getContactEdit(activity).getText().toString().trim();
		String mobile = FlightsInGoWriteActivity.getMobileEdit(activity).getText().toString().trim();
		if (!activity.mApp.isLogged()) {
			activity.showMessage("请先登录");
		} else if (count == 0) {
			activity.showMessage("请至少选择一名乘机人");
		} else if (contact.length() == 0) {
			activity.showMessage("请填写联系人姓名");
		} else if (mobile.length() != 11) {
			activity.showMessage("请填写正确的手机号码");
		} else {
			// getTrip must supply at least six entries, because indexes 0 to 5 are read.
			String[] trip = FlightsInGoWriteActivity.getTrip(activity);
			((FLActivity) activity.mActivity).showLoadingLayout("正在提交……");
			new Api(activity.callBack, activity.mApp).sub_in_flights(trip[0], trip[1], trip[2], trip[3], trip[4],
					FlightsInGoWriteActivity.isRoundTrip(activity), trip[5],
					FlightsInGoWriteActivity.getBudgetEdit(activity).getText().toString().trim(),
					FlightsInGoWriteActivity.getRemarkEdit(activity).getText().toString().trim(), mobile, contact,
					FlightsInGoWriteActivity.getPersons(activity), FlightsInGoWriteActivity.isChecked(activity), "", "",
					activity.mApp.getToken());
		}
	}
}
