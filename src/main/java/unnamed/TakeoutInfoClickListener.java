/*
 * Opens the order details screen with the selected foods and takeout id when the user is logged
 * in. Otherwise it shows the mask view, which SigninRedirectClickListener and
 * HideViewClickListener4 dismiss.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.TakeoutInfoActivity;
import com.landarex.app.takeout.TakeoutSelectFoodActivity2;

public final class TakeoutInfoClickListener implements View.OnClickListener {
	public TakeoutInfoClickListener(TakeoutSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.mApp.isLogged() == true) {
			final Intent intent = new Intent();
			intent.setClass(activity.mActivity, TakeoutInfoActivity.class);
			intent.putExtra("foodselect", activity.selectedFoods);
			intent.putExtra("id", TakeoutSelectFoodActivity2.getTakeoutId(activity));
			activity.mActivity.startActivity(intent);
		} else {
			TakeoutSelectFoodActivity2.getMaskView(activity).setVisibility(View.VISIBLE);
		}

	}

	final TakeoutSelectFoodActivity2 activity;

}
