/*
 * Holder for one row's image, title, layout and button views, tied to the DsHuoDongListAdapter
 * passed in; the public view fields are null until something assigns them.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landarex.common.adapter.DsHuoDongListAdapter;

public final class DsHuoDongViewHolder {
	public ImageView image;
	public TextView title;
	public RelativeLayout layout;
	public ImageButton button;
	final DsHuoDongListAdapter adapter;
	public DsHuoDongViewHolder(DsHuoDongListAdapter _adapter) {
		adapter = _adapter;
	}
}
