/*
 * Passes location results to the hotel search screen: a fix schedules a CityMatchTask for the
 * located city, and an error shows a failure alert.
 */
package unnamed;

import android.os.Handler;

import com.baidu.location.BDLocation;
import com.landarex.app.hotels.HotelsSearchActivity;
import com.landarex.app.widget.onReceiveLocationListener;

/**
 * 定位监听器 - 定位完成之后根据定位到的城市搜索城市信息
 * 
 */
public final class HotelLocationListener extends onReceiveLocationListener {

	/**
	 * activity
	 */
	final HotelsSearchActivity activity;

	/**
	 * 构造方法
	 * 
	 * @param activity
	 *            hotel activity
	 */
	public HotelLocationListener(HotelsSearchActivity activity) {
		this.activity = activity;
	}

	/**
	 * The task is posted 100 ms later on a Handler tied to this thread's looper, so matching runs
	 * after this callback has returned.
	 */
	@Override
	public final void onReceiveLocation(BDLocation location) {
		// 获取得到城市
		String cityName = location.getCity();
		// 创建任务
		Runnable task = new CityMatchTask(this, cityName);
		// 执行加载任务
		new Handler().postDelayed(task, 100);
	}

	@Override
	public final void onReceiveError(int errorCode) {
		// 弹出异常
		this.activity.showAlert("定位失败");
	}

}
