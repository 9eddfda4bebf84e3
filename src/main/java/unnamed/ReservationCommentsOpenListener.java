/*
 * Starts ReservationCommentActivity from a ReservationViewActivity when its comments list holds
 * entries. It passes that list under "c", along with the appraise level, the grade count and an
 * image name for that level. With no comments it shows a no-comments message. It does the same as
 * ReservationCommentsClickListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationCommentActivity;
import com.landarex.app.restaurant.ReservationViewActivity;

public final class ReservationCommentsOpenListener implements View.OnClickListener {
    final ReservationViewActivity activity;

    public ReservationCommentsOpenListener(ReservationViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // The null test must come first: size() is evaluated only when comments exists, and an
        // empty list also falls to the message.
        if (activity.comments != null && activity.comments.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, ReservationCommentActivity.class);
            intent.putExtra("c", this.activity.comments);
            intent.putExtra("Level", ReservationViewActivity.getResInfo(this.activity).getAppraiseLevel());
            intent.putExtra("Num", ReservationViewActivity.getResInfo(this.activity).getGradeCount());
            // Both Level and the image name come from getAppraiseLevel, which keeps them
            // consistent.
            intent.putExtra("im", this.activity.getImagename(ReservationViewActivity.getResInfo(this.activity).getAppraiseLevel()));
            this.activity.mActivity.startActivity(intent);
        } else {
            this.activity.showMessage("暂无评价");
        }
    }
}
