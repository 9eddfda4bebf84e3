/*
 * Submit handler for the feedback form. The type text and the description must both be non-empty;
 * otherwise a fixed prompt is shown and nothing is sent. When both are present, it shows the
 * loading overlay and calls feedback_sub with the type first and then the description, with the
 * reply going to activity.uploadCallBack.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserFeedBackActivity;
import com.landarex.app.widget.FLActivity;

public final class SubmitFeedbackClickListener implements View.OnClickListener{
	final UserFeedBackActivity activity;

	public SubmitFeedbackClickListener(UserFeedBackActivity activity){
		this.activity = activity;
	}

    @Override
    public final void onClick(View view)
    {
        String s = UserFeedBackActivity.getCountText(activity).getText().toString();
        String s1 = UserFeedBackActivity.getContentEdit(activity).getText().toString();
        // The type is checked first, so an empty type is reported even when the description is
        // also empty.
        if(s.length() == 0)
        {
            activity.showMessage("\u8BF7\u9009\u62E9\u53CD\u9988\u7C7B\u578B");
            return;
        }
        if(s1.length() == 0)
        {
            activity.showMessage("\u8BF7\u586B\u5199\u53CD\u9988\u8BF4\u660E");
            return;
        } else
        {
            ((FLActivity)activity.mActivity).showLoadingLayout("\u52AA\u529B\u52A0\u8F7D\u2026\u2026");
            (new Api(activity.uploadCallBack, activity.mApp)).feedback_sub(s, s1);
            return;
        }
    }
}
