/*
 * Marks the tapped colour in the colour adapter and redraws it, because setSelectedItem alone does
 * not redraw. The index is stored on the activity before message 1 is sent, so the handler sees
 * the new colour.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.mall.Jf_CommInfoActivity;

/**
 * 选择颜色: marks the colour, then the handler finds the matching spec.
 */
public final class ColorItemClickListener implements AdapterView.OnItemClickListener {
	final Jf_CommInfoActivity activity;

	public ColorItemClickListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> av, View v, int position, long id) {
		Jf_CommInfoActivity.getColorAdapter(activity).setSelectedItem(position);
		Jf_CommInfoActivity.getColorAdapter(activity).notifyDataSetChanged();
		Jf_CommInfoActivity.setSelectcolor(activity, position);
		activity.handler.sendEmptyMessage(1);
	}
}
