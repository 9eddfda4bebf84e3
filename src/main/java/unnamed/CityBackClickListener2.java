/*
 * Back-button handler for the city picker. A click finishes the screen's mActivity and closes it
 * without broadcasting any selection.
 */
package unnamed;

import android.view.View;

import com.landarex.app.viewpoint.ViewpointProvinceCityActivity;

public final class CityBackClickListener2 implements View.OnClickListener {
  final ViewpointProvinceCityActivity activity;

  public CityBackClickListener2(ViewpointProvinceCityActivity paramProvinceCityActivity) {
    this.activity = paramProvinceCityActivity;
  }

  public final void onClick(View paramView) {
    this.activity.mActivity.finish();
  }
}
