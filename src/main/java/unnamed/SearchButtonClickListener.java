/*
 * Starts a search. It reads the text in the keyword box and opens the viewpoint list with that
 * text plus the province and city IDs the search screen holds.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.viewpoint.ViewpointListActivity;
import com.landarex.app.viewpoint.ViewpointSearchActivity;

public final class SearchButtonClickListener implements View.OnClickListener {
	final ViewpointSearchActivity activity;

	public SearchButtonClickListener(ViewpointSearchActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView)
	{
    String str = ViewpointSearchActivity.getKeyEdit(this.activity).getText()
        .toString();

    Intent localIntent = new Intent();
    localIntent.setClass(this.activity.mActivity,
			ViewpointListActivity.class);
    // These IDs are set by SearchSelectionReceiver when the province and city pickers broadcast a
    // choice.
    localIntent.putExtra("pro_id",
        ViewpointSearchActivity.getProId(this.activity));
    localIntent.putExtra("city_id",
        ViewpointSearchActivity.getCityId(this.activity));
    localIntent.putExtra("key", str);
    this.activity.mActivity
			.startActivity(localIntent);
	}
}
