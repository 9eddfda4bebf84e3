/*
 * Starts FlightsSelectSeatActivity for the tapped flight. It packs the flight's ports, port names,
 * number, airline code, times, carrier, a label, the fuel-plus-tax total and cabin list into
 * extras, along with the date, week, address and back values read from the FlightsList.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsSelectSeatActivity;
import com.landarex.app.list.FlightsList;
import com.landarex.app.type.Flights;
import com.mslibs.utils.MsStringUtils;

public final class FlightsListSelectSeatClickListener implements View.OnClickListener {
    final FlightsList flightsList;
    private final Flights flights; 
    public FlightsListSelectSeatClickListener(FlightsList flightsList,Flights flights) {
        this.flightsList = flightsList;
        this.flights = flights;
    }
    public final void onClick(View v) {
		   String model = "";
		   // The plane model is bracketed only when present: "320" becomes "(320)", while an empty
		   // model adds nothing to the label.
		   if (this.flights.getBase().getPlaneModel().length() != 0) {
		    model = "(" + this.flights.getBase().getPlaneModel() + ")";
		   }

		   Intent intent2 = new Intent();
		   intent2.setClass(this.flightsList.mActivity, FlightsSelectSeatActivity.class);
		   intent2.putExtra("code1", this.flights.getBase().getStartPort());
		   intent2.putExtra("code2", this.flights.getBase().getEndPort());
		   intent2.putExtra("time", FlightsList.getTime(flightsList));
		   intent2.putExtra("timeweek", FlightsList.getTimeWeek(flightsList));
		   
		   intent2.putExtra("adr1", FlightsList.getAdr1(flightsList));
		   intent2.putExtra("adr2", FlightsList.getAdr2(flightsList));
		   intent2.putExtra("nadr1", this.flights.getBase().getStartPortName());
		   intent2.putExtra("nadr2", this.flights.getBase().getEndPortName());
		   intent2.putExtra("flino", this.flights.getBase().getFlightNo());
		   intent2.putExtra("airLineCode", this.flights.getBase().getAirLineCode());
		   // Departure and arrival times both pass through FlightsList.getdate before being sent.
		   intent2.putExtra("offtime", FlightsList.getdate(this.flights.getBase().getOffTime()));
		   intent2.putExtra("arrtime", FlightsList.getdate(this.flights.getBase().getArriveTime()));
		   intent2.putExtra("company", this.flights.getBase().getCarrinerName());
		   intent2.putExtra("type", this.flights.getBase().getFlightNo() + " | 空客"
		     + this.flights.getBase().getPlaneType() + model);
		   intent2.putExtra("back", FlightsList.getBack(flightsList));
		   // The oil and tax strings are summed as doubles, so "50" and "120" send 170.0.
		   intent2.putExtra("oil", MsStringUtils.str2double(this.flights.getBase().getOil()) + MsStringUtils.str2double(this.flights.getBase().getTax()));
		   intent2.putExtra("SeatList", this.flights.getCabList());
		   flightsList.mActivity.startActivity(intent2);
		   // When back is 1, the list's activity finishes after seat selection starts, which
		   // removes it from the back stack.
		   if (FlightsList.getBack(flightsList) == 1)
			   flightsList.mActivity.finish();
    }
}
