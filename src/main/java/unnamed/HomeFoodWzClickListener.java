/*
 * Click handler on the home screen that opens FoodWzActivity through an explicit intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.tab.FoodWzActivity;
import com.landarex.app.tab.TabHome2Activity;

public final class HomeFoodWzClickListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeFoodWzClickListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(homeActivity.mActivity, FoodWzActivity.class);
		// The intent is started from mActivity, the activity context that the home screen holds.
		homeActivity.mActivity.startActivity(intent);
	}
}
