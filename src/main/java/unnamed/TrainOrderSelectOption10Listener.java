/*
 * Picks the service fee option of 10 per ticket on the order form. It swaps the drawables of the
 * seat and arrow icons, stores the fee and rewrites the total. The option-5 listener sets the same
 * two icons the other way round.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.train.TrainOrderWriteActivity;
import com.mslibs.utils.MsStringUtils;

public final class TrainOrderSelectOption10Listener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;

    public TrainOrderSelectOption10Listener(TrainOrderWriteActivity train_order_write_activity) {
        activity = train_order_write_activity;
    }

    @Override
    public final void onClick(View view) {
        TrainOrderWriteActivity.getSeatIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_n);
        TrainOrderWriteActivity.getArrowIcon(activity).setBackgroundResource(R.drawable.widget_icon_select_o);
        TrainOrderWriteActivity.setServiceFee(activity, 10);
        // The total is price times count plus fee times count. The fee is read back after
        // setServiceFee, so it is the 10 just stored. For a money string of 100.5 and 2 tickets:
        // 100.5*2 + 10*2 = 221.0.
        double total = MsStringUtils.str2double(TrainOrderWriteActivity.getMoney(activity)) * TrainOrderWriteActivity.getTicketCount(activity) + TrainOrderWriteActivity.getServiceFee(activity) * TrainOrderWriteActivity.getTicketCount(activity);
        TrainOrderWriteActivity.getTotalView(activity).setText(new StringBuilder(String.valueOf(total)).toString());
    }
}
