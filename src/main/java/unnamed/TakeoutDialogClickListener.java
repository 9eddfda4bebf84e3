/*
 * Takeout option of the route-panel dialog: it hides the panel, sets the DataUtil category to 1,
 * and opens TakeoutSelectFoodActivity2 with the restaurant id and its deliverUp value under
 * "money".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.takeout.TakeoutSelectFoodActivity2;
import com.landarex.app.utils.DataUtil;

public final class TakeoutDialogClickListener implements View.OnClickListener {
    final ReservationViewActivity_x activity;

    public TakeoutDialogClickListener(ReservationViewActivity_x activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        ReservationViewActivity_x.getRoutePanel(this.activity).setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, TakeoutSelectFoodActivity2.class);
        // The two dialog options differ in the category they set: 1 here, 0 in
        // ReservationDialogReserveListener.
        DataUtil.setCategory(1);
        intent.putExtra("id", ReservationViewActivity_x.getResInfo(this.activity).id);
        intent.putExtra("money", ReservationViewActivity_x.getResInfo(this.activity).deliverUp);
        this.activity.mActivity.startActivity(intent);
    }
}
