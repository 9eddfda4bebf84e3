/*
 * Item click handler that opens the reservation detail screen for the tapped restaurant.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.tab.TabHome2Activity;

public final class HomeReservationItemListener implements OnItemClickListener {
	final TabHome2Activity homeActivity;

	public HomeReservationItemListener(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void onItemClick(AdapterView<?> adapterview, View view,
			int position, long id) {
		Intent intent = new Intent();
		intent.setClass(homeActivity.mActivity,
				ReservationViewActivity_x.class);
		// The clicked position indexes restaurantsA directly, so the rows shown must match
		// restaurantsA one for one. For example, position 2 passes the id of the third restaurant.
		intent.putExtra("id", homeActivity.restaurantsA.get(position).id);
		homeActivity.mActivity.startActivity(intent);
	}
}
