/*
 * Back-button click handler for TakeoutFoodShowActivity; a click only finishes the activity's
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutFoodShowActivity;

/**
 * 返回键监听器
 */
public final class FoodShowBackListener implements View.OnClickListener {
    final TakeoutFoodShowActivity activity;

    public FoodShowBackListener(TakeoutFoodShowActivity ma) {
        activity = ma;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
