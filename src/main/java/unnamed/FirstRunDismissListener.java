/*
 * Records that the first-run history panel was dismissed by writing isFirstIn2 as true into
 * first_pref2, then hides that panel.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.landarex.app.shake.ShakeActivity;

public final class FirstRunDismissListener implements View.OnClickListener {
	final ShakeActivity activity;

	public FirstRunDismissListener(ShakeActivity activity) {
		this.activity = activity;
	}

	 
	@Override
	public final  void onClick(View v) {
		activity.cityPrefs = activity.getSharedPreferences("first_pref2", 0);
		SharedPreferences.Editor edit = activity.cityPrefs.edit();
		edit.putBoolean("isFirstIn2", true);
		// commit writes synchronously, so the next cross-area tab click already reads true and
		// keeps the panel hidden.
		edit.commit();
		activity.historyLayout.setVisibility(View.GONE);
	}
}
