/*
 * Applies broadcasts to the info screen by action. "to.set.take.adr" fills the name, phone and
 * address from the adr extra, "takeout.time" sets the chosen time and "set.takeout.invoice" sets
 * the invoice name; other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.landarex.app.takeout.TakeoutInfoActivity;
import com.landarex.app.type.adr;

public final class TakeoutUpdateReceiver extends BroadcastReceiver {
	/**
	 * 定义外卖收货时广播接收器
	 */
	public TakeoutUpdateReceiver(TakeoutInfoActivity activity) {
		this.activity = activity;
		}	
	final TakeoutInfoActivity activity;
	@Override 
	public void onReceive(Context context, Intent intent)
	{
		if(intent.getAction().equals("to.set.take.adr"))
		{
			adr adr_ = (adr)intent.getSerializableExtra("adr");
			// An Integer extra "str" equal to 0 hides the name field, but the name text below is
			// still set.
			if((Integer)intent.getSerializableExtra("str")==0)
			{
				TakeoutInfoActivity.getNameText(activity).setVisibility(View.GONE);
			}
			TakeoutInfoActivity.getNameText(activity).setText(adr_.getName());
			TakeoutInfoActivity.getPhoneText(activity).setText(adr_.getMobile());
			// The address line is the name, three spaces, then province, city, district and street
			// joined with no separator.
			TakeoutInfoActivity.getAddressText(activity).setText(adr_.getName()+"   "+adr_.getProvince()+adr_.getCity()+adr_.getDistrict()+adr_.getStreet());
		}else if(intent.getAction().equals("takeout.time"))
		{
			activity.textTime.setText(intent.getStringExtra("time"));
		}else if(intent.getAction().equals("set.takeout.invoice"))
		{
			activity.textInvoice.setText(intent.getStringExtra("name"));
		}
	}
}
