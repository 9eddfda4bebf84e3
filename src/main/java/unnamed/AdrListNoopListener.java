/*
 * Click listener whose onClick does nothing; it stores the AdrList but never reads it.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.AdrList;

/**
 * 空操作监听器
 */
public final class AdrListNoopListener implements
		View.OnClickListener {
	final AdrList list;

	public AdrListNoopListener(final AdrList ac) {
		this.list = ac;
	}

	@Override
	public final void onClick(View v) {

	}
}
