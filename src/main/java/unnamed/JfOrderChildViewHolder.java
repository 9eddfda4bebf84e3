/*
 * Holder for one JfOrderChildListAdapter row: the order number, time, price, shop name, image,
 * count and status views plus a container layout, all null until assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.common.adapter.JfOrderChildListAdapter;

public final class JfOrderChildViewHolder {
	public TextView orderNo;
	public TextView time;
	public TextView price;
	public TextView shopName;
	public ImageView image;
	public TextView count;
	public TextView status;
	public LinearLayout container;
	final JfOrderChildListAdapter adapter;
	public JfOrderChildViewHolder(JfOrderChildListAdapter _adapter) {
		adapter = _adapter;
	}
}
