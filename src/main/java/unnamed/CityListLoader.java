/*
 * Loads the hotel city list from the bundled asset Hotelcity.txt, parses it as JSON into CityType
 * objects, sorts them with HotelComparator and installs a new HotelCityList on the city picker.
 * The loading layout is dismissed only after the list is installed, so any failure before that
 * point leaves it showing.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.hotels.HotelCityList;
import com.landarex.app.hotels.HotelSelectCityActivity;
import com.landarex.app.type.CityType;
import com.landarex.app.utils.HotelComparator;
import com.landarex.app.widget.FLActivity;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

// 城市列表加载
public final class CityListLoader implements Runnable {
	final HotelSelectCityActivity activity;
	
	public CityListLoader(HotelSelectCityActivity activity){ this.activity = activity; }
	
	@Override
	public final void run() {
		InputStream in;
		try{
			in = activity.getAssets().open("Hotelcity.txt");
			// The buffer is sized by available() and filled by a single read call, so the whole
			// asset is taken in one pass.
			int length = in.available();
			
			byte[] buffer = new byte[length];
			// 读取流
			in.read(buffer);
			// 关闭流
			in.close();
			// 读取
			String cityString = new String(buffer, "UTF-8");
			
			Gson gson = new Gson();
			// The TypeToken subclass keeps the generic ArrayList<CityType> type that Gson needs at
			// runtime.
			Type type = new CityTypeListToken2(this).getType();
			try{
				ArrayList<CityType> personList = gson.fromJson(cityString,type);
				
				// 排序
				Collections.sort(personList, new HotelComparator());
				
				HotelSelectCityActivity.setCityList(activity, new HotelCityList(HotelSelectCityActivity.getCityListView(activity), activity.mActivity, "", HotelSelectCityActivity.getSideBar(activity), personList));
				
				// 隐藏加载界面
				((FLActivity)activity.mActivity).dismissLoadingLayout();
				
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}catch(Exception e){}
		
	}

}
