/*
 * Handles the answer to the cabin price check. A bookable answer stores price and fee on the
 * activity, fills the form and reveals it. A sold-out answer or a failure shows a message and
 * closes the screen.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsGoWriteActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

/**
 * 舱位验价的返回（"票价,销售价,可否预订"）：可订时显示票价并打开填写页，不可订时提示并关闭
 */
public final class CabinCallBack extends CallBack {
	final FlightsGoWriteActivity activity;

	public CabinCallBack(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	/** 总价 = (票价 + 机建燃油) × 乘机人数 */
	public static void showTotal(FlightsGoWriteActivity activity) {
		// With price 800, fee 50 and 2 passengers, the total is 1700.0, shown after the yuan sign.
		// CityReceiver also calls this after the passengers change.
		double total = (activity.price + activity.fee) * FlightsGoWriteActivity.getPersonCount(activity);
		FlightsGoWriteActivity.getFlightTimeView(activity).setText("￥" + total);
	}

	@Override
	public final void onSuccess(String result) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		String[] parts = result == null ? new String[0] : result.split(",");
		// A null or short answer counts as sold out, as does any flag other than "1". An answer of
		// "900,850,1" passes.
		if (parts.length < 3 || !"1".equals(parts[2])) {
			activity.showMessage("该舱位已售完，请重新选择");
			activity.finish();
			return;
		}
		double sale = MsStringUtils.str2double(parts[1]);
		// The sale price wins when it is above 0, and otherwise the fare is used, so "900,0,1"
		// gives 900.
		activity.price = sale > 0 ? sale : MsStringUtils.str2double(parts[0]);
		activity.fee = activity.getIntent().getDoubleExtra("oil", 0);
		FlightsGoWriteActivity.getPriceView(activity).setText("￥" + activity.price);
		FlightsGoWriteActivity.getSeatView(activity).setText(FlightsGoWriteActivity.getType2(activity));
		FlightsGoWriteActivity.getTypeView(activity).setText(FlightsGoWriteActivity.getType(activity));
		showTotal(activity);
		FlightsGoWriteActivity.getScrollView(activity).setVisibility(View.VISIBLE);
	}

	@Override
	public final void onFailure(String message) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		activity.showMessage(message == null || message.length() == 0 ? "验价失败" : message);
		activity.finish();
	}
}
