/*
 * Confirms the dish choice by broadcasting "select.food" through the application context and then
 * finishing the picker. The broadcast carries all foods, the selected foods, and the count and
 * price texts as they are shown on screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.RestaurantSelectFood2Activity;

public final class SelectFoodConfirmListener implements View.OnClickListener {

	final RestaurantSelectFood2Activity activity;
	
	public SelectFoodConfirmListener(RestaurantSelectFood2Activity activity1) {
		this.activity = activity1;
	}

	@Override
	public final void onClick(View v) {
		//发送广播告知表候已更新菜品
		Intent intent = new Intent().setAction("select.food");
		intent.putExtra("food", activity.currentFoods);
		intent.putExtra("foodselect", activity.selectedFoods);
		intent.putExtra("textnum", RestaurantSelectFood2Activity.getCountText(activity).getText().toString());
		intent.putExtra("textprice", RestaurantSelectFood2Activity.getPriceText(activity).getText().toString());
		activity.getApplicationContext().sendBroadcast(intent);
		System.out.println("foodselect:" + activity.selectedFoods.size());
		activity.mActivity.finish();
	}
}
