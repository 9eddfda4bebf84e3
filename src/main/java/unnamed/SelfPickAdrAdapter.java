/*
 * Adapts a list of pick-up points for the takeout address screen, one row per point showing its
 * address and phone.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.takeout.TakeoutAdrListActivity2;
import com.landarex.app.type.Jf_Zt;

import java.util.ArrayList;
import java.util.List;

/**
 * The pick-up points of the address screen: address and phone.
 */
public final class SelfPickAdrAdapter extends BaseAdapter {
	final TakeoutAdrListActivity2 activity;
	/**
	 * Starts empty so getCount is 0 before any data arrives.
	 */
	private List<Jf_Zt> points = new ArrayList<Jf_Zt>();

	public SelfPickAdrAdapter(TakeoutAdrListActivity2 activity) {
		this.activity = activity;
	}

	/**
	 * Replaces the list reference and redraws. The list must not be null, because getCount reads
	 * its size.
	 */
	public void setDataChange(List<Jf_Zt> points) {
		this.points = points;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return points.size();
	}

	@Override
	public Object getItem(int position) {
		return points.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position serves as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, and only its two texts are overwritten.
		View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.list_item_pickup, null);
		((TextView) view.findViewById(R.id.pickup_address)).setText(points.get(position).getAdr());
		((TextView) view.findViewById(R.id.pickup_phone)).setText(points.get(position).getPho());
		return view;
	}
}
