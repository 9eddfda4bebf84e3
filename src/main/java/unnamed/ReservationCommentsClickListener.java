/*
 * Opens ReservationCommentActivity with the comments already loaded by a ReservationViewActivity,
 * plus the appraise level, the grade count and a level-based image name. When there are no
 * comments it shows a no-comments message instead. It behaves the same as
 * ReservationCommentsOpenListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationCommentActivity;
import com.landarex.app.restaurant.ReservationViewActivity;

public final class ReservationCommentsClickListener implements View.OnClickListener {
    final ReservationViewActivity activity;

    public ReservationCommentsClickListener(ReservationViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // A null list and an empty list both lead to the message, so the comment screen is started
        // only with at least one comment.
        if (activity.comments != null && activity.comments.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, ReservationCommentActivity.class);
            intent.putExtra("c", this.activity.comments);
            intent.putExtra("Level", ReservationViewActivity.getResInfo(this.activity).getAppraiseLevel());
            intent.putExtra("Num", ReservationViewActivity.getResInfo(this.activity).getGradeCount());
            // The Level extra and the image name both derive from getAppraiseLevel, so they always
            // match.
            intent.putExtra("im", this.activity.getImagename(ReservationViewActivity.getResInfo(this.activity).getAppraiseLevel()));
            this.activity.mActivity.startActivity(intent);
        } else {
            this.activity.showMessage("暂无评价");
        }
    }
}
