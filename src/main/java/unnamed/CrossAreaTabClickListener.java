/*
 * Switches the shake screen to mode 1, cross-area. It selects the rules button, shows the close
 * layout, hides the hint, shows the history layout until first-run dismissal is recorded, and
 * shows the cross-area city name.
 */
package unnamed;

import android.view.View;

import com.landarex.app.shake.ShakeActivity;

public final class CrossAreaTabClickListener implements View.OnClickListener {
	final ShakeActivity activity;

	public CrossAreaTabClickListener(ShakeActivity activity) {
		this.activity = activity;
	}

	 
	@Override
	public final  void onClick(View arg0) {
		ShakeActivity.setMode(activity, 1);
		ShakeActivity.getShakeButton(activity).setSelected(false);
		ShakeActivity.getRulesButton(activity).setSelected(true);
		activity.closeLayout.setVisibility(View.VISIBLE);
		activity.hintLayout.setVisibility(View.GONE);
		activity.cityPrefs = activity.getSharedPreferences("first_pref2", 0);
		
		// Stays false until FirstRunDismissListener commits true under this key.
		activity.loading = activity.cityPrefs.getBoolean("isFirstIn2", false);
		if (!activity.loading) {
			activity.historyLayout.setVisibility(View.VISIBLE);
		}
		// The fallback argument is evaluated even when cityname2 is stored, so cityType must
		// already be set.
		activity.cityNameText.setText(ShakeActivity.getUserPrefs(activity).getString(
						"cityname2",
						activity.cityType.name));
	}
}
