/*
 * Closes the screen when the view is clicked, by calling finish on the activity's mActivity.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity_x;

public final class FinishClickListener3 implements View.OnClickListener {
    public FinishClickListener3(ReservationViewActivity_x activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }

    final ReservationViewActivity_x activity;
}
