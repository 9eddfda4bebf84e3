/*
 * Handles the server reply to an add-address request. On success it shows a notice, closes the
 * screen and broadcasts "to.addList.change" so any registered address list reloads. On failure it
 * shows the error text if there is any.
 */
package unnamed;

import android.content.Intent;

import com.landarex.app.takeout.TakeoutAddAdrActivity;
import com.mslibs.api.CallBack;

/**
 * 添加收货地址回调方法
 */
public final class AddAddressCallBack extends CallBack {
    final TakeoutAddAdrActivity activity;

    public AddAddressCallBack(TakeoutAddAdrActivity ma) {
        activity = ma;
    }

    @Override
    public final void onSuccess(String json) {
        activity.showMessage("收货地址添加成功！");
        activity.mActivity.finish();
        // 刷新数据集
        Intent intent = new Intent().setAction("to.addList.change");
        // The "BJ" extra carries the activity's edit-mode flag. Receivers use it to decide which
        // list to refresh.
        intent.putExtra("BJ", TakeoutAddAdrActivity.isEditMode(activity));
        activity.getApplicationContext().sendBroadcast(intent);
    }

    @Override
    public final void onFailure(String error) {
        super.onFailure(error);
        if (error != null && error.length() > 0) {
            activity.showMessage(error);
        }
    }
}
