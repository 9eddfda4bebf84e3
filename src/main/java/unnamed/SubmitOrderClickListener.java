/*
 * Validates and submits the takeout order. It reads the name, phone, address, time, invoice, flag
 * and note texts from the info activity, checks the address and time, then shows a loading layer
 * and sends everything with the activity's extraInfo through Api.takeout_sub.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.TakeoutInfoActivity;
import com.landarex.app.widget.FLActivity;

public final class SubmitOrderClickListener implements View.OnClickListener {
	/**
	 * 提交订单按钮，校验收货地址和送餐时间后提交外卖订单
	 */
	public SubmitOrderClickListener(TakeoutInfoActivity activity) {
		this.activity = activity;
		}	
	final TakeoutInfoActivity activity;
	@Override 
	public void onClick(View v) {
		String name = TakeoutInfoActivity.getNameText(activity).getText().toString();
		String phone = TakeoutInfoActivity.getPhoneText(activity).getText().toString();
		String location = TakeoutInfoActivity.getAddressText(activity).getText().toString();
		String time = activity.textTime.getText().toString();
		String invoice = activity.textInvoice.getText().toString();
		String flag = TakeoutInfoActivity.getFlagText(activity).getText().toString();
		String note = TakeoutInfoActivity.getNoteText(activity).getText().toString();
		// The note is appended after one space, so flags "微辣," and note "no onions" give "微辣, no
		// onions"; an empty note still leaves a trailing space.
		flag += " "+note;
		
		// The address check fails only when phone and address are both empty; filling either one
		// passes, and the name is never checked.
		if(phone.length()==0&&location.length()==0){
			activity.showMessage("请选择收货地址！");
		}else if(time.length()==0)
		{
			activity.showMessage("请选择送餐时间！");
		}else{
			((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
			Api a = new Api(activity.context, activity.mApp);
			a.takeout_sub(name, phone, location, time, invoice, flag, activity.extraInfo, TakeoutInfoActivity.getTimeCallback(activity));
		}
}
}
