/*
 * Handles the hot-city response by parsing it into CityType objects. For action types 1 and 2 it
 * first clears the shared list state, then appends a header and the cities packed into rows of up
 * to three: HotCity, HotCity2 or HotCity3, chosen by how many remain. It then disables paging and
 * starts the full city-list request through cityList.cityCallBack, so the alphabetical section is
 * appended after the hot cities.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.api.Api;
import com.landarex.app.list.CityList2;
import com.landarex.app.type.CityType;
import com.landarex.app.type.HotCity;
import com.landarex.app.type.HotCity2;
import com.landarex.app.type.HotCity3;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class HotCityCallBack extends CallBack {
	
	final CityList2 cityList;
	
	public HotCityCallBack(CityList2 cityList) {
		this.cityList = cityList;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		Type localType = new HotCityTypeToken2(this).getType();
		ArrayList localArrayList = null;
		try {
			localArrayList = (ArrayList) localGson.fromJson(paramString, localType);
		} catch (JsonSyntaxException localJsonSyntaxException) {
			localJsonSyntaxException.printStackTrace();
		}
		switch (cityList.actionType) {
		case 1:
		case 2:
			// Types 1 and 2 reset rows, count and index map before falling through to case 3; type
			// 3 appends to whatever is already there.
			cityList.mLVIsList.clear();
			cityList.mDataList.clear();
			cityList.itemCount = 0;
			CityList2.getIndexMap(cityList).clear();
		case 3:
			if (localArrayList != null) {
				cityList.mDataList.add("热门城市");
				cityList.itemCount = 1 + cityList.itemCount;
				CityList2.getIndexMap(cityList).put("热门", cityList.itemCount);
				// hot cities are laid out three per row
				int i1 = cityList.getline(localArrayList.size());
				for (int n = 0;; n++) {
					if (n >= i1) {
						break;
					}
					// When fewer than two cities are left, the row holds one city. For example, 7
					// cities give rows 0-2 and 3-5, then index 6 alone as a HotCity.
					if (n * 3 + 1 > localArrayList.size() - 1) {
						HotCity localHotCity1 = new HotCity(
								((CityType) localArrayList.get(n * 3)).id,
								((CityType) localArrayList.get(n * 3)).name,
								1);
						cityList.mDataList.add(localHotCity1);
						cityList.itemCount = (1 + cityList.itemCount);
					} else {
						if (n * 3 + 2 <= localArrayList.size() - 1) {
							HotCity3 localHotCity3 = new HotCity3(
									((CityType) localArrayList.get(n * 3)).id,
									((CityType) localArrayList.get(1 + n * 3)).id,
									((CityType) localArrayList.get(n * 3 + 2)).id,
									((CityType) localArrayList.get(n * 3)).name,
									((CityType) localArrayList.get(1 + n * 3)).name,
									((CityType) localArrayList.get(n * 3 + 2)).name,
									3);
							cityList.mDataList.add(localHotCity3);
							cityList.itemCount += 1;
							continue;
						}
						// Exactly two cities are left here. For example, 8 cities end with a
						// HotCity2 built from indices 6 and 7.
						HotCity2 localHotCity2 = new HotCity2(
								((CityType) localArrayList.get(n * 3)).id,
								((CityType) localArrayList.get(n * 3 + 1)).id,
								((CityType) localArrayList.get(n * 3)).name,
								((CityType) localArrayList.get(n * 3 + 1)).name,
								2);
						cityList.mDataList.add(localHotCity2);
						cityList.itemCount += 1;
					}
				}
			}
		default:
			cityList.setMorePage(false);
			// This runs for every action type, even after a parse failure, so the alphabetical
			// list still loads.
			new Api(cityList.cityCallBack, CityList2.getAppContext(cityList)).get_city(10);
			return;
		}
	}

	@Override
	public final void onFailure(String paramString) {
		if ((paramString != null) && (paramString.length() > 0))
			cityList.showMessage(paramString);
	}
}
