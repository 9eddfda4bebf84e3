/*
 * Handles a tap in the size grid. It marks and redraws the tapped position in the size adapter,
 * stores it as the selected size index, and asks the handler to re-match the spec.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.mall.Jf_CommInfoActivity;

/**
 * 商品详情
 */
public final class CommSpecSelectListener implements AdapterView.OnItemClickListener {

	final Jf_CommInfoActivity activity;

	public CommSpecSelectListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> av, View v, int position,
			long id) {
		// 选择尺码
		String logText = "点击" + position;
		Jf_CommInfoActivity.getSizeAdapter(this.activity).setSelectedItem(
				position);
		Jf_CommInfoActivity.getSizeAdapter(this.activity)
				.notifyDataSetChanged();
		// The index must be stored before message 1 is sent, because the handler's matching reads
		// selectsize.
		Jf_CommInfoActivity.setSelectsize(this.activity, position);
		this.activity.handler.sendEmptyMessage(1);
	}

}
