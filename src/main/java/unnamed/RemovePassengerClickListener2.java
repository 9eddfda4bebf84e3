/*
 * Click handler that removes the passenger at the index stored by PassengerSelectClickListener. It
 * then refreshes the passenger views, resets the ticket count to the new list size, recomputes the
 * total with the same formula as PersonListReceiver and hides the persons layout.
 */
package unnamed;

import android.view.View;

import com.landarex.app.train.TrainOrderWriteActivity;
import com.mslibs.utils.MsStringUtils;

/**
 * 移除乘坐人数Listener2
 */

public final class RemovePassengerClickListener2 implements View.OnClickListener {
	final TrainOrderWriteActivity activity;
	
    public RemovePassengerClickListener2(TrainOrderWriteActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
		activity.persons.remove(TrainOrderWriteActivity.getSelectedCount(activity));
		activity.setCertification(activity.persons);
		// The count is read again from the list after removal, so it follows the list's actual
		// size.
		TrainOrderWriteActivity.setTicketCount(activity, activity.persons.size());
		// Removing the last passenger gives a count of 0 and a total of "0.0";
		// SubmitOrderClickListener2 then refuses to submit.
		double totalPrice = MsStringUtils.str2double(TrainOrderWriteActivity.getMoney(activity)) * TrainOrderWriteActivity.getTicketCount(activity) + TrainOrderWriteActivity.getServiceFee(activity) * TrainOrderWriteActivity.getTicketCount(activity);
		TrainOrderWriteActivity.getTotalView(activity).setText(""+totalPrice);
		TrainOrderWriteActivity.getPersonsLayout(activity).setVisibility(View.GONE);
	}

}
