/*
 * Handles the comment submission result. On success it shows a confirmation, finishes the screen
 * and hides the loading layout; on failure it shows the server's message if there is one.
 */
package unnamed;

import com.landarex.app.user.CommentActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class CommentCallBack extends CallBack {

    private final CommentActivity activity;

    public CommentCallBack(CommentActivity activity2) {
        super();
        activity = activity2;
    }

    public final void onSuccess(String response) {
        activity.showMessage("评价成功");
        activity.mActivity.finish();
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    public final void onFailure(String response) {
        super.onFailure(response);
        // A null or empty response shows no message, but the loading layout is still dismissed
        // below.
        if(null != response && response.length() > 0) {
            activity.showMessage(response);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
