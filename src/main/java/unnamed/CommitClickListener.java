/*
 * Opens RestaurantSelectFoodCommitActivity from RestaurantSelectFoodActivity2. It passes the
 * restaurant id, the loaded and selected food lists, and the current count and price label texts
 * as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.RestaurantSelectFoodActivity2;
import com.landarex.app.restaurant.RestaurantSelectFoodCommitActivity;

import java.io.Serializable;

public final class CommitClickListener implements android.view.View.OnClickListener {
	public CommitClickListener(RestaurantSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		Intent intent = new Intent();
		intent.setClass(activity.mActivity,
				RestaurantSelectFoodCommitActivity.class);
		// These extra keys are the same ones ConfirmSelectClickListener and
		// ReservationClickListener put into their "select.food" intents.
		intent.putExtra("id",
				RestaurantSelectFoodActivity2.getRestaurantId(activity));
		// Both lists are cast to Serializable for putExtra, so the activity's list objects must be
		// serializable or the cast throws.
		intent.putExtra("food", (Serializable) activity.foods);
		intent.putExtra("foodselect", (Serializable) activity.selectedFoods);
		intent.putExtra("textnum",
				RestaurantSelectFoodActivity2.getCountText(activity).getText()
						.toString());

		intent.putExtra("textprice",
				RestaurantSelectFoodActivity2.getPriceText(activity).getText()
						.toString());
		activity.mActivity.startActivity(intent);
	}

	final RestaurantSelectFoodActivity2 activity;
}
