/*
 * Opens the province picker from the search screen. The chosen province and city come back as
 * broadcasts to SearchSelectionReceiver, not as an activity result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.viewpoint.ViewPointProvinceActivity;
import com.landarex.app.viewpoint.ViewpointSearchActivity;

public final class SearchProvinceClickListener implements View.OnClickListener {
  final ViewpointSearchActivity activity;

  public SearchProvinceClickListener(ViewpointSearchActivity paramViewpointSearchActivity)
  {
    this.activity = paramViewpointSearchActivity;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.activity.mActivity, ViewPointProvinceActivity.class);
    this.activity.mActivity.startActivity(localIntent);
  }
}
