/*
 * Holder for the image, title, icon, subtitle and label views of one HomeGridItemAdapter cell; the
 * public view fields stay null until they are assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.common.adapter.HomeGridItemAdapter;

public final class HomeGridViewHolder {
	public ImageView image;
	public TextView title;
	public ImageView icon;
	public TextView subtitle;
	public TextView label;
	final HomeGridItemAdapter adapter;

	public HomeGridViewHolder(HomeGridItemAdapter _adapter) {
		adapter = _adapter;
	}
	
}
