/*
 * Builds a share link from the server reply and opens the activity's share dialog. onSuccess
 * parses a UserResponse, forms url?param=phone from the stored PHONE preference, and passes the
 * text, link and image to showShare. Both success and failure end by dismissing the loading
 * layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class ShakeDsShareInfoCallBack extends CallBack {
   final ShakeofDsHuoDongActivity activity;
   private UserResponse response;

   public ShakeDsShareInfoCallBack(ShakeofDsHuoDongActivity activity) {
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
         // For example, url "a", param "p" and phone "123" give "a?p=123"; a missing PHONE
         // preference leaves nothing after "=", and a null url or param appears as the text null.
         String url = new StringBuilder(String.valueOf(this.response.url)).append("?").append(this.response.param).append("=").append(ShakeofDsHuoDongActivity.getPrefs(this.activity).getString("PHONE", "")).toString();
         String logLine = "url------------" + url + "image" + this.response.image;
         this.activity.showShare("", "我用“美食汇”参加每周定期活动得抽奖啦～给力!走起!,\n分享好友一起嗨翻天,您将会获取抽奖机会噢 " + url, url, this.response.image);
         ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
      } catch (JsonSyntaxException e) {
         // The dismiss call after this catch also runs after a parse error, so the loading layout
         // is closed either way.
         e.printStackTrace();
      }
      ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
   }
}
