/*
 * Plain holder of one goods line's views: the view fields are public and set from outside, and the
 * owning adapter is kept alongside them.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.common.adapter.JfOrderChildListAdapter2;

/**
 * The views of one goods line of an order.
 */
public final class JfOrderLineViewHolder {
	public ImageView image;
	public TextView name;
	public TextView spec;
	public TextView num;
	public TextView price;
	public TextView actionText;
	final JfOrderChildListAdapter2 adapter;

	public JfOrderLineViewHolder(JfOrderChildListAdapter2 adapter) {
		this.adapter = adapter;
	}
}
