/*
 * Click handler that broadcasts the tapped address on "to.set.take.adr" with "str" set to 0, sets
 * the DataUtil get type to 1, and closes the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.AdrList;
import com.landarex.app.type.adr;
import com.landarex.app.utils.DataUtil;

/**
 * 地址选择监听器
 */
public final class AdrSelectListener implements View.OnClickListener {

	final AdrList list;
	public AdrSelectListener(final AdrList ac,final adr adr) {
		this.list = ac;
		this.adr = adr;
	}

	/**
	 * @地址选择实例
	 */
	private final adr adr;

	@Override
	public final void onClick(View v) {

		
		// When the list's select type is 2, a click does nothing: there is no broadcast and no
		// setGettype call, and the screen stays open.
		if (AdrList.getSelectType(list) != 2) {
			
			final Intent intent = new Intent().setAction("to.set.take.adr");
			intent.putExtra("adr", adr);
			intent.putExtra("str", 0);
			DataUtil.setGettype(1);
			list.mActivity.sendBroadcast(intent);
			list.mActivity.finish();
			
		}
	}
}
