/*
 * Opens the share dialog once the share request returns. onSuccess parses a UserResponse, but
 * builds the link locally from the stored PHONE preference and the activity's order id. It then
 * passes that link, with fixed text and a fixed image, to showShare. Both the success and failure
 * paths dismiss the loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.shake.ShakeOfKbActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class ShakeKbShareCallBack extends CallBack {
   final ShakeOfKbActivity activity;
   private UserResponse response;

   public ShakeKbShareCallBack(ShakeOfKbActivity activity) {
      super();
      this.activity = activity;
   }

   public void onFailure(String message) {
      super.onFailure(message);
      if ((message != null) && (message.length() > 0)) {
         this.activity.showMessage(message);
      }
      ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
   }

   public void onSuccess(String json) {
         Gson gson = new Gson();

         try {
            this.response = gson.fromJson(json, UserResponse.class);
            // Phone and order id are joined as plain text; for example, phone 123 and order 9 end
            // the link with tel=123&type=0&orderId=9, and a missing PHONE leaves tel empty.
            String url = "http://new.booking.example/Yuyue_F/user/login.do?tel=" + ShakeOfKbActivity.getUserPrefs(activity).getString("PHONE", "") + "&type=0&orderId=" + ShakeOfKbActivity.getOrderId(activity);
            String logLine = "url------------" + url;
            this.activity.showShare("", "我用“美食汇”消费抽奖啦～给力!走起!,\n分享好友一起嗨翻天,您将会获取抽奖机会噢 " + url, url, "http://203.0.113.15/assets/wap/images/wap_down_icon.jpg");
            ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
         } catch (JsonSyntaxException e) {
            // The dismiss call after this catch also runs after a parse error, so the loading
            // layout is closed either way.
            e.printStackTrace();
         }

         ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
   }
}
