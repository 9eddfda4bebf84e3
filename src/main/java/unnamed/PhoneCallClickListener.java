/*
 * Dialog button listener that dials the stored number directly: the click builds an ACTION_CALL
 * intent for a tel: URI and starts it from the activity's mActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.landarex.app.widget.FLActivity;

public final class PhoneCallClickListener implements DialogInterface.OnClickListener {
	final FLActivity activity;
	private final String phoneNumber;

	public PhoneCallClickListener(FLActivity _activity, String phone) {
		activity = _activity;
		phoneNumber = phone;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// ACTION_CALL needs the CALL_PHONE permission, or startActivity throws a
		// SecurityException.
		Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ phoneNumber));
		activity.mActivity.startActivity(callIntent);
		return;
	}
}
