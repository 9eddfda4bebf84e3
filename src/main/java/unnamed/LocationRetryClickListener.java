/*
 * Retry handler for a failed location: it clears the loading layer of the owner receiver's
 * activity, then calls getloc to start locating again.
 */
package unnamed;

import android.view.View;

import com.landarex.app.widget.FLActivity;

final class LocationRetryClickListener implements android.view.View.OnClickListener {
	/**定位失败时重试定位**/
	LocationRetryClickListener(LocationReceiver owner) 
	{
		this.owner = owner;
	}
	final LocationReceiver owner;
	@Override
	public void onClick(View v) {
		((FLActivity) owner.activity.mActivity).dismissLoadingLayout();
		owner.activity.getloc();
	}
}
