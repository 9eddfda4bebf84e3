/*
 * Acts on the reservation order action button by reading its current label, which
 * OrderResDetailCallback set from the order state. The comment label opens CommentActivity, the
 * pay label opens PayxActivity with an order summary, and the refund label sends a jorder request
 * with the user's token. Any other text does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.CommentActivity;
import com.landarex.app.user.PayxActivity;
import com.landarex.app.user.UserOrderResViewActivity;

/**
 * 订单操作：评价、付款、退款
 */
public final class ResOrderActionListener implements View.OnClickListener {
	final UserOrderResViewActivity activity;

	public ResOrderActionListener(UserOrderResViewActivity paramUserOrderResViewActivity) {
		activity = paramUserOrderResViewActivity;
	}

	@Override
	public final void onClick(View paramView) {
		String str = UserOrderResViewActivity.getActionButton(activity).getText().toString();
		if("评价".equals(str)){
			Intent localIntent = new Intent();
			localIntent.setClass(activity.mActivity, CommentActivity.class);
			localIntent.putExtra("shopId", UserOrderResViewActivity.getOrder(activity).shopId);
			localIntent.putExtra("order_id", UserOrderResViewActivity.getOrder(activity).id);
			// Both screens opened here receive type 2 along with the order id.
			localIntent.putExtra("type",2);
			activity.mActivity.startActivity(localIntent);
		}else if("付款".equals(str)){
			Intent localIntent = new Intent();
			localIntent.setClass(activity.mActivity, PayxActivity.class);
			localIntent.putExtra("order",UserOrderResViewActivity.getOrder(activity).id);
			localIntent.putExtra("type",2);
			// The summary reuses text already shown in the order id and create time views, so the
			// detail screen must be filled first.
			localIntent.putExtra("adr", "订单编号："+UserOrderResViewActivity.getOrderIdView(activity).getText().toString());
			localIntent.putExtra("time", "下单时间："+UserOrderResViewActivity.getCreateTimeView(activity).getText().toString());
			localIntent.putExtra("zuo", "金额：");
			localIntent.putExtra("money", activity.setmoneyString(UserOrderResViewActivity.getOrder(activity).price));
			activity.mActivity.startActivity(localIntent);
		}else if("退款".equals(str)){
			// The refund reply goes to the activity's callBack, and no loading overlay is shown
			// before the request.
			new Api(activity.callBack).jorder(activity.mApp.getToken(),
					UserOrderResViewActivity.getOrder(activity).id);
		}
	}
}
