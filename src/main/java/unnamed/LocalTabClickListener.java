/*
 * Switches the shake screen to mode 0, local. It selects the shake button over the rules button
 * and hides the close, history and hint layouts that the cross-area tab may have shown.
 */
package unnamed;

import android.view.View;

import com.landarex.app.shake.ShakeActivity;

public final class LocalTabClickListener implements View.OnClickListener {
	final ShakeActivity activity;

	public LocalTabClickListener(ShakeActivity activity) {
		this.activity = activity;
	}

	 
	@Override
	public final  void onClick(View arg0) {

		ShakeActivity.setMode(activity, 0);
		ShakeActivity.getShakeButton(activity).setSelected(true);
		ShakeActivity.getRulesButton(activity).setSelected(false);
		 
		activity.closeLayout.setVisibility(View.GONE);
		activity.historyLayout.setVisibility(View.GONE);
		activity.hintLayout.setVisibility(View.GONE);
	}
}
