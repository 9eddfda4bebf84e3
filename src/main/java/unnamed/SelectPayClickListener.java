/*
 * Pay button of the scanned-food screen. With no food selected it asks the user to scan dishes;
 * otherwise it opens the reservation screen with the restaurant id, the restaurant name and the
 * selected foods.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.qrcode.QrCodeSelectFoodActivity;
import com.landarex.app.restaurant.ReservationActivity;

public final class SelectPayClickListener implements View.OnClickListener {
	final QrCodeSelectFoodActivity activity;
	
	public SelectPayClickListener(QrCodeSelectFoodActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View v) {
		if (activity.selectedFoods.size() == 0) {
			activity.showMessage("请扫描点菜！");
		} else {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity, ReservationActivity.class);
			intent.putExtra("id", QrCodeSelectFoodActivity.getLastRestaurantId(activity));
			intent.putExtra("title", activity.resInfo.name);
			// The selected list travels as an intent extra, so its elements must be serializable.
			intent.putExtra("foodselect", activity.selectedFoods);
			intent.putExtra("code", 1);
			activity.mActivity.startActivity(intent);
		}
	}

}
