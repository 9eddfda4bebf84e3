/*
 * Serves table screen requests whose success needs no handling. On failure it only shows a
 * non-empty message and leaves the loading layout as it is.
 */
package unnamed;

import com.landarex.app.restaurant.RestaurantSelectTableActivity;
import com.mslibs.api.CallBack;

public final class SelectTableNoopCallBack extends CallBack
{
	public SelectTableNoopCallBack(RestaurantSelectTableActivity restaurantSelectTableActivity) {
		this.activity=restaurantSelectTableActivity;
	}
	
	@Override
	public final void onSuccess(String message)
	{
	}
		
	@Override
	public void onFailure(String message)
	{
		super.onFailure(message);
		if(message!=null&&message.length()>0){
			activity.showMessage(message);
		}
		
	}
	
	final RestaurantSelectTableActivity activity;

}
