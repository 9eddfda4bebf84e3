/*
 * Baidu location callback for the shake activity. On a fix, it stores latitude and longitude as
 * strings through the activity's cached title and subtitle setters. It then requests user info and
 * the city for those stored coordinates, and dismisses the loading layout. On an error, it
 * dismisses the layout and shows a failure alert.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.api.Api;
import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

public final class ShakeDsLocationListener extends onReceiveLocationListener {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsLocationListener(ShakeofDsHuoDongActivity activity) {
      super();
      this.activity = activity;
   }

   /**
    * The activity's mActivity must be an FLActivity for the cast here and in onReceiveLocation.
    */
   public void onReceiveError(int errorCode) {
      ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
      this.activity.showAlert("定位失败");
   }

   public void onReceiveLocation(BDLocation location) {
      // Stores latitude and longitude as strings before asking for the city
      ShakeofDsHuoDongActivity.setCachedTitle(this.activity, new StringBuilder(String.valueOf(location.getLatitude())).toString());
      // getGpsCity later reads these values back through the getters, so the request uses exactly
      // the strings stored here.
      ShakeofDsHuoDongActivity.setCachedSubtitle(this.activity, new StringBuilder(String.valueOf(location.getLongitude())).toString());
      location.getAddrStr();
      (new Api(this.activity.errorCallBack, this.activity.mApp)).getUserInfo2();
      (new Api(this.activity.loadCallBack, this.activity.mApp)).getGpsCity(ShakeofDsHuoDongActivity.getCachedTitle(this.activity), ShakeofDsHuoDongActivity.getCachedSubtitle(this.activity));
      ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
   }
}
