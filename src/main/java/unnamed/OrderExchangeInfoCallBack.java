/*
 * Fills the exchange order detail screen from the server's JSON reply. onSuccess parses the body
 * into a MallInfo and keeps it on activity.mallInfo, where ExchangePayClickListener reads it
 * later. It derives the status text and button visibility from type, buy_type, pay_status and
 * status, then fills the price, points, address, image and timeline views. Finally it reveals the
 * content layout and hides the loading overlay. onFailure shows any non-empty message and hides
 * the overlay.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.type.MallInfo;
import com.landarex.app.user.UserOrderExchangeViewActivity;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.TimeUtil;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class OrderExchangeInfoCallBack extends CallBack {
   final UserOrderExchangeViewActivity activity;
   
   public OrderExchangeInfoCallBack(UserOrderExchangeViewActivity activity) {
      this.activity = activity;
   }
   
   @Override
   public final void onSuccess(String responseData) {
      Gson gson = new Gson();
      try {
         // A malformed body goes straight to the catch at the end, so none of the views below are
         // touched.
         activity.mallInfo = gson.fromJson(responseData, MallInfo.class);
         // 订单编号
         UserOrderExchangeViewActivity.getOrderSnText(activity).setText(activity.mallInfo.getOrder_sn());
         // 订单状态
         String zwh = "";
         // zwh stays empty when no branch matches, for example type "3" or buy_type "0", which
         // leaves the status view blank. For type "1", buy_type "1" branches on status alone,
         // while buy_type "2" checks pay_status first.
         if("1".equals(activity.mallInfo.getType())){
            // These status checks are separate ifs, but status holds a single value, so at most
            // one fires. Status "2" shows the action button labelled "确认收货", which
            // ExchangeOrderActionListener turns into action code 3.
            if("1".equals(activity.mallInfo.getBuy_type())){
                  if("1".equals(activity.mallInfo.getStatus())){
                     zwh = "待发货";
                     UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.GONE);
                     UserOrderExchangeViewActivity.getActionButton(activity).setVisibility(View.GONE);
                  }
                  if("2".equals(activity.mallInfo.getStatus())){
                     zwh = "已发货";
                     UserOrderExchangeViewActivity.getActionButton(activity).setVisibility(View.VISIBLE);
                     UserOrderExchangeViewActivity.getPayButton(activity).setVisibility(View.GONE);
                     UserOrderExchangeViewActivity.getActionButton(activity).setText("确认收货");
                  }
                  if("3".equals(activity.mallInfo.getStatus())){
                     zwh = "确认收货";
                     UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.GONE);
                     UserOrderExchangeViewActivity.getActionButton(activity).setVisibility(View.GONE);
                  }
               }
            else if("2".equals(activity.mallInfo.getBuy_type())){
                  // pay_status "0" hides the whole button layout. "1" shows the action button
                  // labelled "取消订单" (action code 0) together with the pay button. "2" falls
                  // through to the same status checks used for buy_type "1".
                  if("0".equals(activity.mallInfo.getPay_status())){
                     zwh = "已取消";
                     UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.GONE);
                  }
                  else if("1".equals(activity.mallInfo.getPay_status())){
                     zwh = "待支付";
                     UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.VISIBLE);
                     UserOrderExchangeViewActivity.getActionButton(activity).setVisibility(View.VISIBLE);
                     UserOrderExchangeViewActivity.getActionButton(activity).setText("取消订单");
                     UserOrderExchangeViewActivity.getPayButton(activity).setVisibility(View.VISIBLE);
                  }
                  else if("2".equals(activity.mallInfo.getPay_status())){
                     if("1".equals(activity.mallInfo.getStatus())){
                        zwh = "待发货";
                        UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.GONE);
                        UserOrderExchangeViewActivity.getActionButton(activity).setVisibility(View.GONE);
                     }
                     if("2".equals(activity.mallInfo.getStatus())){
                        zwh = "已发货";
                        UserOrderExchangeViewActivity.getActionButton(activity).setVisibility(View.VISIBLE);
                        UserOrderExchangeViewActivity.getPayButton(activity).setVisibility(View.GONE);
                        UserOrderExchangeViewActivity.getActionButton(activity).setText("确认收货");
                     }
                     if("3".equals(activity.mallInfo.getStatus())){
                        zwh = "确认收货";
                        UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.GONE);
                        UserOrderExchangeViewActivity.getActionButton(activity).setVisibility(View.GONE);
                     }
                  }
               }
         }
         else if("2".equals(activity.mallInfo.getType())){
               // Type "2" repeats the type "1" rules except for paid orders (pay_status "2"):
               // there, status "1", "2" and "3" map to different texts and always hide the button
               // layout. The shipping layout is also hidden further down for this type.
               if("1".equals(activity.mallInfo.getBuy_type())){
                  if("1".equals(activity.mallInfo.getStatus())){
                     zwh = "待发货";
                     UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.GONE);
                     UserOrderExchangeViewActivity.getActionButton(activity).setVisibility(View.GONE);
                  }
                  if("2".equals(activity.mallInfo.getStatus())){
                     zwh = "已发货";
                     UserOrderExchangeViewActivity.getActionButton(activity).setVisibility(View.VISIBLE);
                     UserOrderExchangeViewActivity.getPayButton(activity).setVisibility(View.GONE);
                     UserOrderExchangeViewActivity.getActionButton(activity).setText("确认收货");
                  }
                  if("3".equals(activity.mallInfo.getStatus())){
                     zwh = "确认收货";
                     UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.GONE);
                     UserOrderExchangeViewActivity.getActionButton(activity).setVisibility(View.GONE);
                  }
               }
               else if("2".equals(activity.mallInfo.getBuy_type())){
                  if("0".equals(activity.mallInfo.getPay_status())){
                     zwh = "已取消";
                     UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.GONE);
                  }
                  else if("1".equals(activity.mallInfo.getPay_status())){
                     zwh = "待支付";
                     UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.VISIBLE);
                     UserOrderExchangeViewActivity.getActionButton(activity).setVisibility(View.VISIBLE);
                     UserOrderExchangeViewActivity.getActionButton(activity).setText("取消订单");
                     UserOrderExchangeViewActivity.getPayButton(activity).setVisibility(View.VISIBLE);
                  }
                  else if("2".equals(activity.mallInfo.getPay_status())){
                     if("1".equals(activity.mallInfo.getStatus())){
                        zwh = "待使用";
                        UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.GONE);
                     }
                     if("2".equals(activity.mallInfo.getStatus())){
                        zwh = "已使用";
                        UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.GONE);
                     }
                     if("3".equals(activity.mallInfo.getStatus())){
                        zwh = "已过期";
                        UserOrderExchangeViewActivity.getButtonLayout(activity).setVisibility(View.GONE);
                     }
                  }
               }
         }
         // Both points views get the raw integral first. For buy_type "2", the total view is
         // overwritten below with integral times quantity.
         UserOrderExchangeViewActivity.getStatusText(activity).setText(zwh);
         UserOrderExchangeViewActivity.getTotalIntegralText(activity).setText(activity.mallInfo.getIntegral());
         UserOrderExchangeViewActivity.getIntegralText(activity).setText(activity.mallInfo.getIntegral());
         // buy_type "1" hides both price rows, while buy_type "2" shows them and fills totals and
         // the spec line. Any other buy_type leaves the rows in their prior state.
         if("1".equals(activity.mallInfo.getBuy_type())){
            UserOrderExchangeViewActivity.getTotalPriceLayout(activity).setVisibility(View.GONE);
            UserOrderExchangeViewActivity.getUnitPriceLayout(activity).setVisibility(View.GONE);
         }
         else if("2".equals(activity.mallInfo.getBuy_type())){
            UserOrderExchangeViewActivity.getTotalPriceLayout(activity).setVisibility(View.VISIBLE);
            // The total is the price parsed as a double times num parsed as an int, turned into
            // text by concatenation. For example, price "12.5" with num "3" gives "37.5", and
            // price "10" with num "2" gives "20.0". A price or num that is not a number throws out
            // of onSuccess, because only JsonSyntaxException is caught.
            UserOrderExchangeViewActivity.getTotalPriceText(activity).setText(Double.valueOf(activity.mallInfo.getPrice()).doubleValue() * Integer.valueOf(activity.mallInfo.num).intValue() + "");
            UserOrderExchangeViewActivity.getUnitPriceLayout(activity).setVisibility(View.VISIBLE);
            UserOrderExchangeViewActivity.getUnitPriceText(activity).setText(activity.mallInfo.getPrice());
            // With both params the spec line reads "规格:p1,p2    数量：n", and with one param only
            // that one is shown. With neither, the quantity alone is shown unless num is null or
            // "0", in which case specText is hidden. For example, param1 "Red", empty param2 and
            // num "2" give "规格:Red    数量：2".
            if(activity.mallInfo.param1 != null && activity.mallInfo.param2 != null && activity.mallInfo.param1.length() > 0 && activity.mallInfo.param2.length() > 0){
               activity.specText.setText("规格:" + activity.mallInfo.param1 + "," + activity.mallInfo.param2 + "    数量：" + activity.mallInfo.num);
            }else{
               if(activity.mallInfo.param1 != null && activity.mallInfo.param1.length() > 0){
                  activity.specText.setText("规格:" + activity.mallInfo.param1 + "    数量：" + activity.mallInfo.num);
               }
               else if(activity.mallInfo.param2 != null && activity.mallInfo.param2.length() > 0){
                  activity.specText.setText("规格:" + activity.mallInfo.param2 + "    数量：" + activity.mallInfo.num);
               }
               else if(activity.mallInfo.num != null && !activity.mallInfo.num.equals("0")){
                  activity.specText.setText("数量：" + activity.mallInfo.num);
               }
               else{
                  activity.specText.setVisibility(View.GONE);
               }
            }
            // The points total uses the same arithmetic as the price, so integral "100" with num
            // "2" gives "200.0".
            UserOrderExchangeViewActivity.getTotalIntegralText(activity).setText(Double.valueOf(activity.mallInfo.getIntegral()).doubleValue() * Integer.valueOf(activity.mallInfo.num).intValue()+"");
         }
         // create_time is parsed as epoch-style long text and formatted by TimeUtil.formatAllTime.
         // ExchangePayClickListener later copies this view's text into its "time" extra.
         UserOrderExchangeViewActivity.getCreateTimeText(activity).setText(TimeUtil.formatAllTime(Long.parseLong(activity.mallInfo.getCreate_time())));
         UserOrderExchangeViewActivity.getNameText(activity).setText(activity.mallInfo.getName());
         UserOrderExchangeViewActivity.getRelationText(activity).setText(activity.mallInfo.getRelation());
         UserOrderExchangeViewActivity.getMobileText(activity).setText(activity.mallInfo.getMobile());
         // The address is province, city, district and street concatenated with no separator. A
         // null part would appear as the text "null" through string concatenation.
         UserOrderExchangeViewActivity.getAddressText(activity).setText(activity.mallInfo.getProvince() + activity.mallInfo.getCity() + activity.mallInfo.getDistrict() + activity.mallInfo.getStreet());
         // 图片加载
         AsyncImageUtils.setImagePicasso(activity.mContext, UserOrderExchangeViewActivity.getPicImage(activity),activity.mallInfo.getPic() , R.drawable.default_bg100x100, 100, 100);
         
         // zw collects one labelled line per timeline entry whose type is "1" to "6", each time
         // formatted like create_time. Entries with any other type are skipped.
         String zw = "";
         ArrayList<MallInfo.times> times = activity.mallInfo.getTimes();
         if(times != null && times.size() > 0){
            for (int i = 0; i < times.size(); i ++) {
               if("1".equals(times.get(i).getType())){
                  zw = zw + "下单时间：" + TimeUtil.formatAllTime(Long.parseLong(times.get(i).getTime())) +"\n";
               }
               else if("2".equals(times.get(i).getType())){
                  zw = zw + "发货时间：" + TimeUtil.formatAllTime(Long.parseLong(times.get(i).getTime())) +"\n";
               }
               else if("3".equals(times.get(i).getType())){
                   zw = zw + "确认时间：" + TimeUtil.formatAllTime(Long.parseLong(times.get(i).getTime())) +"\n";
               }
               else if("4".equals(times.get(i).getType())){
                   zw = zw + "使用时间：" + TimeUtil.formatAllTime(Long.parseLong(times.get(i).getTime())) +"\n";
               }
               else if("5".equals(times.get(i).getType())){
                   zw = zw + "取消时间：" + TimeUtil.formatAllTime(Long.parseLong(times.get(i).getTime())) +"\n";
               }
               else if("6".equals(times.get(i).getType())){
                   zw = zw + "失效时间：" + TimeUtil.formatAllTime(Long.parseLong(times.get(i).getTime())) +"\n";
               }
            }
         }
         // 去掉末尾换行
         if(zw.length() > 0){
            // For example, two entries give "A\nB\n", which is trimmed to "A\nB". With no entries
            // zw stays empty, and this check prevents calling substring(0, -1).
            zw = zw.substring(0, zw.length() - 1);
         }
         UserOrderExchangeViewActivity.getTimesText(activity).setText(zw);
         // Type "2" orders hide the shipping block.
         if("2".equals(activity.mallInfo.getType())){
            UserOrderExchangeViewActivity.getShippingLayout(activity).setVisibility(View.GONE);
         }
         UserOrderExchangeViewActivity.getInfoText(activity).setText(activity.mallInfo.getInfo());
         // The info text is set even when empty, and its layout is then hidden if info is null or
         // empty.
         if(activity.mallInfo.getInfo() == null || activity.mallInfo.getInfo().length() == 0){
            UserOrderExchangeViewActivity.getInfoLayout(activity).setVisibility(View.GONE);
         }
         // The content is revealed only after every field above is set, so any exception earlier
         // leaves the layout in its prior visibility.
         UserOrderExchangeViewActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
         
         ((FLActivity) activity.mActivity).dismissLoadingLayout();
      }
      catch (JsonSyntaxException e) {
         // The parse error is only logged, so the loading overlay and content visibility stay as
         // they were.
         e.printStackTrace();
      }
   }
   
   @Override
   public final void onFailure(String msg) {
      super.onFailure(msg);
      // super.onFailure runs first. A null or empty msg skips showMessage, but the overlay is
      // dismissed in every case.
      if (msg != null && msg.length() > 0) {
         activity.showMessage(msg);
      }
      ((FLActivity) activity.mActivity).dismissLoadingLayout();
   }
}
