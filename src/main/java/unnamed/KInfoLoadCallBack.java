/*
 * Puts the content of a parsed UserResponse into UserKInfoActivity's content view, or shows the
 * failure text; either path then hides the loading layer.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserKInfoActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * K币说明加载
 */
public final class KInfoLoadCallBack extends CallBack {
    final UserKInfoActivity activity;

    public KInfoLoadCallBack(UserKInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        try {
            UserResponse resp = gson.fromJson(t, UserResponse.class);
            UserKInfoActivity.getContentView(activity).setText(resp.content);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String t) {
        super.onFailure(t);
        // A null or empty error produces no message, yet the loading layer is still hidden.
        if (t != null && t.length() > 0) {
            activity.showMessage(t);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
