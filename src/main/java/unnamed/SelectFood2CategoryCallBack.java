/*
 * Parses a category reply for RestaurantSelectFoodActivity2 into TableSort objects, puts a "全部"
 * entry with id "-1" first, passes the list to setCertification and hides the loading layout.
 * Unlike SelectFood2AllCallBack, it requests no foods.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.RestaurantSelectFoodActivity2;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class SelectFood2CategoryCallBack extends CallBack
{

	public SelectFood2CategoryCallBack(RestaurantSelectFoodActivity2 activity) {
		this.activity=activity;
	}

	@Override
	public final void onSuccess(String s)
	{
			Gson gson = new Gson();
			
			java.lang.reflect.Type type=new CategoryListTypeToken(this).getType();
		
		try {

			// On a JsonSyntaxException the assignment is skipped, so categories keep their
			// previous contents and setCertification is not called.
			activity.categories = gson.fromJson(s, type);
			activity.categories.add(0,new TableSort("全部","-1"));

			activity.setCertification(activity.categories);
		} catch (JsonSyntaxException e) {

			e.printStackTrace();
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
		 

	
	@Override
	public void onFailure(String message)
	{

		super.onFailure(message);
		if(message!=null&&message.length()>0){
			activity.showMessage(message);
		}
		
		
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
	
	final RestaurantSelectFoodActivity2 activity;
}
