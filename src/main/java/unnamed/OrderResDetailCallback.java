/*
 * Fills the reservation order detail screen from the server reply. The JSON is parsed into
 * x_order_res and stored on the activity, then each field is copied into its view. The orderState
 * code picks a status label and sets the action button's text and visibility, which
 * ResOrderActionListener later reads back to decide what a click does. A missing remark, unit
 * number or bill number falls back to placeholder text or a hidden bill section, and the content
 * layout is shown only after every field is set.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.type.x_order_res;
import com.landarex.app.user.UserOrderResViewActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 订单详情
 */
public final class OrderResDetailCallback extends CallBack {
	final UserOrderResViewActivity activity;

	public OrderResDetailCallback(UserOrderResViewActivity paramUserOrderResViewActivity) {
		this.activity = paramUserOrderResViewActivity;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		String str = "";
		try {
			// The parsed order is stored on the activity first, because the getters below and
			// later click handlers read it from there.
			UserOrderResViewActivity.setOrder(activity, localGson.fromJson(paramString,
					x_order_res.class));
			// A null result, such as Gson returns for an empty body, only clears the overlay and
			// leaves the content hidden.
			if (UserOrderResViewActivity.getOrder(activity) == null) {
				((FLActivity) activity.mActivity).dismissLoadingLayout();
				return;
			}

			UserOrderResViewActivity.getOrderIdView(activity).setText(UserOrderResViewActivity.getOrder(activity).id);

			UserOrderResViewActivity.getCreateTimeView(activity).setText(UserOrderResViewActivity.getOrder(activity).createTime);
			// Button text is the contract with ResOrderActionListener: "付款" leads to payment, "退款"
			// to a refund request and "评价" to the comment screen.
			if ("0".equals(UserOrderResViewActivity.getOrder(activity).orderState)) {
				str = "等待付款";
				UserOrderResViewActivity.getActionButton(activity).setText("付款");
				UserOrderResViewActivity.getActionButton(activity).setVisibility(View.VISIBLE);
				// The bill section is hidden in state 0 and shown in state 1; further down it is
				// hidden again if billNo is empty.
				UserOrderResViewActivity.getBillLayout(activity).setVisibility(View.GONE);
			}else if ("1".equals(UserOrderResViewActivity.getOrder(activity).orderState)) {
				str = "未消费";
				UserOrderResViewActivity.getActionButton(activity).setText("退款");
				UserOrderResViewActivity.getActionButton(activity).setVisibility(View.VISIBLE);
				UserOrderResViewActivity.getBillLayout(activity).setVisibility(View.VISIBLE);
			}else if ("2".equals(UserOrderResViewActivity.getOrder(activity).orderState)) {
				str = "已完成";
				UserOrderResViewActivity.getActionButton(activity).setText("评价");
				UserOrderResViewActivity.getActionButton(activity).setVisibility(View.VISIBLE);
				// The lucky draw entry is made visible and clickable only in state "2".
				UserOrderResViewActivity.getLuckyDrawView(activity).setVisibility(View.VISIBLE);
				UserOrderResViewActivity.getLuckyDrawView(activity).setOnClickListener(new LuckyDrawClickListener(this));
			}else if ("3".equals(UserOrderResViewActivity.getOrder(activity).orderState)) {
				// States "3" through "8" offer no action, so the button is hidden.
				str = "退款成功";
				UserOrderResViewActivity.getActionButton(activity).setVisibility(View.GONE);
			}else if ("4".equals(UserOrderResViewActivity.getOrder(activity).orderState)) {
				str = "已关闭";
				UserOrderResViewActivity.getActionButton(activity).setVisibility(View.GONE);
			}else if ("5".equals(UserOrderResViewActivity.getOrder(activity).orderState)) {
				str = "退款中";
				UserOrderResViewActivity.getActionButton(activity).setVisibility(View.GONE);
			}else if ("6".equals(UserOrderResViewActivity.getOrder(activity).orderState)) {
				str = "已评论";
				UserOrderResViewActivity.getActionButton(activity).setVisibility(View.GONE);
			}else if ("7".equals(UserOrderResViewActivity.getOrder(activity).orderState)) {
				str = "已验证";
				UserOrderResViewActivity.getActionButton(activity).setVisibility(View.GONE);
			}else if ("8".equals(UserOrderResViewActivity.getOrder(activity).orderState)) {
				str = "一键支付完成";
				UserOrderResViewActivity.getActionButton(activity).setVisibility(View.GONE);
			}
			// An unknown state code leaves the label empty and the button as it was.
			UserOrderResViewActivity.getStateView(activity).setText(str);
			// The price goes through the activity's setmoneyString and is shown after a ￥ sign.
			UserOrderResViewActivity.getPriceView(activity).setText("￥"+activity.setmoneyString(UserOrderResViewActivity.getOrder(activity).price));
			UserOrderResViewActivity.getRelationView(activity).setText(UserOrderResViewActivity.getOrder(activity).relation);
			UserOrderResViewActivity.getRelationTelView(activity).setText(UserOrderResViewActivity.getOrder(activity).relationTel);
			// The seating count is shown with 人 appended, so 4 becomes "4人".
			activity.seatingNumView.setText(UserOrderResViewActivity.getOrder(activity).seatingNum+"人");
			// A null or empty remark shows "无"; otherwise the remark text is shown.
			str = "无";
			if(UserOrderResViewActivity.getOrder(activity).remark == null){
				str = "无";
			}else{
				if(UserOrderResViewActivity.getOrder(activity).remark.length()>0){
					str = UserOrderResViewActivity.getOrder(activity).remark;
				}
			}

			UserOrderResViewActivity.getRemarkView(activity).setText(str);
			UserOrderResViewActivity.getBillNoView(activity).setText(UserOrderResViewActivity.getOrder(activity).billNo);
			// unitNo falls back to "无信息" when it is null or empty.
			str = "无信息";
			if((UserOrderResViewActivity.getOrder(activity).unitNo != null)&&(UserOrderResViewActivity.getOrder(activity).unitNo.length()>0)){
				str = UserOrderResViewActivity.getOrder(activity).unitNo;
			}
			UserOrderResViewActivity.getUnitNoView(activity).setText(str);
			// This runs after the state branches, so an empty billNo hides the bill section even
			// in state "1".
			if((UserOrderResViewActivity.getOrder(activity).billNo == null)||(UserOrderResViewActivity.getOrder(activity).billNo.length() == 0)){
				UserOrderResViewActivity.getBillLayout(activity).setVisibility(View.GONE);
			}
			// The menu list is kept on the activity; setCertification runs only when it has at
			// least one entry.
			activity.menu = UserOrderResViewActivity.getOrder(activity).menu;
			if((activity.menu != null)&&(activity.menu.size()>0)){
				activity.setCertification(activity.menu);
			}
			((FLActivity) activity.mActivity).dismissLoadingLayout();
			// The content is made visible last, so partially filled data is not shown.
			UserOrderResViewActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		if (paramString != null && paramString.length() > 0)
			activity.showMessage(paramString);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
