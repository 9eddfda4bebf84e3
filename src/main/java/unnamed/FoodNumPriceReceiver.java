/*
 * On a "num.price" broadcast, refreshes RestaurantSelectFoodActivity's count and total labels from
 * selectedFoods.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.restaurant.RestaurantSelectFoodActivity;
import com.mslibs.utils.MsStringUtils;

public final class FoodNumPriceReceiver extends BroadcastReceiver
{
	
	public FoodNumPriceReceiver(RestaurantSelectFoodActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onReceive(Context context, Intent intent)
	{
		if(intent.getAction().equals("num.price"))
		{
			// The count is the number of entries, not the sum of quantities, so one entry with
			// quantity 2 shows "1份".
			RestaurantSelectFoodActivity.getCountText(activity).setText(activity.selectedFoods.size()+"份");
			
			double num= 0;
			for(int i=0;i<activity.selectedFoods.size();i++){

				num+=MsStringUtils.str2double(activity.selectedFoods.get(i).getPrice())*activity.selectedFoods.get(i).getNum();
				
			}
			// The raw double is printed without setmoney, so 33.0 shows as "33.0元".
			RestaurantSelectFoodActivity.getPriceText(activity).setText(num+"元");
			return;
		}  
	}  

	final	RestaurantSelectFoodActivity activity;
}
