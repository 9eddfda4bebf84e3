/*
 * Opens ViewpointWriteActivity from the detail screen. It passes the scenery ID plus the
 * viewpoint's name, address and price as "SeneryID", "name", "adr" and "money".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.viewpoint.ViewpointShowActivity;
import com.landarex.app.viewpoint.ViewpointWriteActivity;

public final class DetailWriteClickListener implements View.OnClickListener {
  final ViewpointShowActivity activity;

  public DetailWriteClickListener(ViewpointShowActivity paramViewpointShowActivity)
  {
    this.activity = paramViewpointShowActivity;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.activity.mActivity, ViewpointWriteActivity.class);
    localIntent.putExtra("SeneryID", ViewpointShowActivity.getSeneryId(this.activity));
    // The viewpoint read here is the one ViewpointDetailCallBack stores from the first entry of
    // the detail response.
    localIntent.putExtra("name", ViewpointShowActivity.getViewpoint(this.activity).SeneryName);
    localIntent.putExtra("adr", ViewpointShowActivity.getViewpoint(this.activity).Address);
    localIntent.putExtra("money", ViewpointShowActivity.getViewpoint(this.activity).Price);
    this.activity.mActivity.startActivity(localIntent);
  }
}
