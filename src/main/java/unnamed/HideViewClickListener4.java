/*
 * Hides the mask view on the takeout food screen; GONE also frees its layout space, and
 * TakeoutInfoClickListener shows it again for logged-out users.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutSelectFoodActivity2;

public final class HideViewClickListener4 implements View.OnClickListener {
	public HideViewClickListener4(TakeoutSelectFoodActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TakeoutSelectFoodActivity2.getMaskView(activity).setVisibility(View.GONE);
	}

	final TakeoutSelectFoodActivity2 activity;

}
