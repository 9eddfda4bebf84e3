/*
 * Click handler on UserKActivity that opens the card list, UserAccountsMycardsActivity, from the
 * screen's mActivity through an explicit Intent with no extras; unlike the order listeners, it
 * makes no login check first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.UserAccountsMycardsActivity;
import com.landarex.app.user.UserKActivity;

/**
 * 跳到我的卡列表页面
 * 
 * 
 */
public final class MycardsClickListener2 implements View.OnClickListener {
    final UserKActivity activity;

    public MycardsClickListener2(UserKActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, UserAccountsMycardsActivity.class);
        activity.mActivity.startActivity(intent);
    }

}
