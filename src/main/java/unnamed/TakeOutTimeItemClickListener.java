/*
 * Item click handler for the time list: it closes the dialog, then broadcasts "takeout.time" with
 * a "time" extra made of the dialog's day, a space and the chosen entry.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.widget.TakeOutTimeDialog;

public final class TakeOutTimeItemClickListener implements AdapterView.OnItemClickListener {
	final TakeOutTimeDialog dialog;

	public TakeOutTimeItemClickListener(TakeOutTimeDialog _dialog) {
		dialog = _dialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		dialog.dismiss();
		Intent intent = new Intent().setAction("takeout.time");
		// The position indexes getTimes, so that list must match the one the adapter displays.
		intent.putExtra("time", TakeOutTimeDialog.getDay(dialog) + " "
				+ TakeOutTimeDialog.getTimes(dialog).get(position));
		TakeOutTimeDialog.getOwnerContext(dialog).sendBroadcast(intent);
	}
}
