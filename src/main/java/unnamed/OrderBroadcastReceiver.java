/*
 * Receives results for the reservation form on two actions. "to.hotel.order" stores the chosen
 * year and month and shows them as "year/month" in the price label, which the submit listener
 * later reads as the card expiry. "train.person.list" replaces the guest list and recomputes the
 * total.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.hotels.HotelResevationWriteActivity;
import com.landarex.app.type.Person;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

// 广播
public final class OrderBroadcastReceiver extends BroadcastReceiver {
	final HotelResevationWriteActivity activity;
	
	public OrderBroadcastReceiver(HotelResevationWriteActivity activity){this.activity = activity;}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals("to.hotel.order")){
			activity.mYear=intent.getStringExtra("year");
			activity.mMonth=intent.getStringExtra("month");
			
			String date = intent.getStringExtra("year") + "/" + intent.getStringExtra("month");
			
			HotelResevationWriteActivity.getPriceLabel(activity).setText(date);
			
			return;
		}
		
		if(intent.getAction().equals("train.person.list")){
			activity.persons = ((ArrayList<Person>)intent.getSerializableExtra("personlist"));
			// The total is the unit price times the guest count, so a unit price of 150.0 with 2
			// guests shows "300.0".
			activity.personCount=activity.persons.size(); // 提交时用的入住人数
			Double m = MsStringUtils.str2double(HotelResevationWriteActivity.getMoney(activity));
			HotelResevationWriteActivity.getTotalView(activity).setText(m*activity.personCount+"");
			
			activity.setCertification(activity.persons);
		}
		
	}
}
