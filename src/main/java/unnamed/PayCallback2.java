/*
 * On success parses the reply as UserInfo, fills the two balance labels, then selects payment "1"
 * and shows the address scroll. On failure it shows any message it receives. Both paths end by
 * dismissing the loading layout.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.commodity.CommPayActivity;
import com.landarex.app.type.UserInfo;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * Shows what the user has to pay with (K-coins and points) and starts with express delivery and
 * WeChat Pay.
 */
public final class PayCallback2 extends CallBack {
	final CommPayActivity activity;

	public PayCallback2(CommPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String ret) {
		try {
			UserInfo user = new Gson().fromJson(ret, UserInfo.class);
			// A JSON null reply gives a null user and leaves the labels unchanged; a malformed
			// reply is logged, and the steps below still run.
			if (user != null) {
				CommPayActivity.getBalanceText(activity).setText("K币余额：" + activity.setmoneyString(user.kb));
				CommPayActivity.getPointsBalanceText(activity).setText("可用积分：" + user.integral);
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		CommPayActivity.setSelectedPayment(activity, "1");
		CommPayActivity.getAddressScroll(activity).setVisibility(View.VISIBLE);
		// The first check icon is marked only when the pay method is 2, the same mapping
		// PayMethodClickListener uses.
		CommPayActivity.getCheckIcon1(activity).setSelected(CommPayActivity.getPayMethod(activity) == 2);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
