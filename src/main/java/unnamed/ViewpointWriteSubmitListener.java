/*
 * Checks the ticket form in order: sign-in, name, phone length, then ID card, and shows the first
 * failing check's message. A form that passes sends the order with a total worked out here.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.viewpoint.ViewpointWriteActivity;
import com.landarex.app.widget.IDCard;
import com.mslibs.utils.MsStringUtils;

/**
 * 提交门票订单：须先登录，取票人姓名、11 位手机号与有效的身份证号必填
 */
public final class ViewpointWriteSubmitListener implements View.OnClickListener {
	final ViewpointWriteActivity activity;

	public ViewpointWriteSubmitListener(ViewpointWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String name = ViewpointWriteActivity.getPersonEdit(activity).getText().toString().trim();
		String phone = ViewpointWriteActivity.getPhoneEdit(activity).getText().toString().trim();
		String idCard = ViewpointWriteActivity.getIdCardEdit(activity).getText().toString().trim();
		if (!activity.mApp.isLogged()) {
			activity.showMessage("请先登录");
		} else if (name.length() == 0) {
			activity.showMessage("请填写取票人姓名");
		} else if (phone.length() != 11) {
			activity.showMessage("请填写正确的手机号码");
		} else if (!"".equals(IDCard.IDCardValidate(idCard))) {
			// A non-empty result of IDCardValidate is its error text and is shown as is.
			activity.showMessage(IDCard.IDCardValidate(idCard));
		} else {
			String[] scenery = ViewpointWriteActivity.getScenery(activity);
			String count = ViewpointWriteActivity.getCountView(activity).getText().toString();
			// The price is scenery[2] times the count: "35.5" and "2" give 71.0. Count text that
			// isn't an integer makes parseInt throw.
			double total = MsStringUtils.str2double(scenery[2]) * Integer.parseInt(count);
			new Api(activity.callBack).view_order(scenery[0], scenery[1],
					ViewpointWriteActivity.getDateView(activity).getText().toString(), name, phone, idCard, count,
					String.valueOf(total), activity.mApp.getToken());
			// This message is shown as soon as the request is issued, before any reply arrives.
			activity.showMessage("订单已提交");
		}
	}
}
