/*
 * Parses an OpenCity response into CityList. It broadcasts the current city, then flattens the
 * grouped open cities into rows, with a Frist header before each new group name. Actions 1 and 2
 * first reset the rows, index and the letter-to-position map; 3 appends. index counts the rows
 * added, and each header's value is stored in the map.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.CityList;
import com.landarex.app.type.Frist;
import com.landarex.app.type.OpenCity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

public final class CityListLoadCallBack extends CallBack {

	final CityList list;

	public CityListLoadCallBack(final CityList cl) {

		this.list = cl;
	}

	@Override
	public final void onSuccess(final String result) {
		final Gson gson = new Gson();

		try {
			// The field is assigned only when parsing succeeds, so after a parse error it keeps
			// whatever value it held before.
			this.list.openCityData = gson.fromJson(result, OpenCity.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		try {
			switch (this.list.actionType) {
			case 1:
			case 2:
				this.list.mLVIsList.clear();
				this.list.mDataList.clear();
				this.list.index = 0;
				CityList.getLetterIndexMap(this.list).clear();
				//$FALL-THROUGH$
			case 3:

				if (this.list.openCityData != null) {

					// "loc.lat" is sent only when the current city's id is non-empty; the id goes
					// out as an int converted with str2int, together with the name.
					if (!TextUtils
							.isEmpty(this.list.openCityData.currentCity.id)) {

						final Intent data = new Intent()
								.setAction("loc.lat");
						data.putExtra("id", MsStringUtils.str2int(this.list.openCityData.currentCity.id));
						data.putExtra("name",
								this.list.openCityData.currentCity.name);
						this.list.mContext.sendBroadcast(data);

					}

					final ArrayList<OpenCity.openct> open = this.list.openCityData.openCity;
					for (int i = 0, i_max = open.size(); i < i_max; ++i) {

						// A header is added only when the group name differs from the last one
						// recorded. Two groups with the same name in a row therefore share one
						// header.
						if (!CityList.getCurrentLetter(this.list).equals(
								open.get(i).name)) {

							this.list.mDataList.add(new Frist(open
									.get(i).name));
							CityList.setCurrentLetter(this.list,open.get(i).name);
							// 修改初始位置
							this.list.index += 1;
							CityList.getLetterIndexMap(this.list).put(
									open.get(i).name,
									this.list.index);
						}

						for (int j = 0, j_max = open.get(i).items.size(); j < j_max; ++j) {

							this.list.mDataList.add(open
									.get(i).items.get(j));
							this.list.index += 1;

						}
					}
				}

				break;
			default:
				break;
			}

			this.list.setMorePage(false);

			this.list.setFinish();
			((FLActivity) this.list.mActivity).dismissLoadingLayout();
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String result) {
		// Base handling runs first, then any non-empty text is shown and the loading state is
		// closed.
		super.onFailure(result);

		if (result != null && result.length() > 0)
			this.list.showMessage(result);

		this.list.setFinish();
		((FLActivity) this.list.mActivity).dismissLoadingLayout();
	}

}
