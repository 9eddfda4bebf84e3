package unnamed;

import android.content.Context;

import com.landarex.app.api.Api;
import com.landarex.app.mall.JfSeachActivity;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

/**
 * Searches the goods of the chosen type (1 physical, 2 service) in the saved city by name; the
 * result handler shows them.
 */
public final class JfSearchThread extends MyThread {
	final JfSeachActivity activity;
	private final String cityId;

	JfSearchThread(JfSeachActivity activity) {
		super(activity);
		this.activity = activity;
		// Read once, when the thread is made. It is 0 when no city was saved.
		cityId = String.valueOf(activity.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("cityid", 0));
	}

	/** Keeps the keyword at the top of the history and searches it; an empty one is refused. */
	static void search(JfSeachActivity activity, String keyword) {
		if (keyword.length() == 0) {
			activity.showMessage("请输入搜索关键字");
			return;
		}
		activity.keyword = keyword;
		// Removing first keeps each keyword only once, so searching an old keyword moves it to the
		// top.
		DataUtil.getSeachlist().remove(keyword);
		DataUtil.getSeachlist().add(0, keyword);
		new JfSearchThread(activity).start();
	}

	@Override
	public final void runs() {
		// Only the first page, of 20 goods, is asked for.
		String result = new Api().jf_getSpList("0", activity.keyword, String.valueOf(activity.searchType), "", "0", cityId,
				"1", "20", activity.mApp.getToken());
		activity.spList = Net4Json.getJf_sp2(result);
		// spList is set before message 0, so the handler sees the new result.
		activity.resultHandler.sendEmptyMessage(0);
	}
}
