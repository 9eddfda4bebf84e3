/*
 * Builds the city picker list from the server's city reply. It parses and sorts the cities and,
 * for action types 1 and 2, clears the current list. It then appends a hot-city header, fixed
 * hot-city rows and the cities under letter headers. indexMap records each header's position so a
 * letter index can jump to it. Success and failure both make the list view visible and hide the
 * loading layout.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.train.TrainCityList;
import com.landarex.app.type.Frist;
import com.landarex.app.type.HotCity;
import com.landarex.app.type.HotCity3;
import com.landarex.app.utils.ViewComparator;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.HanZiToPinYin;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.Collections;

public final class CityListCallback extends CallBack {
	public CityListCallback(TrainCityList activity2) {
		this.activity = activity2;
	}

	@Override
	public final void onSuccess(String data) {
		final Gson gson = new Gson();
		final java.lang.reflect.Type type = new CityListTypeToken4(this)
				.getType();

		// Cleared first so a failed parse cannot reuse cities from an earlier reply.
		activity.cities = null;

		try {
			// If parsing fails, cities stays null and the sort below is skipped.
			activity.cities = ((ArrayList) gson.fromJson(data, type));
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		if (activity.cities != null) {
			Collections.sort(activity.cities, new ViewComparator());
		}

		// Any actionType other than 1, 2 or 3 leaves the list data untouched.
		switch (activity.actionType) {
		case 1:
		case 2:
			// first load and refresh clear the list, then fill it like an append
			activity.mLVIsList.clear();
			activity.mDataList.clear();
			activity.itemCount = 0;
			TrainCityList.getIndexMap(activity).clear();
			activity.letters.clear();
		case 3:
			if (activity.cities != null) {

				activity.mDataList.add("热门城市");
				activity.itemCount++;
				// indexMap stores itemCount after the increment, so from a cleared list the hot
				// header at position 0 maps to 1.
				TrainCityList.getIndexMap(activity).put("热门", activity.itemCount);

				HotCity3 hot0 = new HotCity3("BJP", "SHH", "GZQ", "北京", "上海", "广州",
						3);
				activity.mDataList.add(hot0);
				activity.itemCount++;

				HotCity hot1 = new HotCity("成都", "CDW", 1);
				activity.mDataList.add(hot1);
				activity.itemCount++;

				for (int i = 0; i < activity.cities.size(); i++) {
					// A header is added only when the letter differs from the last one, so cities
					// sharing a letter must be adjacent. For example, from a cleared list with
					// itemCount 3 after the hot rows, a first city whose letter is A adds a header
					// (itemCount 4, A mapped to 4), and the city then makes it 5.
					String first_letter = HanZiToPinYin
							.toPinYin(activity.cities.get(i).suoxie.charAt(0));
					if (!TrainCityList.getCurrentLetter(activity).equals(first_letter)) {
						activity.mDataList.add(new Frist(first_letter));
						TrainCityList.setCurrentLetter(activity, first_letter);
						activity.itemCount++;
						TrainCityList.getIndexMap(activity)
								.put(first_letter, activity.itemCount);
					}
					activity.mDataList.add(activity.cities.get(i));
					activity.itemCount++;
				}
			}
			break;
		}

		activity.setMorePage(false);
		activity.setFinish();

		TrainCityList.getListView(activity).setVisibility(View.VISIBLE);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	/**
	 * Failure dismisses the loading layout and shows the list.
	 */
	@Override
	public final void onFailure(String error) {
		if (error != null && error.length() > 0) {
			activity.showMessage(error);
		}
		TrainCityList.getListView(activity).setVisibility(View.VISIBLE);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	final TrainCityList activity;
}
