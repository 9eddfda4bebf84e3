/*
 * Checks and submits the comment form. It reads the text input and rejects an empty one with a
 * prompt; otherwise it shows a loading layout and sends the target and order ids, the four star
 * scores, the text and the photos through Api to one of two endpoints chosen by comment type.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.CommentActivity;
import com.landarex.app.widget.FLActivity;

public final class CommentSubmitClickListener implements View.OnClickListener {
	private final CommentActivity activity;

    public CommentSubmitClickListener(CommentActivity evaluate_Activity) {
        activity = evaluate_Activity;
    }

    public final void onClick(View view) {
        String s = CommentActivity.getCommentInput(activity).getText().toString();
        // Only zero length is rejected, so text made only of spaces passes.
        if(s.length() == 0) {
            activity.showMessage("请填写评论内容");
        } else {
            ((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
            // Type 1 goes to take_comment and type 2 to res_comment; any other value sends no
            // request.
            if(CommentActivity.getCommentType(activity) == 1) {
                (new Api(activity.token, activity.mApp)).take_comment(CommentActivity.getTargetId(activity), CommentActivity.getOrderId(activity), CommentActivity.getRate(activity), CommentActivity.getTaste(activity), CommentActivity.getEnvir(activity), CommentActivity.getServ(activity), s, activity.photos);
            } else if(CommentActivity.getCommentType(activity) == 2) {
                (new Api(activity.token, activity.mApp)).res_comment(CommentActivity.getTargetId(activity), CommentActivity.getOrderId(activity), CommentActivity.getRate(activity), CommentActivity.getTaste(activity), CommentActivity.getEnvir(activity), CommentActivity.getServ(activity), s, activity.photos);
            }
        }
    }
}
