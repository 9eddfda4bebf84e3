/*
 * Opens the detail screen of the scenic spot this listener holds, passing only its id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.type.Viewpoint;
import com.landarex.app.viewpoint.ViewpointListActivity;
import com.landarex.app.viewpoint.ViewpointShowActivity;

/**
 * 打开景点详情
 */
public final class ViewpointListItemClickListener implements View.OnClickListener {
	final ViewpointListActivity activity;
	private final Viewpoint viewpoint;

	public ViewpointListItemClickListener(ViewpointListActivity activity, Viewpoint viewpoint) {
		this.activity = activity;
		this.viewpoint = viewpoint;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.mActivity, ViewpointShowActivity.class);
		// The key keeps the field's own spelling SeneryID, and the detail screen must read it
		// under that exact name.
		intent.putExtra("SeneryID", viewpoint.SeneryID);
		activity.startActivity(intent);
	}
}
