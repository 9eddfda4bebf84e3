/*
 * Click handler for a hot keyword label that runs a restaurant search using the label's text as
 * the query.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.list.X_restaurant_list;
import com.landarex.app.takeout.TakeoutSearchActivity;

public final class SearchHotkeyClickListener implements View.OnClickListener
{
    final TakeoutSearchActivity activity;
    private final TextView hotkeyView;
    
    public SearchHotkeyClickListener(final TakeoutSearchActivity activity, final TextView hotkeyView) {
        this.activity = activity;
        this.hotkeyView = hotkeyView;
    }
    
    @Override
	public final void onClick(final View view) {
        // The text is read at click time, so a label whose text changed after construction
        // searches with the new text.
        final String hotkey = this.hotkeyView.getText().toString();
        activity.showMessage(hotkey);
        // Building a new X_restaurant_list starts the search. The city id comes from preferences
        // and is 0 when unset. The arguments match SearchSubmitClickListener except for where the
        // query comes from.
        TakeoutSearchActivity.setRestaurantList(activity, new X_restaurant_list(TakeoutSearchActivity.getListView(activity), activity.mActivity, TakeoutSearchActivity.getResultLayout(activity), TakeoutSearchActivity.getEmptyLayout(activity), TakeoutSearchActivity.getUserPrefs(activity).getInt("cityid", 0), hotkey, TakeoutSearchActivity.getKeyword(activity), TakeoutSearchActivity.getCityName(activity), -2));
    }
}
