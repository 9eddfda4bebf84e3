/*
 * Finishes the navigation page's mActivity when the attached view is clicked, closing the map
 * navigation screen.
 */
package unnamed;

import android.view.View;

import com.landarex.app.map.MapNavActivity;

public final class NavCloseListener implements View.OnClickListener {
	final MapNavActivity activity;
	public NavCloseListener(MapNavActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}

}
