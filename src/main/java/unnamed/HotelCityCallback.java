/*
 * Turns a city-list response into the rows of a HotelCityList. The parsed CityType list is sorted,
 * and mDataList then gets a hot-city header, two hot-city rows, and each city preceded by a letter
 * header whenever the pinyin letter changes. itemCount counts rows, and the letter-position map
 * records each header against that count for the side bar. actionType 1 or 2 clears all state
 * first, while 3 appends to the existing rows.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.hotels.HotelCityList;
import com.landarex.app.type.CityType;
import com.landarex.app.type.Frist;
import com.landarex.app.type.HotCity;
import com.landarex.app.type.HotCity3;
import com.landarex.app.utils.HotelComparator;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.HanZiToPinYin;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public final class HotelCityCallback extends CallBack {
	final HotelCityList cityList;

	public HotelCityCallback(HotelCityList hotelCityList) {
		this.cityList = hotelCityList;
	}

	@Override
	public final void onSuccess(String response) {
		Gson g = new Gson();
		Type t = new CityTypeListToken(this).getType();
		// Setting the list to null first means a parse failure leaves it null, which skips the
		// sort and the row building.
		this.cityList.cityList = null;
		try {
			this.cityList.cityList = (ArrayList<CityType>) g.fromJson(response, t);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		if (this.cityList.cityList != null) {
			Collections.sort(this.cityList.cityList,
					new HotelComparator());
		}
		// Cases 1 and 2 have no break, so after clearing they fall through and build rows the same
		// way case 3 does; any other actionType adds no rows.
		switch (this.cityList.actionType) {
		case 1:
		case 2: {
			this.cityList.mLVIsList.clear();
			this.cityList.mDataList.clear();
			this.cityList.itemCount = 0;
			HotelCityList.getLetterPositions(this.cityList).clear();
			this.cityList.hotCities.clear();
			HotelCityList.setLastLetter(this.cityList, "");
		}
		case 3: {
			if (this.cityList.cityList != null) {
				this.cityList.mDataList.add("热门城市");
				++this.cityList.itemCount;
				// The stored position is itemCount after the header is counted, one above the
				// header's index, so a fresh build maps this header to 1.
				HotelCityList.getLetterPositions(this.cityList).put("热门",
						Integer.valueOf(this.cityList.itemCount));
				HotCity3 h33 = new HotCity3(65, 129, 0x7d1, "北京",
						"上海", "广州", 3);
				this.cityList.mDataList.add(h33);
				++this.cityList.itemCount;
				HotCity h3 = new HotCity(0x7d3, "深圳", 1);
				this.cityList.mDataList.add(h3);
				++this.cityList.itemCount;
				int index = 0;
				while (index < this.cityList.cityList.size()) {
					String letter = HanZiToPinYin.toPinYin(
							this.cityList.cityList.get(index).suoxie.charAt(0));
					// The last letter is reset in the clear branch, so the first group always
					// gets its header after a reload.
					if (!HotelCityList.getLastLetter(this.cityList).equals(letter)) {
						this.cityList.mDataList.add(new Frist(letter));
						HotelCityList.setLastLetter(this.cityList, letter);
						++this.cityList.itemCount;
						// On a fresh build, the three hot rows bring the count to 3, so the first
						// letter header is recorded as 4.
						HotelCityList.getLetterPositions(this.cityList).put(letter,
								Integer.valueOf(this.cityList.itemCount));
					}
					this.cityList.mDataList.add(this.cityList.cityList
							.get(index++));
					++this.cityList.itemCount;
				}
			}
		}
		}
		// These steps run for every actionType, even after a parse failure, so loading stops and
		// the side bar becomes visible.
		this.cityList.setMorePage(false);
		this.cityList.setFinish();
		HotelCityList.getSideBar(this.cityList).setVisibility(View.VISIBLE);
		((FLActivity) this.cityList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String message) {
		// A failure with an empty or null message shows nothing; the loading layout is dismissed.
		if ((message != null) && (message.length() > 0)) {
			this.cityList.showMessage(message);
		}
		this.cityList.setFinish();
		((FLActivity) this.cityList.mActivity).dismissLoadingLayout();
	}
}
