/*
 * Click handler for a cabin row. It stores the row's text as the activity's tag, shows a loading
 * dialog and requests the flight list for the activity's departure code, arrival code and date,
 * with the response going to the activity's callBack.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.landarex.app.api.Api;
import com.landarex.app.dialog.PubilcPop;
import com.landarex.app.flights.FlightsSelectSeatActivity;

public final class FlightsGoListClickListener implements View.OnClickListener {
	final FlightsSelectSeatActivity seatActivity;
	private final TextView seatTypeView;

	public FlightsGoListClickListener(
			FlightsSelectSeatActivity flightsSelectSeatActivity,
			TextView textView) {
		this.seatActivity = flightsSelectSeatActivity;
		this.seatTypeView = textView;
	}

	@Override
	public final void onClick(View view) {
		// tag (the clicked cabin) must be set before the request, because the callback matches cabins against
		// it.
		this.seatActivity.tag = this.seatTypeView.getText().toString();
		String logText = "type2" + this.seatActivity.tag;
		PubilcPop.showLoadDialog(this.seatActivity);
		// The request uses the values the activity already holds, so they must be set before a row
		// can be clicked.
		new Api(this.seatActivity.callBack,
				FlightsSelectSeatActivity.getApp(this.seatActivity))
				.flightsgolist(
						FlightsSelectSeatActivity.getDepartCode(this.seatActivity),
						FlightsSelectSeatActivity.getArriveCode(this.seatActivity),
						FlightsSelectSeatActivity.getFlightDate(this.seatActivity));
	}
}
