/*
 * Click handler for the search button. It rejects an empty query with a prompt message and
 * otherwise starts a restaurant search for the typed text.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.takeout.TakeoutSearchActivity;

public final class SearchSubmitClickListener implements View.OnClickListener
{
    final TakeoutSearchActivity activity;

    public SearchSubmitClickListener(final TakeoutSearchActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(final View view) {
        // Only a zero-length query is rejected; text made only of spaces still searches.
        if (TakeoutSearchActivity.getSearchInput(activity).getText().toString().length() == 0) {
            activity.showMessage("请输入搜索关键字");
        }
        else {
            // The input is read again here. The city id defaults to 0 when unset, and keyword and
            // cityName carry whatever SearchLocationListener2 stored.
            TakeoutSearchActivity.setRestaurantList(activity, new X_restaurant_list(TakeoutSearchActivity.getListView(activity), activity.mActivity, TakeoutSearchActivity.getResultLayout(activity), TakeoutSearchActivity.getEmptyLayout(activity), TakeoutSearchActivity.getUserPrefs(activity).getInt("cityid", 0), TakeoutSearchActivity.getSearchInput(activity).getText().toString(), TakeoutSearchActivity.getKeyword(activity), TakeoutSearchActivity.getCityName(activity), -2));
        }
    }
}
