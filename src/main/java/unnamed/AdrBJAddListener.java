/*
 * Click handler that starts TakeoutAddAdrActivity from the AdrBJList's activity. Unlike
 * AdrAddListener, the intent carries the boolean extra "BJ" set to true and no address.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.AdrBJList;
import com.landarex.app.takeout.TakeoutAddAdrActivity;

/**
 * 跳转添加地址监听器
 */
public final class AdrBJAddListener implements View.OnClickListener {
	final AdrBJList list;
	public AdrBJAddListener(final AdrBJList ac) {
		this.list = ac;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity,
				TakeoutAddAdrActivity.class);
		intent.putExtra("BJ", true);
		list.mActivity.startActivity(intent);
	}
}
