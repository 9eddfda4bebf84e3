/*
 * Click handler whose onClick does nothing, so a view given this listener takes taps with no
 * effect.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.AdrBJList;

/**
 * 空点击事件
 * 
 */
public final class EmptyClickListener implements View.OnClickListener {

	/**
	 * list
	 */
	final AdrBJList list;

	/**
	 * 构造方法
	 * 
	 * @param list
	 *            外部的list
	 */
	public EmptyClickListener(AdrBJList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		// 不做任何处理
	}

}
