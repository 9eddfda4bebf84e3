/*
 * Parses a JSON array of CityType2 into hot-city rows of up to three cities each, placed under a
 * single header row. It then chains a get_scity request for the list's city and province ids. On
 * success it does not call setFinish or dismiss the loading layout; only the failure path does.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.landarex.app.api.Api;
import com.landarex.app.list.CityList;
import com.landarex.app.type.CityType2;
import com.landarex.app.type.newHotCity;
import com.landarex.app.type.newHotCity2;
import com.landarex.app.type.newHotCity3;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

/**
 * 城市列表请求服务器后的回调
 * 
 */
public final class HotCityLoadCallBack extends CallBack {

	final CityList list;// @城市列表实例

	public HotCityLoadCallBack(CityList ac) {
		this.list = ac;
	}

	@Override
    @SuppressWarnings("unchecked")
	public final void onSuccess(final String result) {

		Gson mGson = new Gson();
		TypeToken<ArrayList<CityType2>> typeToken = new HotCityTypeToken(
				this);
		// On a parse error cityDatas stays null, so no header or rows are added, but get_scity is
		// still requested.
		ArrayList<CityType2> cityDatas = null;
		try {
			cityDatas = mGson.fromJson(
					result, typeToken.getType());
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		// 执行老数据处理程序，之后添加数据源
		switch (this.list.actionType) {
		case 1:
		case 2:
			this.list.mLVIsList.clear();
			this.list.mDataList.clear();
			this.list.index = 0;
			CityList.getLetterIndexMap(this.list).clear();
			//$FALL-THROUGH$
		case 3:

			// 获取到了数据
			if (cityDatas != null) {
				// 循环处理API获取的每个城市

				//添加热门城市标识
				this.list.mDataList.add("热门城市");
				// After a reset the header takes index 1 and is recorded in the letter map under
				// its own key, next to the letter entries.
				this.list.index++;
				CityList.getLetterIndexMap(this.list)
				.put("热门", this.list.index);
				
				// Row i covers cities 3i to 3i+2; the row count comes from list.getline.
				int getline = this.list.getline(cityDatas.size());
				for (int i = 0; i < getline; i++) {
					
					// The row type depends on how many cities remain. With 7 cities, row 2 starts
					// at 6 and 7 > 6, so it holds one city. With 8 cities, 7 is not above 7 but 8
					// is, so row 2 holds two.
					if (i*3+1 > cityDatas.size()-1) {// 证明只有一个城市
						
						 newHotCity city = new newHotCity(cityDatas.get(i*3).id, cityDatas.get(i*3).name, 1);
						 
						 this.list.mDataList.add(city);
						 
						 this.list.index++;
					}
					else if (i*3+2 > cityDatas.size()-1) {// 只有两个城市
						 newHotCity2 city = new newHotCity2(cityDatas.get(i*3).id, cityDatas.get(i*3+1).id, cityDatas.get(i*3).name, cityDatas.get(i*3+1).name,2);
						 
						 this.list.mDataList.add(city);
						 
						 this.list.index++;
					}
					else {// 有三个城市
						newHotCity3 city = new newHotCity3(cityDatas.get(i*3).id, cityDatas.get(i*3+1).id,cityDatas.get(i*3+2).id, cityDatas.get(i*3).name, cityDatas.get(i*3+1).name,cityDatas.get(i*3+2).name,3);
						 
						 this.list.mDataList.add(city);
						 this.list.index++;
					}
				}
				
			}
			
			break;
		default:
			break;
		}
		// Paging is switched off because all hot cities arrive in one response.
		this.list.setMorePage(false);

		 new Api(this.list.app,CityList.getToken(this.list)).get_scity(CityList.getCityId(this.list),CityList.getProvinceId(this.list));
	}


	@Override
	public final void onFailure(final String result) {

		if (result != null && result.length() > 0)
			this.list.showMessage(result);

		this.list.setFinish();
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}

}
