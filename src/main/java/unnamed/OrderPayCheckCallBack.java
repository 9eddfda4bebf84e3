/*
 * Asks the server whether a flights order can still be paid before requesting payment data.
 * onSuccess parses an OrderIsPay. When orders.IsCanPay is "1", it calls Api.getPayXml for the
 * order id with the user's token, and activity.payCallBack receives that reply.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.api.Api;
import com.landarex.app.type.OrderIsPay;
import com.landarex.app.user.UserOrderFligthsViewActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class OrderPayCheckCallBack extends CallBack {
   final UserOrderFligthsViewActivity activity;
   
   public OrderPayCheckCallBack(UserOrderFligthsViewActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onSuccess(String responseData) {
      Gson gson = new Gson();
      try {
         OrderIsPay pay = gson.fromJson(responseData, OrderIsPay.class);
         if("1".equals(pay.orders.IsCanPay)){
            new Api(activity.payCallBack).getPayXml(UserOrderFligthsViewActivity.getOrder(activity).getId(), activity.mApp.getToken());
         }
         else{
            // On refusal, the server's Message is shown and the screen is finished before the
            // overlay is dismissed.
            activity.showMessage(pay.orders.Message);
            activity.mActivity.finish();
            ((FLActivity) activity.mActivity).dismissLoadingLayout();
         }
      }
      catch (JsonSyntaxException e) {
         // A parse error is only logged, and neither the screen nor the overlay changes.
         e.printStackTrace();
      }
   }
   
   @Override
   public final void onFailure(String msg) {
      super.onFailure(msg);
      // Unlike the refusal path, a failed request keeps the screen open. It shows a non-empty
      // message and always hides the overlay.
      if (msg != null && msg.length() > 0) {
         activity.showMessage(msg);
      }
      ((FLActivity) activity.mActivity).dismissLoadingLayout();
   }
}
