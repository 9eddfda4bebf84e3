/*
 * Opens the city picker screen from mActivity with the extra wherefrom set to 0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.tab.TabHome2Activity;
import com.landarex.app.user.SelectCity;

public final class HomeSelectCityListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeSelectCityListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("wherefrom", 0);
		intent.setClass(homeActivity.mActivity, SelectCity.class);
		homeActivity.mActivity.startActivity(intent);
	}
}
