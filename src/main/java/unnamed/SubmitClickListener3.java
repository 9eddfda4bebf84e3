package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.commodity.CommPayActivity;
import com.landarex.app.widget.FLActivity;

import java.util.Calendar;

/**
 * Places the exchange order: the goods, its specs and quantity, the delivery and its address, the
 * shake record of a prize, and the remark.
 */
public final class SubmitClickListener3 implements View.OnClickListener {
	final CommPayActivity activity;

	public SubmitClickListener3(CommPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		long now = Calendar.getInstance().getTimeInMillis();
		// a second tap within 3 s is refused while the first is on its way
		if (now - CommPayActivity.lastClickTime < 3000) {
			activity.showMessage("已在加载中，请稍等！");
			return;
		}
		// Express ("1") needs an address; pick-up needs none.
		String delivery = CommPayActivity.getSelectedPayment(activity);
		if ("1".equals(delivery) && activity.addressInfo == null) {
			activity.showMessage("请选择收货地址");
			return;
		}
		// The time is stamped only after the checks, so a refused tap does not block a quick
		// retry. The field is static, so it holds across instances.
		CommPayActivity.lastClickTime = now;
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
		// Without an address an empty id is sent.
		String addressId = activity.addressInfo == null ? "" : String.valueOf(activity.addressInfo.getId());
		new Api(activity.orderCallback, activity.mApp).mall_buy(CommPayActivity.getGoodsId(activity), addressId,
				delivery, CommPayActivity.getFreeFlag(activity), activity.spec1, activity.spec2,
				String.valueOf(activity.quantity), CommPayActivity.getShakeId(activity),
				CommPayActivity.getRemarkEdit(activity).getText().toString());
	}
}
