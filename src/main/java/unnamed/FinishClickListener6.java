/*
 * Closes the takeout food selection screen when its view is clicked by finishing the hosting
 * activity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutSelectFoodActivity2;

public final class FinishClickListener6 implements View.OnClickListener {
	public FinishClickListener6(TakeoutSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}

	final TakeoutSelectFoodActivity2 activity;

}
