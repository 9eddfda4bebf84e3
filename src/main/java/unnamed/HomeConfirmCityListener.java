/*
 * Accepts the offered city. It hides the prompt panel, shows the city name, saves the city's id
 * and name to preferences, then reloads the home data.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.landarex.app.tab.TabHome2Activity;

public final class HomeConfirmCityListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeConfirmCityListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onClick(View view) {
		TabHome2Activity.getCategoryLayout(homeActivity)
				.setVisibility(View.GONE);
		TextView textview = homeActivity.cityText;
		// Requires cityType to be set. In the code shown, the panel only becomes visible after
		// HomeCityCallBack stores a non-null cityType with a nonzero id.
		String s = homeActivity.cityType.name;
		textview.setText(s);
		SharedPreferences sharedpreferences = TabHome2Activity
				.getPrefs(homeActivity);
		int i = homeActivity.cityType.id;
		// Both preferences are committed before refreshHomeData runs.
		sharedpreferences.edit().putInt("cityid", i).commit();
		SharedPreferences sharedpreferences1 = TabHome2Activity
				.getPrefs(homeActivity);
		String s1 = homeActivity.cityType.name;
		sharedpreferences1.edit().putString("cityname", s1).commit();
		TabHome2Activity.refreshHomeData(homeActivity);
	}
}
