package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.landarex.app.mall.TuihuanActivity;

/**
 * One choice of the return form: the picked item becomes the field's text and the chosen value.
 */
final class TuihuanChoiceListener implements DialogInterface.OnClickListener {
	final TuihuanActivity activity;
	private final TextView field;
	private final String[] items;

	TuihuanChoiceListener(TuihuanActivity activity, TextView field, String[] items) {
		this.activity = activity;
		this.field = field;
		this.items = items;
	}

	/** Offers the items for the field. */
	static void show(TuihuanActivity activity, TextView field, String title, String[] items) {
		// Each dialog gets a listener holding the same array it shows, so which indexes that array
		// directly.
		new AlertDialog.Builder(activity).setTitle(title).setItems(items, new TuihuanChoiceListener(activity, field, items)).show();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		field.setText(items[which]);
		// The field's text and the chosen value are both the picked item's text.
		TuihuanActivity.setSelectedValueInit(activity, items[which]);
		dialog.dismiss();
	}
}
