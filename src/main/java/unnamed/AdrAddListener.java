/*
 * Click handler that starts TakeoutAddAdrActivity from the address list's activity. The intent
 * names only the target class and carries no address or other extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.AdrList;
import com.landarex.app.takeout.TakeoutAddAdrActivity;

/**
 * 跳转添加地址监听器
 */
public final class AdrAddListener implements View.OnClickListener {
	final AdrList list;

	public AdrAddListener(final AdrList ac) {
		this.list = ac;
	}

	@Override
	public final void onClick(View v) {

		Intent intent = new Intent();

		intent.setClass(list.mActivity,
				TakeoutAddAdrActivity.class);

		list.mActivity.startActivity(intent);
	}

}
