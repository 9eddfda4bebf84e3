/*
 * Result handler for feedback submission. Success shows a fixed message and finishes the activity;
 * failure shows the server message when it is non-empty. Both paths end by removing the loading
 * overlay.
 */
package unnamed;

import com.landarex.app.user.UserFeedBackActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class FeedbackSuccessCallBack extends CallBack{
	final UserFeedBackActivity activity;

	public FeedbackSuccessCallBack(UserFeedBackActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onSuccess(String s)
    {
        activity.showMessage("\u611F\u8C22\u60A8\u7684\u53CD\u9988\uFF0C\u6211\u4EEC\u4F1A\u53CA\u65F6\u53C2\u770B\u53CD\u9988\u7684\u4FE1\u606F\uFF01");
        // finish only schedules teardown, so dismissing the overlay on the next line still acts on
        // the same activity object.
        activity.mActivity.finish();
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String s)
    {
        super.onFailure(s);
        if(s != null && s.length() > 0)
            activity.showMessage(s);
        ((FLActivity)activity.mActivity).dismissLoadingLayout();
    }
}
