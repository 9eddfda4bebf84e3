/*
 * Click handler that closes the food screen by finishing the activity held in the FoodWzActivity's
 * mActivity field.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.tab.FoodWzActivity;

public final class FoodWzCloseListener implements OnClickListener {
	final FoodWzActivity foodWzActivity;

	public FoodWzCloseListener(FoodWzActivity foodWzActivity) {
		super();
		this.foodWzActivity = foodWzActivity;
	}

	public final void onClick(View view) {
		foodWzActivity.mActivity.finish();
	}
}
