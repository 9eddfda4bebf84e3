/*
 * Asks for the application type in a list dialog whose answer comes back to this same object. The
 * choice is written into the tapped field and stored on the activity. 换货 shows the exchange
 * section, and the other two types show the refund one.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.landarex.app.mall.TuihuanActivity;

/**
 * 申请类型: a return (its refund part shows) or an exchange (its exchange part shows).
 */
public final class ApplyTypeClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
	static final String[] TYPES = { "退货退款", "仅退款", "换货" };
	final TuihuanActivity activity;
	private TextView field;

	public ApplyTypeClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The tapped view is kept for the dialog callback, which fills this view.
		field = (TextView) v;
		new AlertDialog.Builder(activity).setTitle("申请类型").setItems(TYPES, this).show();
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		field.setText(TYPES[which]);
		TuihuanActivity.setSelectedValueInit(activity, TYPES[which]);
		boolean exchange = which == 2;
		TuihuanActivity.getReturnLayout(activity).setVisibility(exchange ? View.GONE : View.VISIBLE);
		TuihuanActivity.getExchangeLayout(activity).setVisibility(exchange ? View.VISIBLE : View.GONE);
		dialog.dismiss();
	}
}
