/*
 * Opens the nearby screen from the home screen itself, using mContext as the intent's context and
 * setting the extra showback to 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.tab.TabHome2Activity;
import com.landarex.app.tab.TabNearActivity;

public final class HomeNearClickListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeNearClickListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onClick(View view) {
		
		Intent intent = new Intent(homeActivity.mContext,
				TabNearActivity.class);
		intent.putExtra("showback", 1);
		homeActivity.startActivity(intent);
	}
}
