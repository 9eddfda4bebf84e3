/*
 * Runs after a location fix: reads the Hotelcity.txt asset as UTF-8 text, parses it with Gson into
 * CityType entries, and writes the first entry whose name contains the located city name, or is
 * contained in it, into the search activity's city view. Every failure ends the task without
 * touching the view.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.hotels.HotelsSearchActivity;
import com.landarex.app.type.CityType;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 城市匹配任务 - 定位完成之后根据城市的名字匹配出城市
 * 
 */
final class CityMatchTask implements Runnable {

	/**
	 * the cityName
	 */
	private final String cityName;
	/**
	 * 城市监听器
	 */
	final HotelLocationListener owner;

	/**
	 * 构造方法
	 * 
	 * @param owner
	 *            城市监听器
	 * @param cityName
	 *            城市名字
	 */
	CityMatchTask(HotelLocationListener owner, String cityName) {
		this.owner = owner;
		this.cityName = cityName;
	}

	@Override
	public final void run() {
		// The outer catch turns any exception here into a silent return, including asset read
		// errors and a null located city name reaching contains().
		try {
			// 加载文件
			InputStream stream = this.owner.activity.getAssets().open(
					"Hotelcity.txt");
			// 创建缓冲区
			byte[] bts = new byte[stream.available()];
			// 读取内容
			stream.read(bts);
			// 关闭流
			stream.close();
			// 转换为字符串
			String string = new String(bts, "UTF-8");
			// 创建解析器
			Gson gson = new Gson();
			// 获取类型
			Type type = new CityListTypeToken2(this).getType();
			// 解析
			ArrayList<CityType> cityList = null;
			try {
				cityList = gson.fromJson(string, type);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				// Malformed JSON returns before the match loop, so the loop never sees the null
				// list left by a failed parse.
				return;
			}
			// 匹配城市
			for (int i = 0; i < cityList.size(); i++) {
				// 定位城市与选择城市匹配成功
				if (cityList.get(i).cName.contains(cityName)
						|| this.cityName.contains(cityList.get(i).cName)) {
					// 设置当前城市
					HotelsSearchActivity.getCityView(this.owner.activity)
							.setText(cityList.get(i).cName);
					// 返回
					return;
				}
			}
		} catch (Exception e) {
			return;
		}
	}

}
