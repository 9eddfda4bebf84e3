/*
 * Recomputes the commit screen's totals whenever a "num.price" broadcast arrives. It sums the
 * quantities and price times quantity over selectedFoods, writes the count and the
 * setmoney-formatted total into the labels, and enables or disables the confirm button against the
 * minimum amount.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.restaurant.RestaurantSelectFoodCommitActivity;
import com.mslibs.utils.MsStringUtils;

public final class CommitNumPriceReceiver extends BroadcastReceiver
{
	
	public CommitNumPriceReceiver(RestaurantSelectFoodCommitActivity activity) {
		this.activity=activity;
	}
	@Override
	public void onReceive(Context context, Intent intent)
	{
		if(intent.getAction().equals("num.price"))
		{

			double num= 0;
			int countNum= 0;
			// For example, a price "12.5" with quantity 2 and a price "8" with quantity 1 give num
			// 33.0 and countNum 3, shown as "3份".
			for(int i=0;i<activity.selectedFoods.size();i++){
				
				num+=MsStringUtils.str2double(activity.selectedFoods.get(i).getPrice())*activity.selectedFoods.get(i).getNum();
				countNum+=activity.selectedFoods.get(i).getNum();
				
			}
			RestaurantSelectFoodCommitActivity.getCountText(activity).setText(countNum+"份");
			RestaurantSelectFoodCommitActivity.getPriceText(activity).setText(activity.setmoney(num)+"元");
			
			// the order can only be submitted once the minimum amount is reached
			if(RestaurantSelectFoodCommitActivity.getMinMoney(activity)<=num){
				RestaurantSelectFoodCommitActivity.getConfirmButton(activity).setText("提交菜单");
				RestaurantSelectFoodCommitActivity.getConfirmButton(activity).setEnabled(true);

			}else{
				// With a minimum of 40 and num 33.0, the button shows the shortfall of 7.0,
				// formatted by setmoney, and stays disabled.
				RestaurantSelectFoodCommitActivity.getConfirmButton(activity).setText("还差"+activity.setmoney(RestaurantSelectFoodCommitActivity.getMinMoney(activity)-num)+"元");
				RestaurantSelectFoodCommitActivity.getConfirmButton(activity).setEnabled(false);
			}
			
			return;
		}  
	}  

	final	RestaurantSelectFoodCommitActivity activity;
}
