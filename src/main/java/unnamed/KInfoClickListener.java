/*
 * Opens UserKInfoActivity from UserKActivity through an explicit Intent with no extras;
 * KInfoLoadCallBack fills that screen's content text, and KInfoBackClickListener finishes it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserKActivity;
import com.landarex.app.user.UserKInfoActivity;

/**
 * K币说明点击
 */
public final class KInfoClickListener implements View.OnClickListener {
    final UserKActivity activity;

    public KInfoClickListener(UserKActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserKInfoActivity.class);
        activity.mActivity.startActivity(intent);
    }
}
