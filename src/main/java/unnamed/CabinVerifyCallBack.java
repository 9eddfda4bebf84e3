/*
 * Checks the price answer once more before ordering. When the seat is still bookable, it builds
 * the passenger strings and the total and sends the flight order, whose answer goes to
 * submitCallBack.
 */
package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.flights.FlightsGoWriteActivity;
import com.landarex.app.type.Person;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * 下单前的验价：可订时提交订单，结果交给 submitCallBack
 */
public final class CabinVerifyCallBack extends CallBack {
	final FlightsGoWriteActivity activity;

	public CabinVerifyCallBack(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		String[] parts = result == null ? new String[0] : result.split(",");
		// This is the same sold-out test as in CabinCallBack, but here the screen stays open and
		// only the loading layout closes.
		if (parts.length < 3 || !"1".equals(parts[2])) {
			((FLActivity) activity.mActivity).dismissLoadingLayout();
			activity.showMessage("该舱位已售完，请重新选择");
			return;
		}
		// Names and id numbers are each joined with a trailing comma, so two passengers give
		// "A,B," and "1,2,".
		String names = "", idcards = "";
		ArrayList<Person> persons = FlightsGoWriteActivity.getPersons(activity);
		for (Person person : persons) {
			names += person.getName() + ",";
			idcards += person.getIdcard() + ",";
		}
		// The total uses the size of the list, not the stored person count. Price 800, fee 50 and
		// 2 people give 1700.0.
		double total = (activity.price + activity.fee) * persons.size();
		((FLActivity) activity.mActivity).showLoadingLayout("正在提交订单……");
		new Api(activity.submitCallBack, activity.mApp).flightssub(FlightsGoWriteActivity.getCode1(activity), FlightsGoWriteActivity.getCode2(activity),
				FlightsGoWriteActivity.getTime(activity), FlightsGoWriteActivity.getAirLineCode(activity),
				FlightsGoWriteActivity.getFlino(activity), FlightsGoWriteActivity.getCabin(activity), total, names, idcards,
				FlightsGoWriteActivity.getNameInput(activity).getText().toString().trim(),
				FlightsGoWriteActivity.getPhoneInput(activity).getText().toString().trim(), activity.mApp.getToken());
	}

	@Override
	public final void onFailure(String message) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}
}
