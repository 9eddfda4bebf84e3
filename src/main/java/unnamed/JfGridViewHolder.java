/*
 * Holder for the icon, title, price and count views of one JfGridItemAdapter cell; its view fields
 * are null until set.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.common.adapter.JfGridItemAdapter;

public final class JfGridViewHolder {
	public ImageView icon;
	public TextView title;
	public TextView price;
	public TextView count;
	final JfGridItemAdapter adapter;

	public JfGridViewHolder(JfGridItemAdapter _adapter) {
		adapter = _adapter;
	}
}
