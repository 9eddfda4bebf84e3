/*
 * Switches the flights list screen to the in-flights tab, mirroring FlightsListTabListener with
 * the selection and layout visibility reversed. The in-flights list is also filtered by the two
 * picked dates.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.OrderInFlightsList;
import com.landarex.app.user.UserOrderFligthsListActivity;

public final class InFlightsListTabListener implements View.OnClickListener {
   final UserOrderFligthsListActivity activity;
   
   public InFlightsListTabListener(UserOrderFligthsListActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onClick(View view) {
      UserOrderFligthsListActivity.getFlightsTab(activity).setSelected(false);
      UserOrderFligthsListActivity.getInFlightsTab(activity).setSelected(true);
      // 列表只创建一次
      if (UserOrderFligthsListActivity.needInFlightsList(activity)) {
         UserOrderFligthsListActivity.markInFlightsListCreated(activity);
         // The list receives the join and back dates the activity holds at this moment, which
         // DateSetReceiver writes. Because the list is built only once here, dates picked after
         // the first tap do not reach it through this listener.
         UserOrderFligthsListActivity.setOrderList(activity, new OrderInFlightsList(UserOrderFligthsListActivity.getInFlightsListView(activity),activity.mActivity, UserOrderFligthsListActivity.getJoinDate(activity), UserOrderFligthsListActivity.getBackDate(activity),activity.mApp.getToken()));
      }
      UserOrderFligthsListActivity.getFlightsLayout(activity).setVisibility(View.GONE);
      UserOrderFligthsListActivity.getInFlightsLayout(activity).setVisibility(View.VISIBLE);
   }
}
