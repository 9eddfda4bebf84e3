/*
 * Click handler for one city row. It broadcasts the city's ID and name under "viewpoint.cityid",
 * then closes the city screen. SearchSelectionReceiver and ProvinceFinishReceiver both act on that
 * action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.type.AreaType;
import com.landarex.app.viewpoint.ViewpointProvinceCityActivity;

import java.util.ArrayList;

public final class CityItemClickListener implements View.OnClickListener {
  final ViewpointProvinceCityActivity activity;
  private final ArrayList list;
  /**
   * The list is read at click time, so it must still hold an AreaType at this index when the row
   * is tapped.
   */
  private final int positon;

  public CityItemClickListener(ViewpointProvinceCityActivity paramProvinceCityActivity, ArrayList paramArrayList, int paramInt) {
    this.activity = paramProvinceCityActivity;
    this.list = paramArrayList;
    this.positon = paramInt;
  }

  public final void onClick(View paramView) {
    Intent localIntent = new Intent().setAction("viewpoint.cityid");
    localIntent.putExtra("city_id", ((AreaType)this.list.get(this.positon)).CityID);
    localIntent.putExtra("city_name", ((AreaType)this.list.get(this.positon)).CityName);
    this.activity.getApplicationContext().sendBroadcast(localIntent);
    this.activity.mActivity.finish();
  }
}
