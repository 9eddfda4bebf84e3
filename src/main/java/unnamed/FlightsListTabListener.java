/*
 * Switches the flights list screen to the flights tab. It marks that tab selected, builds the
 * OrderFlightsList on first use, then shows the flights layout and hides the in-flights one.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.OrderFlightsList;
import com.landarex.app.user.UserOrderFligthsListActivity;

public final class FlightsListTabListener implements View.OnClickListener {
   final UserOrderFligthsListActivity activity;
   
   public FlightsListTabListener(UserOrderFligthsListActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onClick(View view) {
      UserOrderFligthsListActivity.getFlightsTab(activity).setSelected(true);
      UserOrderFligthsListActivity.getInFlightsTab(activity).setSelected(false);
      // 列表只创建一次
      if (UserOrderFligthsListActivity.needFlightsList(activity)) {
         // The created flag is set before the list is built. setOrderList then stores this list as
         // the activity's current order list, which loads with the user's token.
         UserOrderFligthsListActivity.markFlightsListCreated(activity);
         UserOrderFligthsListActivity.setOrderList(activity, new OrderFlightsList(UserOrderFligthsListActivity.getFlightsListView(activity),activity.mActivity,activity.mApp.getToken()));
      }
      UserOrderFligthsListActivity.getFlightsLayout(activity).setVisibility(View.VISIBLE);
      UserOrderFligthsListActivity.getInFlightsLayout(activity).setVisibility(View.GONE);
   }
}
