/*
 * Handles the reply to the current-city request. The JSON is parsed into a CityType that is kept
 * on the activity. When its id is nonzero and differs from the saved cityid, the prompt panel
 * shows a question offering to switch to that city. HomeConfirmCityListener later reads the stored
 * cityType.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.landarex.app.tab.TabHome2Activity;
import com.landarex.app.type.CityType;
import com.mslibs.api.CallBack;

/**
 * 切换城市CallBack
 * 
 */
public final class HomeCityCallBack extends CallBack {
	final TabHome2Activity homeActivity;

	public HomeCityCallBack(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onSuccess(String s) {
		Gson gson = new Gson();
		
		try {
			homeActivity.cityType = gson
					.fromJson(s, CityType.class);
			if (homeActivity.cityType != null) {
				int i = homeActivity.cityType.id;
				// An id of 0 equals the default for an unsaved cityid, and it never triggers the
				// prompt. Saved 0 with received 5 shows the prompt, while saved 5 with received 5
				// does not.
				if (i != 0) {
					SharedPreferences sharedpreferences = TabHome2Activity.getPrefs(homeActivity);
					int j = sharedpreferences.getInt("cityid", 0);
					if (j != homeActivity.cityType.id) {
						TextView textview = homeActivity.searchText;
						StringBuilder stringbuilder = new StringBuilder(
								"是否切换到当前所在城市：");
						String s1 = homeActivity.cityType.name;
						StringBuilder stringbuilder1 = stringbuilder
								.append(s1);
						String s2 = "？";
						String s3 = stringbuilder1.append(s2).toString();
						// The city prompt panel appears.
						textview.setText(s3);
						TabHome2Activity.getCategoryLayout(homeActivity)
								.setVisibility(View.VISIBLE);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	public final void onFailure(String s) {
		super.onFailure(s);
	}
}
