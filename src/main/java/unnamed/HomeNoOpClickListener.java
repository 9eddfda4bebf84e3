/*
 * Click listener whose handler does nothing. It keeps a reference to the home screen but never
 * reads it.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.tab.TabHome2Activity;

public final class HomeNoOpClickListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeNoOpClickListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onClick(View view) {
	}
}
