/*
 * Handles the dialog's cancel button by doing nothing, so the dialog closes and navigation is not
 * started.
 */
package unnamed;

import android.content.DialogInterface;

final class NaviInstallCancelListener implements DialogInterface.OnClickListener {
	final NavStartClickListener parentListener;
	
	NaviInstallCancelListener(NavStartClickListener l) {
		parentListener = l;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

}
