/*
 * Records picker choices on the search screen. "viewpoint.proid" sets the province ID and replaces
 * the location label with the province name. "viewpoint.cityid" sets the city ID and appends "/"
 * plus the city name.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.viewpoint.ViewpointSearchActivity;

public final class SearchSelectionReceiver extends BroadcastReceiver
{
  final ViewpointSearchActivity activity;

  public SearchSelectionReceiver(ViewpointSearchActivity paramViewpointSearchActivity)
  {
    this.activity = paramViewpointSearchActivity;
  }

  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    if (paramIntent.getAction().equals("viewpoint.proid"))
    {
      ViewpointSearchActivity.setProId(this.activity, paramIntent.getStringExtra("pro_id"));
      ViewpointSearchActivity.getLocationView(this.activity).setText(paramIntent.getStringExtra("pro_name"));
    }
    else if (paramIntent.getAction().equals("viewpoint.cityid"))
    {
      ViewpointSearchActivity.setCityId(this.activity, paramIntent.getStringExtra("city_id"));
      // The city is appended to whatever the label already shows. After province "A" and city "B"
      // it reads "A/B", but a city broadcast with no earlier province appends to the old text.
      String str = new StringBuilder(String.valueOf(ViewpointSearchActivity.getLocationView(this.activity).getText().toString())).append("/").toString();
      ViewpointSearchActivity.getLocationView(this.activity).setText(new StringBuilder(String.valueOf(str)).append(paramIntent.getStringExtra("city_name")).toString());
    }
  }
}
