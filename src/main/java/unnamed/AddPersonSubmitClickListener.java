/*
 * Validates the add-person form on submit. Only when every check passes does it show the loading
 * layout and send the name, ID number and phone to the server through Api.per_add.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.train.TrainAddPersonActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.IDCard;

public final class AddPersonSubmitClickListener implements View.OnClickListener {
	public AddPersonSubmitClickListener(TrainAddPersonActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		final String name = TrainAddPersonActivity.getNameEdit(activity).getText().toString();
		final String phone = TrainAddPersonActivity.getPhoneEdit(activity).getText().toString();
		final String idCard = TrainAddPersonActivity.getIdCardEdit(activity).getText().toString();

		// Checks run in order and only the first failure is reported, e.g. an empty name hides any
		// phone error.
		if (name.length() == 0) {
			activity.showMessage("请填写姓名");
		} else if (name.contains(",") || name.contains("，")) {
			activity.showMessage("姓名非法,不能包含‘,’特殊字符");
		} else if (phone.length() == 0) {
			activity.showMessage("请填写联系方式");
		} else if (phone.length() != 11) {
			activity.showMessage("请填写正确的联系方式");
		} else if (idCard.length() == 0) {
			activity.showMessage("请填写证件号");
		}

		else {
			final IDCard iD = new IDCard();

			// A non-empty result from IDCardValidate is shown as the error and stops the submit.
			if (!"".equals(iD.IDCardValidate(idCard))) {
				activity.showMessage(iD.IDCardValidate(idCard));
				return;
			}

			((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
			final Api api = new Api(activity.context, activity.mApp);
			api.per_add(name, idCard, phone);
		}
	}

	final TrainAddPersonActivity activity;
}
