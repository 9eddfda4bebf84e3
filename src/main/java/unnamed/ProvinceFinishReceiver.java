/*
 * Closes the province screen once a city is chosen. CityItemClickListener broadcasts
 * "viewpoint.cityid", and this receiver then finishes the province screen too, so both pickers
 * close together.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.viewpoint.ViewPointProvinceActivity;

public final class ProvinceFinishReceiver extends BroadcastReceiver {
  final ViewPointProvinceActivity activity;

  public ProvinceFinishReceiver(ViewPointProvinceActivity paramViewPointProvinceActivity) {
    this.activity = paramViewPointProvinceActivity;
  }

  public final void onReceive(Context paramContext, Intent paramIntent) {
    if (paramIntent.getAction().equals("viewpoint.cityid"))
      this.activity.mActivity.finish();
  }
}
