/*
 * Closes the map list page by finishing the activity's mActivity when the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.landarex.app.map.MapListActivity;

public final class MapListCloseListener implements View.OnClickListener {
	final MapListActivity activity;
	
	public MapListCloseListener(MapListActivity a){
		activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.mActivity.finish();
	}

}
