/*
 * Click listener that opens ShakeofDsHuoDongActivity for one HuoDong.HD item, passing its shake id
 * under "shake_id"; its onClick matches ShakeItemClickListener line for line.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.type.HuoDong;
import com.landarex.common.adapter.DsHuoDongListAdapter;

public final class ShakeViewClickListener implements android.view.View.OnClickListener {
	final DsHuoDongListAdapter adapter;
	private final  HuoDong.HD item;

	public ShakeViewClickListener(DsHuoDongListAdapter _adapter, HuoDong.HD _item) {
		adapter = _adapter;
		item = _item;
	}

	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("shake_id", item.getShake_id());
		// The adapter's context both sets the target class and starts the activity.
		intent.setClass(DsHuoDongListAdapter.getContext(adapter), ShakeofDsHuoDongActivity.class);
		DsHuoDongListAdapter.getContext(adapter).startActivity(intent);
	}
}
