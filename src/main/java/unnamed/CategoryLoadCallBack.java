/*
 * On success, it replaces the feedback activity's imagePaths with a new list of five fixed
 * category labels and then removes the loading overlay. The reply text itself is not read. On
 * failure, it runs the base handling and then removes the overlay.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.user.UserFeedBackActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CategoryLoadCallBack extends CallBack{
	final UserFeedBackActivity activity;

	public CategoryLoadCallBack(UserFeedBackActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onSuccess(String s)
    {
        Gson gson = new Gson();
        Type type = (new CategoryListTypeToken3(this)).getType();
        // A fresh list is assigned on every call, so a repeated success does not duplicate the
        // labels.
        activity.imagePaths = new ArrayList();
        try
        {
        	// Entries are added in this fixed order, which is the order the activity sees them in.
        	activity.imagePaths.add("餐饮");
        	activity.imagePaths.add("外卖");
        	activity.imagePaths.add("酒店");
        	activity.imagePaths.add("火车");
        	activity.imagePaths.add("飞机");
        }
        catch(JsonSyntaxException jsonsyntaxexception)
        {
            jsonsyntaxexception.printStackTrace();
        }
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String s)
    {
        super.onFailure(s);
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }
}
