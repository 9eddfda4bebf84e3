/*
 * Click handler that opens the dish picker, refusing with a message until a table is chosen. It
 * passes the restaurant id, the current dish list and selections, and the table's minimum spend;
 * the food and foodselect keys are the ones the receiver's select.food branch reads back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.restaurant.RestaurantSelectFoodActivity2;

// 跳转选择菜
public final class SelectFoodClickListener implements View.OnClickListener {
    final ReservationActivity activity;

    public SelectFoodClickListener(ReservationActivity reservationActivity) {
        this.activity = reservationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the empty string blocks here; the table number is set by the select.table.id
        // broadcast.
        if ("".equals(ReservationActivity.getTableNumber(activity))) {
            activity.showMessage("请先选择桌位");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, RestaurantSelectFoodActivity2.class);
        intent.putExtra("id", ReservationActivity.getId(activity));
        intent.putExtra("foodselect", activity.selectedFoods);
        intent.putExtra("food", activity.foods);
        intent.putExtra("minMoney", ReservationActivity.getMinMoney(activity));
        String minMoneyLog = "minMoney:" + ReservationActivity.getMinMoney(activity);
        activity.mActivity.startActivity(intent);
    }
}
