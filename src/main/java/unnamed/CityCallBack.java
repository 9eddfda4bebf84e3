/*
 * Turns a city-list JSON response into rows of the shared CityList2. Cities are sorted, then each
 * one is appended after a letter header whenever its pinyin initial changes, with itemCount and
 * the index map kept in step. Afterwards paging is closed, the list is finished and the loading
 * layout is dismissed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.CityList2;
import com.landarex.app.type.CityType;
import com.landarex.app.type.Frist;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.HanZiToPinYin;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public final class CityCallBack extends CallBack {
	
	final CityList2 cityList;
	
	public CityCallBack(CityList2 cityList) {
		this.cityList = cityList;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		Type localType = new CityTypeToken(this).getType();
		ArrayList localArrayList = null;
		try {
			localArrayList = (ArrayList) localGson
					.fromJson(paramString, localType);
		} catch (JsonSyntaxException localJsonSyntaxException) {
			// On malformed JSON the list stays null, so no rows are added, but the list is still
			// finished below.
			localJsonSyntaxException.printStackTrace();
		}
		
		// Sorting must come first: a header is added each time the initial differs from the
		// previous one, so unsorted input would repeat headers for the same letter.
		if (localArrayList != null)
			Collections.sort(localArrayList, new CityNameComparator(cityList));
		switch (cityList.actionType) {
		case 1:
		case 2:
		case 3:
			if (localArrayList != null) {
					for (int i = 0; i < localArrayList.size(); i++) {
						String str = HanZiToPinYin.toPinYin(((CityType) localArrayList
								.get(i)).name.charAt(0));
						// insert a letter header whenever the initial changes
						if (!CityList2.getLastLetter(cityList).equals(str)) {
							cityList.mDataList.add(new Frist(str));
							CityList2.setLastLetter(cityList, str);
							cityList.itemCount = (1 + cityList.itemCount);
							// The header's count is stored: with 5 items already counted, the
							// header raises itemCount to 6 and 6 is mapped to its letter.
							CityList2.getIndexMap(cityList).put(str, cityList.itemCount);
						}
						cityList.mDataList.add(localArrayList.get(i));
						cityList.itemCount = (1 + cityList.itemCount);
					}
			}
		// Cases 1 to 3 fall through to here; other action types add nothing.
		default:
			cityList.setMorePage(false);
			cityList.setFinish();
			((FLActivity)cityList.mActivity).dismissLoadingLayout();
			return;
		}
	}

	@Override
	public final void onFailure(String paramString) {
		// Only a non-empty message is shown; a null or empty one is ignored.
		if ((paramString != null) && (paramString.length() > 0))
			cityList.showMessage(paramString);
	}
}
