/*
 * Click handler that asks the server to delete the one address captured at construction. Each
 * click builds a new Api from the list's app and token.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.list.AdrBJList;
import com.landarex.app.type.adr;

/**
 * 删除地址监听器
 */
public final class AdrBJDeleteListener implements View.OnClickListener {
	/**
	 * @删除地址的实例
	 */
	private final adr adr;
	
	final AdrBJList list;
	public AdrBJDeleteListener(final AdrBJList ac,final adr adr) {
		this.list = ac;
		this.adr = adr;
	}

	@Override
	public final void onClick(View v) {
		// Only the request is sent; nothing here removes the row or refreshes the list.
		new Api(list.app, AdrBJList.getToken(list)).adr_del(adr
				.getId());
	}
}
