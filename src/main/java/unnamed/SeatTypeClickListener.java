/*
 * Click handler for a seat-type label. It stores the label's text in activity.message, shows the
 * loading dialog and requests the train list for the activity's route codes, time and high-speed
 * flag with activity.callBack.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.api.Api;
import com.landarex.app.dialog.PubilcPop;
import com.landarex.app.train.TrainOrderSelectSeatActivity;

/**
 * 座位类型点击事件
 */

public final class SeatTypeClickListener implements View.OnClickListener {
	final TrainOrderSelectSeatActivity activity;
	private final TextView view;
	
    public SeatTypeClickListener(TrainOrderSelectSeatActivity activity,TextView sView) {
        this.activity = activity;
		this.view = sView;
    }
	
	@Override
	public final void onClick(View v) {
		// message is set before the request because TrainSeatSelectCallBack matches seat types
		// against it when a response arrives.
		activity.message =  view.getText().toString();
		System.out.println("type2"+ activity.message);
		PubilcPop.showLoadDialog(activity);
		new Api(activity.callBack).trainList2( TrainOrderSelectSeatActivity.getFromCode(activity),  TrainOrderSelectSeatActivity.getToCode(activity),  TrainOrderSelectSeatActivity.getTime(activity),  TrainOrderSelectSeatActivity.isHighSpeed(activity));
	}

}
