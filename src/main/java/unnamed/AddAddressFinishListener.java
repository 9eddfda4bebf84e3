/*
 * Click handler that closes the add-address screen by finishing the activity's mActivity, with no
 * save and no broadcast.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutAddAdrActivity;

/**
 * 完成监听器------关闭窗口界面的监听器
 */
public final class AddAddressFinishListener implements View.OnClickListener {
    final TakeoutAddAdrActivity activity;

    public AddAddressFinishListener(TakeoutAddAdrActivity ma) {
        activity = ma;
    }

    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
