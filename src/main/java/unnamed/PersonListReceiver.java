/*
 * Receives the "train.person.list" broadcast, which carries the chosen passengers as a
 * serializable ArrayList<Person>. It stores the list on the activity, sets the ticket count to its
 * size, recomputes the displayed total and refreshes the passenger views through setCertification.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.landarex.app.train.TrainOrderWriteActivity;
import com.landarex.app.type.Person;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

/**
 * 人员列表广播接收器
 */

public final class PersonListReceiver extends BroadcastReceiver {
	final TrainOrderWriteActivity activity;
	
    public PersonListReceiver(TrainOrderWriteActivity activity) {
        this.activity = activity;
    }
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("train.person.list")) {
			activity.persons = (ArrayList<Person>) intent.getSerializableExtra("personlist");
			TrainOrderWriteActivity.setTicketCount(activity, activity.persons.size());
			// The total is price × count + fee × count. For example, if str2double gives 100.5,
			// the fee is 5 and there are 2 tickets, the result is 211.0, and string concatenation
			// displays it as "211.0".
			double totalPrice2 = MsStringUtils.str2double(TrainOrderWriteActivity.getMoney(activity)) * TrainOrderWriteActivity.getTicketCount(activity) + TrainOrderWriteActivity.getServiceFee(activity) * TrainOrderWriteActivity.getTicketCount(activity);
			TrainOrderWriteActivity.getTotalView(activity).setText(""+totalPrice2);
			activity.setCertification(activity.persons);
			
		}
	}
	
}
