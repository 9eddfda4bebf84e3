/*
 * Listens for train.person.list and ignores other actions. The passengers in personlist, or an
 * empty list when none arrive, replace the activity's list and set the person count to its size.
 * It then refreshes the views through setCertification and recomputes the total with
 * CabinCallBack.showTotal.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.flights.FlightsGoWriteActivity;
import com.landarex.app.type.Person;

import java.util.ArrayList;

/**
 * 收到乘机人列表页选好的乘机人（train.person.list）：显示乘机人并更新总价
 */
public final class CityReceiver extends BroadcastReceiver {
	final FlightsGoWriteActivity activity;

	public CityReceiver(FlightsGoWriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if ("train.person.list".equals(intent.getAction())) {
			ArrayList<Person> persons = (ArrayList<Person>) intent.getSerializableExtra("personlist");
			FlightsGoWriteActivity.setPersons(activity, persons == null ? new ArrayList<Person>() : persons);
			FlightsGoWriteActivity.setPersonCount(activity, FlightsGoWriteActivity.getPersons(activity).size());
			activity.setCertification(FlightsGoWriteActivity.getPersons(activity));
			CabinCallBack.showTotal(activity);
		}
	}
}
