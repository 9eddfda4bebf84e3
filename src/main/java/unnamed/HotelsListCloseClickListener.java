/*
 * Closes the hotel list screen by finishing mActivity; no filter or location state is passed back.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelsListActivity;

// 关闭
public final class HotelsListCloseClickListener implements View.OnClickListener {
	final HotelsListActivity activity;
	
	public HotelsListCloseClickListener(HotelsListActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) { this.activity.mActivity.finish(); }

}
