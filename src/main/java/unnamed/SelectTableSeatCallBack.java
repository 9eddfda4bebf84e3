/*
 * Parses a seat reply into the activity's seats list, passes it to setCertification2 with -1, then
 * hides the loading layout. Failures show any non-empty message and hide it too.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.RestaurantSelectTableActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class SelectTableSeatCallBack extends CallBack
{
	public SelectTableSeatCallBack(RestaurantSelectTableActivity restaurantSelectTableActivity) {
		this.activity=restaurantSelectTableActivity;
	}
	
	@Override
	public final void onSuccess(String s)
	{
		Gson gson = new Gson();
		java.lang.reflect.Type type = new TableSortListTokenHolder(this).getType();
		try {					
			// This overwrites the same seats field that SelectTableCategoryCallBack fills. On a
			// JsonSyntaxException neither the field nor the display changes.
			activity.seats = gson.fromJson(s, type);		
			activity.setCertification2(activity.seats,-1);				
		} catch (JsonSyntaxException e) {

			e.printStackTrace();
		}
		
		((FLActivity)activity.mActivity).dismissLoadingLayout();
	}
		 
	
	@Override
	public void onFailure(String message)
	{		
		super.onFailure(message);
		if(message!=null&&message.length()>0){
			activity.showMessage(message);
		}
		
		((FLActivity)activity.mActivity).dismissLoadingLayout();
		
	}
	
	final RestaurantSelectTableActivity activity;
}
