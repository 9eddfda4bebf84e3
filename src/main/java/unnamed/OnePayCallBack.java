/*
 * Loads the list of payment offers for the screen. It parses the response into OnePayShop with
 * Gson, stores the items on the activity, sizes the list view to fit every row and hands the items
 * to the adapter. A failed request shows the server's message when that message is not empty.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.RestaurantOnePayActivity;
import com.landarex.app.type.OnePayShop;
import com.landarex.app.utils.PxAndDip;
import com.mslibs.api.CallBack;

public final class OnePayCallBack extends CallBack {

	final RestaurantOnePayActivity activity;

	public OnePayCallBack(RestaurantOnePayActivity activity1) {
		super();
		this.activity = activity1;
	}

	@Override
	public final void onSuccess(String result) {
		Gson gson = new Gson();
		try {
			OnePayShop shop = gson.fromJson(result, OnePayShop.class);
			// A null shop or a null item list leaves the previous items, list height and adapter
			// data unchanged.
			if (shop == null || shop.items == null) {
				return;
			}
			activity.shopItems = shop.items;
			// Responses without items are skipped above, so the list is present here.
			System.out.println("----------" + activity.shopItems.size());
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) RestaurantOnePayActivity.getListView(activity).getLayoutParams();
			// Each row counts as 41 dip converted to raw pixels, so five items give a height of
			// five rows.
			params.height = (int) PxAndDip.getRawSize(activity.getLayoutInflater(),1, 41.0F) * activity.shopItems.size();
			RestaurantOnePayActivity.getListView(activity).setLayoutParams(params);
			RestaurantOnePayActivity.getYouHuiAdapter(activity).setDataChange(activity.shopItems);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	public void onFailure(String msg) {
		super.onFailure(msg);
		if (msg != null && msg.length() > 0) {
			activity.showMessage(msg);
		}
	}

}
