/*
 * Retry action shown after a failed location lookup: it hides the loading layout of the activity
 * held by the receiver, then calls getloc again.
 */
package unnamed;

import android.view.View;

import com.landarex.app.widget.FLActivity;

final class LocationRetryListener

implements View.OnClickListener {

	LocationRetryListener(RestaurantLocationReceiver receiver) {
		this.receiver = receiver;
	}
	
	final RestaurantLocationReceiver receiver;



	@Override
	public final void onClick(View view) {

		((FLActivity) receiver.activity.mActivity).dismissLoadingLayout();

		receiver.activity.getloc();

	}

}
