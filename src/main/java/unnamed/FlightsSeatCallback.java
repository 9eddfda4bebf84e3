/*
 * Handles the flight-list response for a seat choice. It parses the response into Flights and
 * finds the flight shown on FlightsSelectSeatActivity, storing that flight's cabins in seatItems.
 * It then finds the cabin that matches the activity's tag and, if tickets remain, opens
 * FlightsGoWriteActivity with the booking details. onSuccess and onFailure both end by dismissing
 * the PubilcPop dialog.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.dialog.PubilcPop;
import com.landarex.app.flights.FlightsGoWriteActivity;
import com.landarex.app.flights.FlightsSelectSeatActivity;
import com.landarex.app.type.FlifhtsSeat;
import com.landarex.app.type.Flights;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class FlightsSeatCallback extends CallBack {
	final FlightsSelectSeatActivity seatActivity;

	public FlightsSeatCallback(FlightsSelectSeatActivity flightsSelectSeatActivity) {
		this.seatActivity = flightsSelectSeatActivity;
	}

	@Override
	public final void onSuccess(String response) {
		PrintStream out;
		Intent intent;
		String modelText;
		Flights flights;
		int i;
		String tag = this.seatActivity.TAG;
		Gson gs = new Gson();
		// The TypeToken subclass keeps the element type, so each list entry is a Flights object.
		Type t = new FlightsListTypeToken(this).getType();
		try {
			ArrayList<Flights> flightsList = (ArrayList<Flights>) gs.fromJson(
					response, t);
			out = System.out;
			for (i = 0; i < flightsList.size(); ++i) {
				flights = flightsList.get(i);
				// An empty plane model adds nothing to the label; otherwise the model is wrapped
				// in parentheses, so model X gives "(X)".
				if (flights.getBase().getPlaneModel().length() == 0) {
					modelText = "";
				} else {
					StringBuilder modelBuilder = new StringBuilder("(");
					String planeModel = flights.getBase().getPlaneModel();
					modelBuilder.append(planeModel);
					modelBuilder.append(")");
					modelText = modelBuilder.toString();
				}

				// A flight matches only if all three checks pass: the label built from flight
				// number, fixed text, plane type and model text equals getSeatType; the airline
				// code is equal; and getdate of offTime equals the departure time.
				if (!FlightsSelectSeatActivity.getSeatType(this.seatActivity)
						.equals(new StringBuilder(String.valueOf(flights.getBase().getFlightNo()))
								.append(" | 空客").append(flights.getBase().getPlaneType())
								.append(modelText).toString())
						|| !FlightsSelectSeatActivity.getAirlineCode(this.seatActivity)
								.equals(flights.getBase().getAirLineCode())
						|| !FlightsSelectSeatActivity.getDepartTime(this.seatActivity)
								.equals(FlightsSelectSeatActivity.getdate(flights
										.getBase().getOffTime()))) {
					continue;
				}

				// Only the first matching flight is used. If no flight matches, seatItems keeps
				// whatever value it had before this response.
				this.seatActivity.seatItems = flights.getCabList();
				break;
			}

			// With no cabin list, only the loading layout is dismissed.
			if (this.seatActivity.seatItems == null) {
				((FLActivity) this.seatActivity.mActivity)
						.dismissLoadingLayout();
			} else {
				for (i = 0; i < this.seatActivity.seatItems.size(); ++i) {

					FlifhtsSeat seat = this.seatActivity.seatItems.get(i);

					String seatText = new StringBuilder(String.valueOf(seat.getCabinName()))
							.append(seat.getCabin()).toString();
					// Each cabin's name followed by its code is compared with tag; for example,
					// name A and code B give "AB".
					if (!seatText.equals(this.seatActivity.tag)) {
						continue;
					}

					out = System.out;
					String ticketLog = new StringBuilder("----------余票--------")
							.append(seat.getTicketCount()).toString();
					// The ticket count must be above zero to open the booking screen; zero or less
					// shows a message instead.
					if (Integer.valueOf(seat.getTicketCount()).intValue() > 0) {
						// The extras carry route, cities, times, fare, cabin, fees, flags and the
						// chosen tag to FlightsGoWriteActivity under these keys.
						intent = new Intent();
						intent.setClass(this.seatActivity.mActivity,
								FlightsGoWriteActivity.class);
						intent.putExtra("code1",
								FlightsSelectSeatActivity
										.getDepartCode(this.seatActivity));
						intent.putExtra("code2",
								FlightsSelectSeatActivity
										.getArriveCode(this.seatActivity));
						intent.putExtra("time",
								FlightsSelectSeatActivity
										.getFlightDate(this.seatActivity));
						intent.putExtra("timeweek",
								FlightsSelectSeatActivity
										.getWeekDay(this.seatActivity));
						intent.putExtra("adr1",
								FlightsSelectSeatActivity
										.getDepartCity(this.seatActivity));
						intent.putExtra("adr2",
								FlightsSelectSeatActivity
										.getArriveCity(this.seatActivity));
						intent.putExtra("flino",
								FlightsSelectSeatActivity
										.getFlightNo(this.seatActivity));
						intent.putExtra("airLineCode",
								FlightsSelectSeatActivity
										.getAirlineCode(this.seatActivity));
						intent.putExtra("offtime",
								FlightsSelectSeatActivity
										.getDepartTime(this.seatActivity));
						intent.putExtra("arrtime",
								FlightsSelectSeatActivity
										.getArriveTime(this.seatActivity));
						intent.putExtra("money", seat.getFare());
						intent.putExtra(
								"company",
								FlightsSelectSeatActivity
										.getCompanyName(this.seatActivity));
						intent.putExtra("nadr1",
								FlightsSelectSeatActivity
										.getNextDepartCity(this.seatActivity));
						intent.putExtra("nadr2",
								FlightsSelectSeatActivity
										.getNextArriveCity(this.seatActivity));
						intent.putExtra("type",
								FlightsSelectSeatActivity.getSeatType(this.seatActivity));
						intent.putExtra("Cabin", seat.getCabin());
						intent.putExtra("CabinName", seat.getCabinName());
						intent.putExtra("oil",
								FlightsSelectSeatActivity.getOilFee(this.seatActivity));
						intent.putExtra("IsSpe", seat.getIsSpe());
						intent.putExtra("UserRate", seat.getUserRate());
						intent.putExtra("type2", this.seatActivity.tag);
						intent.putExtra("back",
								FlightsSelectSeatActivity.getBackFlag(this.seatActivity));

						this.seatActivity.mActivity.startActivity(intent);
						// When the back flag is 1, the seat screen finishes right after the
						// booking screen starts, so going back skips it.
						if (FlightsSelectSeatActivity
								.getBackFlag(this.seatActivity) == 1) {
							this.seatActivity.mActivity.finish();
						}
					} else {
						((FLActivity) this.seatActivity.mActivity)
								.dismissLoadingLayout();
						out = System.out;
						this.seatActivity.showMessage("票数不够！");
					}

					// Only the first cabin that matches tag is handled.
					break;
				}

			}
		} catch (JsonSyntaxException e) {
			// A malformed response is printed, and the method still goes on to dismiss the dialog.
			e.printStackTrace();
		}
		PubilcPop.dismissDialog();
	}

	@Override
	public final void onFailure(String message) {
		// The base CallBack handles the message first, and then the dialog is closed.
		super.onFailure(message);
		PubilcPop.dismissDialog();
	}
}
