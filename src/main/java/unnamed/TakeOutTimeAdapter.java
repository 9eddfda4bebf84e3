/*
 * List adapter for the time choices in TakeOutTimeDialog: setTimes swaps in a list and redraws,
 * and each row shows its time only if TimeUtil.compareMinTime accepts it against the dialog's
 * minimum time. Rejected entries still count as rows but are hidden.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.TakeOutTimeDialog;
import com.landarex.app.widget.TimeUtil;

import java.util.List;

public final class TakeOutTimeAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	/**
	 * Null until setTimes runs; getCount then returns 0, so no row is requested.
	 */
	List<String> times;
	final TakeOutTimeDialog dialog;
	private Context context;

	public final void setTimes(List<String> list) {
		times = list;
		notifyDataSetChanged();
	}

	public TakeOutTimeAdapter(TakeOutTimeDialog _dialog, Context mContext) {
		super();
		dialog = _dialog;
		context = mContext;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public final int getCount() {
		return times != null ? times.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		return times.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = inflater.inflate(R.layout.list_item_take_out_time, parent,
					false);
		TextView text = (TextView) convertView
				.findViewById(R.id.hd_detail_line1);
		View dh = convertView.findViewById(R.id.hd_detail_h);
		String txt = times.get(position);
		// Colons become dashes only for the comparison: "12:30" is checked as "12-30", while the
		// row still shows "12:30".
		String timeStr = txt.replace(":", "-");
		if (TimeUtil.compareMinTime(TakeOutTimeDialog.getMinTime(dialog), timeStr)) {
			text.setVisibility(View.VISIBLE);
			dh.setVisibility(View.VISIBLE);
		} else {
			text.setVisibility(View.GONE);
			dh.setVisibility(View.GONE);
		}
		text.setText(txt);
		return convertView;
	}

}
