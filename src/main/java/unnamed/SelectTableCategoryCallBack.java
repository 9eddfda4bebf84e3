/*
 * Handles the table category reply. It parses the JSON array into seats and copies each name and
 * id into a fresh categories list with a "全部" entry of id "0" first. It shows that list through
 * setCertification, then requests the tables for category "0" with the screen's date, time and
 * people count.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.api.Api;
import com.landarex.app.restaurant.RestaurantSelectTableActivity;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class SelectTableCategoryCallBack extends CallBack
{
	
	public SelectTableCategoryCallBack(RestaurantSelectTableActivity restaurantSelectTableActivity) {
		this.activity=restaurantSelectTableActivity;
	}

	@Override
	public final void onSuccess(String s)
	{


		
			Gson gson = new Gson();
			java.lang.reflect.Type type=new TableSortTypeToken(this).getType();
			try {
						
				activity.seats = gson.fromJson(s, type);
				if(activity.seats!=null){
					activity.categories  = new ArrayList<TableSort>();
					for(int i=0;i<activity.seats.size();i++){
						
						// Each entry is a new TableSort built from a seat's name and id, so
						// categories and seats are separate lists.
						activity.categories.add(new  TableSort(activity.seats.get(i).name,activity.seats.get(i).id)); 
						
					}
					activity.categories.add(0,new TableSort("全部","0"));
					activity.setCertification(activity.categories);

					((FLActivity)activity.mActivity).showLoadingLayout("努力加载……");
					// This request goes through activity.apiContext rather than this callback, and
					// its "0" matches the id of the prepended entry.
					Api tApiCat = new Api(activity.apiContext);
					tApiCat.getTableCate(RestaurantSelectTableActivity.getDate(activity), RestaurantSelectTableActivity.getTime(activity),RestaurantSelectTableActivity.getPeopleCount(activity), "0");
				}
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
