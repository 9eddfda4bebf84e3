/*
 * Click handler on the flights list screen that opens CalendarActivity2 to pick a join date.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.calendar.CalendarActivity2;
import com.landarex.app.user.UserOrderFligthsListActivity;

public final class JoinDateCalendarListener implements View.OnClickListener {
   final UserOrderFligthsListActivity activity;
   
   public JoinDateCalendarListener(UserOrderFligthsListActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onClick(View view) {
      Intent intent = new Intent();
      intent.setClass(activity.mActivity, CalendarActivity2.class);
      // The "join2" tag is what tells this request apart from the "back2" one sent by
      // BackDateCalendarListener; mActivity supplies the Context for the Intent and the launch.
      intent.putExtra("type", "join2");
      activity.mActivity.startActivity(intent);
   }
}
