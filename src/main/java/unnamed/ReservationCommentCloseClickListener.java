/*
 * Click handler that finishes the comment screen's mActivity, closing it; nothing on that screen
 * is saved or sent by this listener.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.ReservationCommentActivity;

public final class ReservationCommentCloseClickListener implements View.OnClickListener {
    final ReservationCommentActivity activity;

    public ReservationCommentCloseClickListener(ReservationCommentActivity reservationCommentActivity) {
        this.activity = reservationCommentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.mActivity.finish();
    }
}
