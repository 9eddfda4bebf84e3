/*
 * Parses a city response, sorts its openCities with PinYinComparator, and lists them with a Frist
 * header before each new leading pinyin. Actions 1 to 3 all append; nothing here clears the rows,
 * index or letter map. Other actions add no rows. Both outcomes end with setFinish and dismissing
 * the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.CityList;
import com.landarex.app.type.Frist;
import com.landarex.app.type.city;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.HanZiToPinYin;
import com.mslibs.api.CallBack;

import java.util.Collections;

public final class OpenCitiesLoadCallBack extends CallBack {

	final CityList list;

	public OpenCitiesLoadCallBack(final CityList cl) {

		this.list = cl;
	}

	@Override
	public final void onSuccess(final String result) {
		
		final Gson gson = new Gson();
		city mCity = null;
		// Reset first, so that a parse error or a null response leaves nothing to sort or list.
		list.openCities = null;
		
		try {
			mCity = gson.fromJson(result, city.class);
			
			list.openCities = mCity != null ? mCity.openCities : null;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		
		if (list.openCities != null) {
			// Sorting must come before grouping, because a header appears only when the pinyin
			// changes from the previous city's.
			Collections.sort(list.openCities, new PinYinComparator(this.list));
		}

		switch (list.actionType) {
		case 1:
		case 2:
		case 3:
			if (list.openCities != null) {
				for(int i = 0, i_max = list.openCities.size(); i < i_max; ++i) {
					
					// The key is the pinyin of the name's first character; an empty name would
					// make charAt(0) throw.
					String pinyin = HanZiToPinYin.toPinYin(list.openCities.get(i).name.charAt(0));
					
					if (!CityList.getCurrentLetter(list).equals(pinyin)) {
						
						list.mDataList.add(new Frist(pinyin));
						CityList.setCurrentLetter(list,pinyin);
						// index is raised before it is stored, so each header maps to its own
						// count, and each city adds one more.
						list.index += 1;
						CityList.getLetterIndexMap(list).put(pinyin, list.index);
					}
					
					list.mDataList.add(list.openCities.get(i));
					list.index += 1;
				}
			}
			break;
		}

		list.setMorePage(false);

		list.setFinish();
		((FLActivity) list.mActivity).dismissLoadingLayout();
	}

	@Override
	public void onFailure(String result) {
		
		if (result != null && result.length() > 0)
			this.list.showMessage(result);

		this.list.setFinish();
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}
}
