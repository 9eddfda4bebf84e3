/*
 * Handles taps on the exchange order's action button. It picks the server action from the button's
 * current label rather than from stored order state.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.user.UserOrderExchangeViewActivity;
import com.landarex.app.widget.FLActivity;

public final class ExchangeOrderActionListener implements View.OnClickListener {
   final UserOrderExchangeViewActivity activity;
   
   public ExchangeOrderActionListener(UserOrderExchangeViewActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onClick(View view) {
      // OrderExchangeInfoCallBack sets this label. "确认收货" sends MallAction code 3 and "取消订单" sends
      // code 0; any other label does nothing. The loading overlay is shown before each request,
      // and activity.actionCallBack receives the reply.
      if("确认收货".equals(UserOrderExchangeViewActivity.getActionButton(activity).getText().toString())){
         ((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
         new Api(activity.actionCallBack,activity.mApp).MallAction(UserOrderExchangeViewActivity.getOrderId(activity), 3);
      }
      else if("取消订单".equals(UserOrderExchangeViewActivity.getActionButton(activity).getText().toString())){
         ((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
         new Api(activity.actionCallBack,activity.mApp).MallAction(UserOrderExchangeViewActivity.getOrderId(activity), 0);
      }
   }
}
