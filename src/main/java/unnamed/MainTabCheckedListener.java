package unnamed;

import android.widget.RadioGroup;

import com.landarex.app.MainActivity;

/**
 * The tab bar of the main screen: the checked button's tab is shown.
 */
public final class MainTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	final MainActivity activity;

	public MainTabCheckedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		// checkedId is the checked button's view id, passed on unchanged.
		activity.showTab(checkedId);
	}
}
