/*
 * Handles the food reply of RestaurantSelectFoodActivity. It parses currentFoods, derives the
 * category tabs from the foods themselves and prefixes a "全部" entry with id "-1". It then renders
 * the full list with FoodList alongside selectedFoods.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.FoodList;
import com.landarex.app.restaurant.RestaurantSelectFoodActivity;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class SelectFoodCallBack2 extends CallBack
{


	public SelectFoodCallBack2(RestaurantSelectFoodActivity restaurantSelectFoodActivity) {
		activity = restaurantSelectFoodActivity;
	}
	

	@Override
	public final void onSuccess(String message)
	{
		Gson gson = new Gson();
		java.lang.reflect.Type type=new SelectFoodTypeToken2(this).getType();
		try {
			activity.currentFoods =  gson.fromJson(message, type);
			if(activity.currentFoods!=null){
				// The category list is rebuilt from scratch on each non-null reply. The comparison
				// below uses currentCategoryId as it stands when the loop starts.
				activity.categories= new ArrayList<TableSort>();
				// a new category entry is added whenever the category id changes
				for(int i=0;i<activity.currentFoods.size();i++){
	
					// Only runs of equal ids are merged, so foods must arrive grouped by category.
					// Ids A,A,B,B yield entries A,B, while A,B,A yields A,B,A.
					if(activity.currentCategoryId.equals(activity.currentFoods.get(i).getCategoryID())){
						continue;
					}
					activity.categories.add(new  TableSort(activity.currentFoods.get(i).getCategoryName(),activity.currentFoods.get(i).getCategoryID()));
					activity.currentCategoryId=activity.currentFoods.get(i).getCategoryID();
					
				}
				activity.categories.add(0,new TableSort("全部","-1"));
				activity.setCertification(activity.categories);
				
				// The loading layout is hidden only along this path, after the list is rendered.
				FoodList foodlist= new FoodList(activity.foodListView,activity.mActivity);
				foodlist.foodlist(activity.currentFoods,"-1",activity.selectedFoods);
				
				((FLActivity) activity.mActivity).dismissLoadingLayout();
	
			}
		} catch (JsonSyntaxException e) {

			e.printStackTrace();
		}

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
	
	final RestaurantSelectFoodActivity activity;
}
