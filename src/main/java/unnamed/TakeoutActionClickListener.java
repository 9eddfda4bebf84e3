/*
 * Click handler for the takeout order's action button. It branches on the text that
 * OrderTakeoutLoadCallback put on the button from the order state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.CommentActivity;
import com.landarex.app.user.UserOrderTakeoutViewActivity;

public final class TakeoutActionClickListener implements View.OnClickListener {
	public TakeoutActionClickListener(UserOrderTakeoutViewActivity a) {activity = a;}
	final UserOrderTakeoutViewActivity activity;

	public final void onClick(View view) {
		// "确认" shows the confirmation dialog layout. "评价" opens CommentActivity with shopId,
		// order_id and type 1. Any other text does nothing.
		String str = UserOrderTakeoutViewActivity.getActionView(activity).getText().toString();
        if("确认".equals(str)){
            UserOrderTakeoutViewActivity.getDialogLayout(activity).setVisibility(View.VISIBLE);
        }else if("评价".equals(str)){
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, CommentActivity.class);
            intent.putExtra("shopId", UserOrderTakeoutViewActivity.getOrder(activity).shopId);
            intent.putExtra("order_id", UserOrderTakeoutViewActivity.getOrder(activity).id);
            intent.putExtra("type", 1);
            activity.mActivity.startActivity(intent);
        }
	}
}
