/*
 * Handles the category reply on the order commit screen. It parses a JSON array of TableSort, puts
 * a "全部" entry with id "-1" in front, hands the list to setCertification and then hides the
 * loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.RestaurantSelectFoodCommitActivity;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class CommitActivityCallBack extends CallBack
{


	public CommitActivityCallBack(RestaurantSelectFoodCommitActivity restaurantSelectFoodCommitActivity) {
		activity = restaurantSelectFoodCommitActivity;
	}
	

	@Override
	public final void onSuccess(String message)
	{
			Gson gson = new Gson();
			java.lang.reflect.Type type=new CommitCategoryTypeToken(this).getType();
		try {
			// If parsing throws, the assignment never happens, so activity.categories keeps its
			// previous list and only the stack trace is printed.
			activity.categories = gson.fromJson(message, type);
			// An empty reply parses to null and, like a malformed one, adds no tabs.
			if (activity.categories != null) {
				activity.categories.add(0,new TableSort("全部","-1"));
				activity.setCertification(activity.categories);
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
		// A null or empty message shows no text, but the loading layout is hidden either way.
		if(message!=null&&message.length()>0){
			activity.showMessage(message);
		}
		
		((FLActivity)activity.mActivity).dismissLoadingLayout();
		
	}
	
	final RestaurantSelectFoodCommitActivity activity;
}
