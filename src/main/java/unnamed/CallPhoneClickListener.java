/*
 * Handles a tap on the call control: if the loaded record's phone field is non-empty, the activity
 * dials the text shown in the view from getDistanceView; otherwise it shows a message.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationViewActivity_x;

public final class CallPhoneClickListener implements View.OnClickListener {
    final ReservationViewActivity_x activity;

    public CallPhoneClickListener(ReservationViewActivity_x activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        if (ReservationViewActivity_x.getResInfo(
                this.activity).phone.length() > 0) {
            // The number comes from the view's current text, not from the phone field, so that
            // view must already be filled in.
            this.activity.call(ReservationViewActivity_x
                    .getDistanceView(this.activity).getText()
                    .toString());
        } else {
            this.activity.showMessage("暂无联系方式");
        }
    }
}
