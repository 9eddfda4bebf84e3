/*
 * Click handler that dismisses the city prompt panel without saving the offered city, unlike the
 * confirm handler, which also stores the city and reloads.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.tab.TabHome2Activity;

public final class HomeHideCityPanelListener implements OnClickListener {
	final TabHome2Activity homeActivity;

	public HomeHideCityPanelListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	/**
	 * The city prompt panel disappears and takes no space.
	 */
	public final void onClick(View view) {
		TabHome2Activity.getCategoryLayout(homeActivity)
				.setVisibility(View.GONE);
	}
}
