/*
 * Opens the comment screen for the restaurant on a ReservationViewActivity_x when the parsed
 * good-comment count is above zero, and shows a no-comments message otherwise. The extras are
 * shopLevel as Level, the raw goodComment string as Num, an image name from the same shopLevel,
 * and the record id. No comment list is passed, so the id is the only reference to the restaurant.
 * GoodCommentClickListener follows identical logic.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.ReservationCommentActivity;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.mslibs.utils.MsStringUtils;

public final class ReservationCommentsViewListener implements View.OnClickListener {
    final ReservationViewActivity_x activity;

    public ReservationCommentsViewListener(ReservationViewActivity_x activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View paramView) {

        // A null, empty or non-numeric goodComment counts as no comments.
        if (MsStringUtils.str2int(ReservationViewActivity_x.getResInfo(
                        this.activity).goodComment) > 0) {
            Intent intent = new Intent();
            intent.setClass(this.activity.mActivity,
                    ReservationCommentActivity.class);

            // Level and the image name use one shopLevel value, so both extras agree.
            intent.putExtra("Level",
                    ReservationViewActivity_x.getResInfo(
                            this.activity).shopLevel);
            // The unparsed string is sent, so a value like "12" arrives as text, not as the
            // integer 12.
            intent.putExtra("Num",
                    ReservationViewActivity_x.getResInfo(
                            this.activity).goodComment);
            intent.putExtra("im",
                    this.activity
                            .getImagename(ReservationViewActivity_x
                                    .getResInfo(this.activity).shopLevel));

            intent.putExtra("id", ReservationViewActivity_x.getResInfo(
                    this.activity).id);
            this.activity.mActivity
                    .startActivity(intent);
        } else {
            this.activity.showMessage("暂无评价");
        }
    }
}
