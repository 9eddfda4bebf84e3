/*
 * Back button for the order comment list, UserOrderCommentListActivity: finishing its mActivity
 * closes the list and returns to the previous screen in the back stack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserOrderCommentListActivity;

/**
 * 订单评论列表返回
 * 
 * 
 */
public final class OrderCommentBackClickListener implements View.OnClickListener {
    final UserOrderCommentListActivity activity;

    public OrderCommentBackClickListener(UserOrderCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }

}
