/*
 * Receives date-picked broadcasts for the flights list screen and writes the result into the
 * owning activity. Action "to.setjoin2" updates the join date, "to.setback2" updates the back
 * date, and any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.user.UserOrderFligthsListActivity;

public final class DateSetReceiver extends BroadcastReceiver {
   final UserOrderFligthsListActivity activity;
   
   public DateSetReceiver(UserOrderFligthsListActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onReceive(Context context,Intent intent) {
      if (intent.getAction().equals("to.setjoin2")) {
         // The label shows the time and day-of-week extras joined by a space. Only the bare "time"
         // extra is stored, and that stored value is what InFlightsListTabListener later passes to
         // OrderInFlightsList.
         UserOrderFligthsListActivity.getJoinDateText(activity).setText(intent.getStringExtra("time") + " " + intent.getStringExtra("dayweek"));
         UserOrderFligthsListActivity.setJoinDate(activity, intent.getStringExtra("time"));
      }
      else if (intent.getAction().equals("to.setback2")) {
         UserOrderFligthsListActivity.getBackDateText(activity).setText(intent.getStringExtra("time") + " " + intent.getStringExtra("dayweek"));
         UserOrderFligthsListActivity.setBackDate(activity, intent.getStringExtra("time"));
      }
   }
}
