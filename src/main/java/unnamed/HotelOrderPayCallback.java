/*
 * Handles the server reply to a hotel pay request. It parses a UserResponse and opens
 * TrainPayActivity with the hotel name, a stay time, the order price, payXml and the order number,
 * using the same extras keys as the flight payment path. Failures show any non-empty message and
 * drop the loading overlay.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.train.TrainPayActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserOrderHotelViewActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 去支付
 */
public final class HotelOrderPayCallback extends CallBack {
	final UserOrderHotelViewActivity activity;

	public HotelOrderPayCallback(UserOrderHotelViewActivity userOrderHotelViewActivity) {
		this.activity = userOrderHotelViewActivity;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		try {
			UserResponse user = localGson.fromJson(paramString,
					UserResponse.class);
			Intent localIntent = new Intent();
			localIntent
					.setClass(activity.mActivity, TrainPayActivity.class);
			localIntent.putExtra("adr", UserOrderHotelViewActivity.getHotel(activity).getHname());
			// A hotel order has no ticket count, so num is passed empty.
			localIntent.putExtra("num","");
			// time takes the second entry of getTimes, so that array must hold at least two values
			// or this line throws.
			localIntent.putExtra("time",UserOrderHotelViewActivity.getTimes(activity)[1]);
			localIntent.putExtra("zuo", "价格："+"");
			localIntent.putExtra("money", ""+UserOrderHotelViewActivity.getOrder(activity).getPrice());
			localIntent.putExtra("payXml", user.payXml);
			// Here orderId carries the order number, whereas the flight path passes the order's
			// id.
			localIntent.putExtra("orderId", UserOrderHotelViewActivity.getOrder(activity).getOrderNo());
			localIntent.putExtra("type",1);
			activity.mActivity.startActivity(localIntent);
			((FLActivity) activity.mActivity).dismissLoadingLayout();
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
