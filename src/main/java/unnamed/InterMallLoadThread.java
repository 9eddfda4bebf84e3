/*
 * Fetches the city's physical goods, then its service goods, into one list. It records where the
 * service goods begin and signals handler code 0.
 */
package unnamed;

import android.content.Context;

import com.landarex.app.api.Api;
import com.landarex.app.mall.InterMallActivity;
import com.landarex.app.type.Jf_Sp;
import com.landarex.app.utils.MyThread;
import com.landarex.app.utils.Net4Json;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the physical, then the service goods of the saved city; the handler shows them.
 */
public final class InterMallLoadThread extends MyThread {
	final InterMallActivity activity;
	private final String cityId;

	public InterMallLoadThread(InterMallActivity activity) {
		this.activity = activity;
		// The city is read once, when the thread is built. It is 0 if none was saved.
		cityId = String.valueOf(activity.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("cityid", 0));
	}

	@Override
	public final void runs() {
		List<Jf_Sp> goods = new ArrayList<Jf_Sp>();
		goods.addAll(Net4Json.getJf_sp(new Api().jf_getSwSp(cityId)));
		// Taken before the second load, so it marks the first service item's position.
		activity.physicalCount = goods.size();
		goods.addAll(Net4Json.getJf_sp(new Api().jf_getFwSp(cityId)));
		// The activity's list is replaced only after both loads finish, and the handler is
		// signalled right after.
		activity.goods = goods;
		activity.handler.sendEmptyMessage(0);
	}
}
