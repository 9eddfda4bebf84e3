/*
 * Back button for the my-orders screen, UserMyOrderActivity: finishing its mActivity closes that
 * screen and returns to the previous one in the back stack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.user.UserMyOrderActivity;

/**
 * 我的订单返回
 * 
 * 
 */
public final class MyOrderBackClickListener implements View.OnClickListener {
    final UserMyOrderActivity activity;

    public MyOrderBackClickListener(UserMyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }

}
