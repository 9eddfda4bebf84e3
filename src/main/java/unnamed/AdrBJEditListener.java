/*
 * Click handler that starts TakeoutAddAdrActivity for an existing address of the AdrBJList and
 * passes that address in the intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.AdrBJList;
import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.landarex.app.type.adr;

/**
 * 编辑地址监听器
 */
public final class AdrBJEditListener implements View.OnClickListener {
	/**
	 * @要编辑的地址
	 */
	private final adr adr;
	
	final AdrBJList list;
	public AdrBJEditListener(final AdrBJList ac,final adr adr) {
		this.list = ac;
		this.adr = adr;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(list.mActivity, TakeoutAddAdrActivity.class);
		intent.putExtra("BJ", true);
		// Compared with the add path, which sends only "BJ", this adds "change" set to 1 and the
		// whole adr under the "type" key.
		intent.putExtra("change", 1);
		intent.putExtra("type", adr);
		list.mActivity.startActivity(intent);
	}
}
