/*
 * Opens ReservationCommentActivity for the shown restaurant when its good-comment count parses
 * above zero. It passes the level, the count, an image name based on the level and the record id
 * as extras, and otherwise shows a no-comments message. Its logic matches
 * ReservationCommentsViewListener line for line.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationCommentActivity;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.mslibs.utils.MsStringUtils;

public final class GoodCommentClickListener implements View.OnClickListener{
    final ReservationViewActivity_x activity;

    public GoodCommentClickListener(ReservationViewActivity_x activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // goodComment is a string; a null, empty or non-numeric value counts as no comments.
        if (MsStringUtils.str2int(ReservationViewActivity_x.getResInfo(
                        this.activity).goodComment) > 0) {
            Intent intent = new Intent();
            intent.setClass(this.activity.mActivity,
                    ReservationCommentActivity.class);

            // The Level extra and the image name both come from shopLevel, so the two extras
            // always describe the same level.
            intent.putExtra("Level",
                    ReservationViewActivity_x.getResInfo(
                            this.activity).shopLevel);
            // Num carries the raw goodComment string, not the parsed number used in the check.
            intent.putExtra("Num",
                    ReservationViewActivity_x.getResInfo(
                            this.activity).goodComment);
            intent.putExtra("im",
                    this.activity
                            .getImagename(ReservationViewActivity_x
                                    .getResInfo(this.activity).shopLevel));

            // Only the id is sent, not a comment list; the listeners built on
            // ReservationViewActivity send the loaded list under "c" instead.
            intent.putExtra("id", ReservationViewActivity_x.getResInfo(
                    this.activity).id);
            this.activity.mActivity
                    .startActivity(intent);
        } else {
            this.activity.showMessage("暂无评价");
        }
    }
}
