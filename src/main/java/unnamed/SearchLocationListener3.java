/*
 * Receives the device location for the search screen. On success it stores latitude, longitude and
 * city on the screen, shows the address and enables the locate button. On error it alerts that
 * locating failed. Both paths hide the loading overlay.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.viewpoint.ViewpointSearchActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class SearchLocationListener3 extends onReceiveLocationListener {
  final ViewpointSearchActivity activity;

  public SearchLocationListener3(ViewpointSearchActivity paramViewpointSearchActivity) {
    this.activity = paramViewpointSearchActivity;
  }

  public final void onReceiveError(int paramInt) {
    ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    this.activity.showAlert("定位失败");
  }

  public final void onReceiveLocation(BDLocation paramBDLocation) {
    // Coordinates are kept as their decimal String form, so 39.9 becomes "39.9".
    ViewpointSearchActivity.setLatitude(this.activity, new StringBuilder(String.valueOf(paramBDLocation.getLatitude())).toString());
    ViewpointSearchActivity.setLongitude(this.activity, new StringBuilder(String.valueOf(paramBDLocation.getLongitude())).toString());

    String str = paramBDLocation.getAddrStr();
    ViewpointSearchActivity.setCity(this.activity, paramBDLocation.getCity());
    ViewpointSearchActivity.getLocateButton(this.activity).setEnabled(true);
    ViewpointSearchActivity.getAddressView(this.activity).setText(str);

    ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
  }
}
