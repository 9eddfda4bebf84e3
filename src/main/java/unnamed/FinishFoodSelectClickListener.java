/*
 * Click handler that closes the food selection screen by calling finish() on the activity's
 * mActivity, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutSelectFoodActivity;

public final class FinishFoodSelectClickListener implements View.OnClickListener
{
    final TakeoutSelectFoodActivity activity;

    public FinishFoodSelectClickListener(final TakeoutSelectFoodActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(final View view) {
        activity.mActivity.finish();
    }
}
