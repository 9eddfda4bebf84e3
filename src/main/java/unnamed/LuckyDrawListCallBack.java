/*
 * Request callback for the event list: success parses the JSON into HuoDong, builds a new adapter
 * over its items, shows the empty text when there are none and dismisses the loading layout;
 * failure shows any non-empty message and dismisses it too.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.event.LuckyDrawActivity2;
import com.landarex.app.type.HuoDong;
import com.landarex.app.widget.FLActivity;
import com.landarex.common.adapter.DsHuoDongListAdapter;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * Lists the shake events; with none the empty text shows.
 */
public final class LuckyDrawListCallBack extends CallBack {
	final LuckyDrawActivity2 activity;

	public LuckyDrawListCallBack(LuckyDrawActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String ret) {
		ArrayList<HuoDong.HD> items = null;
		// Malformed JSON is only logged; items stay null and the list is then shown empty.
		try {
			HuoDong huoDong = new Gson().fromJson(ret, HuoDong.class);
			if (huoDong != null)
				items = huoDong.items;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// Swapping null for an empty list keeps the adapter and the isEmpty check away from null.
		if (items == null) {
			items = new ArrayList<HuoDong.HD>();
		}
		DsHuoDongListAdapter adapter = new DsHuoDongListAdapter(activity);
		adapter.setDataChange(items);
		LuckyDrawActivity2.getListView(activity).setAdapter(adapter);
		LuckyDrawActivity2.getEmptyText(activity).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
