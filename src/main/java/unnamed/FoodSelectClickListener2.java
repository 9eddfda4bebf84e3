/*
 * Click handler on the first takeout food screen that passes the clicked view, cast to Button, to
 * the activity's set method; any other view type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.landarex.app.takeout.TakeoutSelectFoodActivity;

public final class FoodSelectClickListener2 implements View.OnClickListener {
	public FoodSelectClickListener2(TakeoutSelectFoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.set((Button) v);
	}

	final TakeoutSelectFoodActivity activity;

}
