/*
 * Click listener for one home banner page: the index fixed at construction picks which activity to
 * open, and the context comes from HomePagerGalleryAdapter.getContext for the held adapter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.event.LuckSeachActivity;
import com.landarex.app.event.OktoberfestActivity;
import com.landarex.app.event.RvSwimActivity;
import com.landarex.common.adapter.HomePagerGalleryAdapter;

public final class HomeBannerClickListener implements View.OnClickListener {
	final HomePagerGalleryAdapter adapter;
	/**
	 * Banner position: 0, 1 and 2 each map to an activity, and any other value makes a click do
	 * nothing.
	 */
	private final int index;
	public HomeBannerClickListener(HomePagerGalleryAdapter _adapter, int _index) {
		adapter = _adapter;
		index = _index;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		switch (index) {
		// Index 0 opens LuckSeachActivity, and cases 1 and 2 follow the same pattern with
		// RvSwimActivity and OktoberfestActivity.
		case 0:
			intent.setClass(HomePagerGalleryAdapter.getContext(adapter),
					LuckSeachActivity.class);
			HomePagerGalleryAdapter.getContext(adapter).startActivity(intent);
			break;
		case 1:
			intent.setClass(HomePagerGalleryAdapter.getContext(adapter),
					RvSwimActivity.class);
			HomePagerGalleryAdapter.getContext(adapter).startActivity(intent);
			break;
		case 2:
			intent.setClass(HomePagerGalleryAdapter.getContext(adapter),
					OktoberfestActivity.class);
			HomePagerGalleryAdapter.getContext(adapter).startActivity(intent);
			break;
		}
	}
}
