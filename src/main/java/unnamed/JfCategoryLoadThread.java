package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.landarex.app.api.Api;
import com.landarex.app.mall.JfCategoryActivity;
import com.landarex.app.type.Jf_Pic;
import com.landarex.app.type.Jf_Pic4;
import com.landarex.app.utils.MyThread;

import java.util.ArrayList;

/**
 * Loads the banner, then the categories of the type: the first item holds the hot categories,
 * the others are the roots with their sub-categories. buyType is the tab's second code; the
 * server lists by type alone.
 */
public final class JfCategoryLoadThread extends MyThread {
	final JfCategoryActivity activity;
	private final String type;
	final String buyType;

	public JfCategoryLoadThread(JfCategoryActivity activity, String type, String buyType) {
		this.activity = activity;
		this.type = type;
		this.buyType = buyType;
	}

	@Override
	public final void runs() {
		Gson gson = new Gson();
		// Each request has its own try, so a failed banner still lets the categories load.
		try {
			JsonObject banner = JsonParser.parseString(new Api().jf_getBanner()).getAsJsonObject();
			// The list is set before the message so the handler reads the new data.
			JfCategoryActivity.setBannerList(activity, gson.fromJson(banner.get("data"), Jf_Pic.class).items);
			activity.handler.sendEmptyMessage(0);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		try {
			JsonObject roots = JsonParser.parseString(new Api().jf_getbigCategory(type)).getAsJsonObject();
			ArrayList<Jf_Pic4> all = gson.fromJson(roots.getAsJsonObject("data").get("items"),
					TypeToken.getParameterized(ArrayList.class, Jf_Pic4.class).getType());
			// An empty list throws here, and the catch then skips message 1.
			JfCategoryActivity.setCurrentPic(activity, all.remove(0));
			JfCategoryActivity.setCategoryList(activity, all);
			activity.handler.sendEmptyMessage(1);
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
}
