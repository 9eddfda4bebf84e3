/*
 * Click handler that moves from food selection to TakeoutInfoActivity. It forwards the values this
 * screen was started with, together with the user's current picks.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.TakeoutInfoActivity;
import com.landarex.app.takeout.TakeoutSelectFoodActivity;

public final class OpenTakeoutInfoClickListener implements View.OnClickListener
{
    final TakeoutSelectFoodActivity activity;

    public OpenTakeoutInfoClickListener(final TakeoutSelectFoodActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(final View view) {
        final Intent intent = new Intent();
        intent.setClass(activity.mActivity, TakeoutInfoActivity.class);
        // "id" and "open" are copied from the intent that started this screen. If either extra is
        // absent, getStringExtra returns null and null is forwarded.
        intent.putExtra("id", activity.getIntent().getStringExtra("id"));
        // shortfall travels under the key "money" and selectedFoods under "foodselect".
        intent.putExtra("money", activity.shortfall);
        intent.putExtra("foodselect", activity.selectedFoods);
        intent.putExtra("open", activity.getIntent().getStringExtra("open"));
        activity.mActivity.startActivity(intent);
    }
}
