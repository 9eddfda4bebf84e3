/*
 * Applies results to the product detail screen on the handler's thread. Message 0 builds the spec
 * views. Message 1 matches the chosen size and colour against spgg and updates the prices, the
 * stock and the selected spec id. Message 2 sets the collect button image from the cart size. The
 * remaining codes show toasts. The messages come from CommLoadThread, the tab, size and quantity
 * listeners, and other senders.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.landarex.app.mall.Jf_CommInfoActivity;
import com.landarex.app.type.Jf_Sp_gg;
import com.landarex.app.utils.AsyncImageUtils;

/**
 * 商品详情
 */
public final class CommInfoHandler extends Handler {

	final Jf_CommInfoActivity activity;

	public CommInfoHandler(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 0:
			activity.initspview();
			break;
		// Finds the spec that matches the chosen size and colour. current ends at 1 if a
		// match is found and 0 if not.
		case 1: // 按所选颜色和尺码匹配规格
			String checkColor = activity.colorList.get(Jf_CommInfoActivity
					.getSelectcolor(this.activity));
			String checkSize = activity.sizeList.get(Jf_CommInfoActivity
					.getSelectsize(this.activity));
			// current is reset before the search so that a match left over from an earlier
			// selection cannot count.
			Jf_CommInfoActivity.setCurrent(activity, 0);
			for (int j = 0; j < activity.spgg.size(); j++) {
				Jf_Sp_gg spec = activity.spgg.get(j);
				if (activity.sizeList.get(
						Jf_CommInfoActivity.getSelectsize(activity))
						.equals(spec.getGuige())
						&& activity.colorList
								.get(Jf_CommInfoActivity
										.getSelectcolor(activity))
								.equals(spec.getYanse())) {
					// The stock text set here is what CommBuyListener and CommQtyIncListener later
					// read as the limit.
					Jf_CommInfoActivity.getMarketPriceTxt(activity).setText(
							spec.getYuanjia());
					Jf_CommInfoActivity.getDiscountTxt(activity).setText(
							spec.getKucun());
					Jf_CommInfoActivity.setCurrent(activity,
							Jf_CommInfoActivity.getCurrent(activity) + 1);
					Jf_CommInfoActivity.setSpggsel(activity,
							spec.getId());
					// Page 1 shows the points price and also records it as the selected spec
					// value; page 2 shows the cash price. Any other page leaves the price text
					// unchanged.
					switch (Jf_CommInfoActivity.getPage(activity)) {
					case 1:// 积分
						Jf_CommInfoActivity.setSelectedSpec(activity,
								spec.getJifen());
						Jf_CommInfoActivity.getPriceTxt(activity).setText(
								spec.getJifen() + "积分");
						// Clearing the paint flags removes the strike-through that the
						// out-of-stock branch applies.
						Jf_CommInfoActivity.getPriceTxt(activity).getPaint()
								.setFlags(0);
						break;
					case 2:// 现金
						Jf_CommInfoActivity.getPriceTxt(activity).setText(
								spec.getXianjia() + "元");
						Jf_CommInfoActivity.getPriceTxt(activity).getPaint()
								.setFlags(0);
						break;
					}
					// Only the first matching spec is used; the loop stops here.
					break;

				}

			}

			// With no match, the stock is shown as "0", the price reads "缺货" with a
			// strike-through, and the selected spec id becomes "-1".
			if (Jf_CommInfoActivity.getCurrent(activity) == 0) {
				Jf_CommInfoActivity.getDiscountTxt(activity).setText("0");
				Jf_CommInfoActivity.getPriceTxt(activity).setText("缺货");
				Jf_CommInfoActivity.getPriceTxt(activity).getPaint()
						.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				Jf_CommInfoActivity.setSpggsel(activity, "-1");
			}

			break;
		case 2:
			// The image index is the cart size mod 11, so it cycles. For example, 13 items pick
			// index 2, while a null or empty cart uses index 0.
			if (Jf_CommInfoActivity.getCartList(activity) != null
					&& Jf_CommInfoActivity.getCartList(activity).size() > 0) {
				AsyncImageUtils.setImage(Jf_CommInfoActivity
						.getCollectBtn(activity), "",
						Jf_CommInfoActivity.getColorImg(activity)[Jf_CommInfoActivity
								.getCartList(activity).size()
								% 11]);
			} else {
				AsyncImageUtils.setImage(Jf_CommInfoActivity
						.getCollectBtn(activity), "",
						Jf_CommInfoActivity.getColorImg(activity)[0]);
			}
			break;
		// Codes 3 to 5 report the outcome of adding to the cart: failed, succeeded, or cart full.
		case 3:
			Toast.makeText(activity.mActivity, "加入购物车失败", 1000)
					.show();
			break;
		case 4:
			Toast.makeText(activity.mActivity, "加入购物车成功", 1000)
					.show();
			break;
		case 5:
			Toast.makeText(activity.mActivity, "购物车已满", 1000)
					.show();
			break;
		case 6:
			Toast.makeText(activity, "会员等级不够", 1000).show();
			break;
		case 7:
			Toast.makeText(activity.mActivity, "对不起,您的积分未达到最低兑换条件,赶快去消费吧!", 1000)
					.show();
			break;
		// Codes 10 to 13 show the same four shortage messages as codes 1 to 4 in
		// CartMessageHandler.
		case 10:
			Toast.makeText(activity.mActivity, "实物积分不足", 1000)
					.show();
			break;
		case 11:
			Toast.makeText(activity.mActivity, "实物可兑换积分不足", 1000)
					.show();
			break;
		case 12:
			Toast.makeText(activity.mActivity, "服务积分不足", 1000)
					.show();
			break;
		case 13:
			Toast.makeText(activity.mActivity, "服务可兑换积分不足", 1000)
					.show();
			break;
		// Codes 14 (over the purchase limit) and 15 (not enough stock) are sent by
		// CommQtyIncListener.
		case 14:
			Toast.makeText(activity.mActivity, "超出限购范围", 1000)
					.show();
			break;
		case 15:
			Toast.makeText(activity.mActivity, "库存不足", 1000)
					.show();
			break;
		default:
			break;
		}
	}

}
