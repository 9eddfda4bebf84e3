/*
 * Handles the reply to the reservation submit request: on success it saves the contact name as the
 * stored nickname, parses the new order id and opens the order view for it; on failure it shows
 * the error text if any. The loading layout shown before submitting is closed on both paths.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.ReservationActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserOrderResViewActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

// 订桌订单提交
public final class ReservationSubmitCallback extends CallBack {
    final ReservationActivity activity;

    public ReservationSubmitCallback(ReservationActivity reservationActivity) {
        super();
        this.activity = reservationActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String responseJson) {
        String str2 = "response=" + responseJson;
        Gson gson = new Gson();
        try {
            // The name is saved before parsing, so it persists even if the reply is malformed;
            // commit() writes synchronously. contactName must have been set by the submit click
            // before the request.
            ReservationActivity.getPrefs(activity)
                    .edit()
                    .putString("nickname", activity.contactName)
                    .commit();
            UserResponse response = gson.fromJson(responseJson, UserResponse.class);
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, UserOrderResViewActivity.class);
            intent.putExtra("id", response.order_id);
            activity.mActivity.startActivity(intent);
        } catch (JsonSyntaxException e2) {
            e2.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String errorMessage) {
        super.onFailure(errorMessage);
        if (errorMessage != null && errorMessage.length() > 0) {
            activity.showMessage(errorMessage);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
