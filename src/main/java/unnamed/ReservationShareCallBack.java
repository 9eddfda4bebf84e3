/*
 * Handles the reply to the restaurant share request. On success it parses the JSON into
 * UserResponse, builds an invite link from its url and param plus the phone stored in shared
 * preferences, and opens the share dialog with the restaurant's details and that link. On failure
 * it shows any non-empty message. Both paths end by dismissing the activity's loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.type.UserResponse;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

//返回餐厅分享信息
public final class ReservationShareCallBack extends CallBack {
    final ReservationViewActivity_x activity;
    private UserResponse response;

    public ReservationShareCallBack(ReservationViewActivity_x activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        try {
            response = gson.fromJson(content, UserResponse.class);
            // For url U, param P and stored phone N the link is "U?P=N"; with no stored phone it
            // ends in "P=".
            String aContent = response.url + "?"
                    + response.param + "="
                    + ReservationViewActivity_x.getSharedPrefs(this.activity)
                    .getString("PHONE", "");

            String picsMessage = "mx_res_info.pics"
                    + ReservationViewActivity_x.getResInfo(this.activity).pics;

            // The link is passed twice: appended to the message text and as its own argument.
            this.activity.showShare(
                    ReservationViewActivity_x.getResInfo(this.activity).name,
                    "我用“美食帮”订到位子了～给力!走起!" + ReservationViewActivity_x.getResInfo(this.activity).name + ":"
                            + ReservationViewActivity_x.getResInfo(this.activity).address + ";\n"
                            + "电话:" + ReservationViewActivity_x.getResInfo(this.activity).mobile + "," + "\n"
                            + "推荐好友成功注册,您将会获取到200积分噢 " + aContent, aContent,
                    ReservationViewActivity_x.getResInfo(this.activity).pics);
            ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
        } catch (JsonSyntaxException e1) {
            // A malformed reply is only logged; no share dialog opens, but the loading layout is
            // still dismissed below.
            e1.printStackTrace();
        }
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        super.onFailure(msg);
        if (msg != null && msg.length() > 0)
            this.activity.showMessage(msg);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }
}
