/*
 * Click handler on the flights list screen that opens CalendarActivity2 to pick a back date.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.calendar.CalendarActivity2;
import com.landarex.app.user.UserOrderFligthsListActivity;

public final class BackDateCalendarListener implements View.OnClickListener {
   final UserOrderFligthsListActivity activity;
   
   public BackDateCalendarListener(UserOrderFligthsListActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onClick(View view) {
      Intent intent = new Intent();
      intent.setClass(activity.mActivity, CalendarActivity2.class);
      // The "back2" tag is what tells this request apart from the "join2" one sent by
      // JoinDateCalendarListener; mActivity supplies the Context for both the explicit Intent and
      // startActivity.
      intent.putExtra("type", "back2");
      activity.mActivity.startActivity(intent);
   }
}
