/*
 * Applies picks made on other screens to the reservation form, branching on the intent action: new
 * date, chosen time slot, chosen dishes or chosen table. Each branch writes the activity's fields
 * and refreshes the matching text views; a new date clears the order time and table already
 * picked.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationActivity;

import java.util.ArrayList;

// 广播接受选择时间和菜
public final class ReservationBroadcastReceiver extends BroadcastReceiver {
    final ReservationActivity activity;

    public ReservationBroadcastReceiver(ReservationActivity reservationActivity) {
        super();
        this.activity = reservationActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // The action is dereferenced directly, so every intent delivered here must carry one.
        if (intent.getAction()
                .equals("to.setTime")) {
            ReservationActivity.getDateView(activity)
                    .setText(intent.getStringExtra("time"));
            ReservationActivity.setDayTime(this.activity,
                    intent.getStringExtra("time2"));
            // This forces time and table to be picked again for the new date; the time view is
            // then redrawn from the cleared order time.
            ReservationActivity.setOrderTime(activity, "");
            ReservationActivity.getTableView(activity)
                    .setText("");
            ReservationActivity.getTimeView(activity)
                    .setText(ReservationActivity.getDisplayTime(activity));
        } else if (intent.getAction()
                .equals("select.order.time")) {
            ReservationActivity.setOrderTime(activity,
                    intent.getStringExtra("time"));
            ReservationActivity.getTimeView(activity)
                    .setText(ReservationActivity.getDisplayTime(activity));
            // The interval is later sent with the submit request.
            activity.timeInterval = intent.getStringExtra("type");
            String intervalLog =
                    "TimeInterval:" + this.activity.timeInterval + "*******************";
        } else if (intent.getAction()
                .equals("select.food")) {
            // The extra keys match those SelectFoodClickListener sends, so the lists round-trip;
            // selectedFoods is what the submit listener totals against the minimum spend.
            activity.foods = (ArrayList) intent.getSerializableExtra("food");
            activity.selectedFoods = (ArrayList) intent.getSerializableExtra("foodselect");
            ReservationActivity.getFoodView(activity)
                    .setText(intent.getStringExtra("textnum") + "  " + intent.getStringExtra("textprice"));
            String foodLog = "food:" + activity.foods.size();
            String selectedLog = "foodselect:" + activity.selectedFoods.size();
        } else if (intent.getAction()
                .equals("select.table.id")) {
            activity.tableNumber = intent.getStringExtra("number");
            ReservationActivity.getTableView(activity)
                    .setText(intent.getStringExtra("name") + " (容纳人数" + activity.tableNumber + ")");
            ReservationActivity.setTableId(activity, intent.getStringExtra("id"));
            ReservationActivity.setMinMoney(activity, intent.getStringExtra("minMoney"));
            // The two overlay click listeners hide this view again.
            ReservationActivity.getOverlayView(activity)
                    .setVisibility(View.VISIBLE);
            // For order types other than 1, a table change clears the dish summary, so the food
            // field must be filled again before submit.
            if (ReservationActivity.getOrderType(activity) != 1) {
                ReservationActivity.getFoodView(activity)
                        .setText("");
            }
            String idLog = "id:" + ReservationActivity.getTableNumber(activity);
        }
    }
}
