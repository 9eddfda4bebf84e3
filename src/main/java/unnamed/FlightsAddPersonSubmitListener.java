/*
 * Checks the passenger form. When every check passes, it shows the loading layout and sends the
 * passenger through add_person, and activity.callBack receives the result. The checks run in order
 * and only the first failure is shown.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.flights.FlightsAddPersonActivity;
import com.landarex.app.widget.FLActivity;

/**
 * 保存乘机人：姓名须为“姓/名”的拼音，证件号、有效期、出生日期必填
 */
public final class FlightsAddPersonSubmitListener implements View.OnClickListener {
	final FlightsAddPersonActivity activity;

	public FlightsAddPersonSubmitListener(FlightsAddPersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The name is uppercased before the check, so "zhang/san" passes as "ZHANG/SAN", while
		// "ZHANG SAN" and "ZHANG/SAN/LI" fail.
		String name = FlightsAddPersonActivity.getNameEdit(activity).getText().toString().trim().toUpperCase();
		String birth = FlightsAddPersonActivity.getBirthEdit(activity).getText().toString().trim();
		String cardNo = FlightsAddPersonActivity.getCardNoEdit(activity).getText().toString().trim();
		String valid = FlightsAddPersonActivity.getValidEdit(activity).getText().toString().trim();
		if (!name.matches("[A-Z]+/[A-Z]+")) {
			activity.showMessage("请按“姓/名”填写拼音姓名，如 ZHANG/SAN");
		} else if (birth.length() == 0) {
			activity.showMessage("请填写出生日期");
		} else if (cardNo.length() == 0) {
			activity.showMessage("请填写证件号码");
		} else if (valid.length() == 0) {
			activity.showMessage("请填写证件有效期");
		} else {
			((FLActivity) activity.mActivity).showLoadingLayout("正在保存……");
			// Country, card type and place are sent trimmed but not checked, so they may be empty.
			new Api(activity.callBack, activity.mApp).add_person(name,
					FlightsAddPersonActivity.getGenderView(activity).getText().toString(), birth,
					FlightsAddPersonActivity.getCountryEdit(activity).getText().toString().trim(),
					FlightsAddPersonActivity.getCardTypeEdit(activity).getText().toString().trim(),
					FlightsAddPersonActivity.getPlaceEdit(activity).getText().toString().trim(), valid, cardNo);
		}
	}
}
