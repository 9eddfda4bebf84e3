/*
 * Location listener for the home tab: on a fix it writes coordinates, city and city code into the
 * TabHomeActivity through its static setters and shows the city name; on an error it dismisses the
 * loading layout and alerts the user.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.landarex.app.tab.TabHomeActivity;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.onReceiveLocationListener;

//定位对象
public final class TabHomeLocationListener extends onReceiveLocationListener {
    final TabHomeActivity activity;

    // 声明一个继承自onReceiveLocationListener的定位对象
    public TabHomeLocationListener(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    //定位接收成功调用，将经纬度存放至成员变量
    @Override
    public final void onReceiveLocation(BDLocation bdLocation) {
        // Latitude goes into the field set by setProvinceName and longitude into the one set by
        // setDistrictName, each as the decimal text String.valueOf gives.
        TabHomeActivity.setProvinceName(this.activity, String
                .valueOf(bdLocation.getLatitude()));
        // 存放经度至成员变量
        TabHomeActivity.setDistrictName(this.activity, String
                .valueOf(bdLocation.getLongitude()));

        bdLocation.getAddrStr();
        TabHomeActivity.setCategoryName(this.activity, bdLocation.getCity());
        TabHomeActivity.getCityText(this.activity).setText(
                TabHomeActivity.getCategoryName(activity));// 城市名
        TabHomeActivity.setSortName(this.activity, bdLocation.getCityCode());// 城市id

        System.out.println("cityid:" + TabHomeActivity.getSortName(activity));
    }

    @Override
    public final void onReceiveError(int errCode) {
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
        // 提示定位失败
        activity.showAlert("定位失败");

    }

}
