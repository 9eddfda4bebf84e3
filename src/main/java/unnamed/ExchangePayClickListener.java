/*
 * Opens PayxActivity for an exchange order, passing the order number from mallInfo and display
 * strings copied from the detail screen's text views.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.user.PayxActivity;
import com.landarex.app.user.UserOrderExchangeViewActivity;

public final class ExchangePayClickListener implements View.OnClickListener {
   final UserOrderExchangeViewActivity activity;
   
   public ExchangePayClickListener(UserOrderExchangeViewActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onClick(View view) {
      // This relies on mallInfo and the text views having been filled by
      // OrderExchangeInfoCallBack. The "money" extra is the total price text, which that callback
      // computes as price times quantity.
      Intent intent = new Intent();
      intent.setClass(activity.mActivity, PayxActivity.class);
      intent.putExtra("order", activity.mallInfo.getOrder_sn());
      intent.putExtra("type", 1);
      intent.putExtra("adr", UserOrderExchangeViewActivity.getNameText(activity).getText().toString());
      intent.putExtra("time", "下单时间：" + UserOrderExchangeViewActivity.getCreateTimeText(activity).getText().toString());
      intent.putExtra("zuo", "金额：");
      intent.putExtra("money", UserOrderExchangeViewActivity.getTotalPriceText(activity).getText().toString());
      activity.mActivity.startActivity(intent);
   }
}
