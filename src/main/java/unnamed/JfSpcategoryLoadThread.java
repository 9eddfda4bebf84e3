package unnamed;

import com.landarex.app.api.Api;
import com.landarex.app.list.Jf_Spcategory;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

/**
 * Loads the categories of the list's type, only the chosen root when one was chosen.
 */
public final class JfSpcategoryLoadThread extends MyThread {
	final Jf_Spcategory list;

	public JfSpcategoryLoadThread(Jf_Spcategory list) {
		this.list = list;
	}

	@Override
	public final void runs() {
		// With no category chosen, an empty root is sent, which asks for all categories of the
		// type.
		String root = DataUtil.getClickcate() == null ? "" : DataUtil.getClickcate();
		String result = new Api().jf_getsmCategory(String.valueOf(list.type), root);
		list.handler.sendMessage(list.handler.obtainMessage(0, Net4Json.getJf_smCate(result)));
	}
}
