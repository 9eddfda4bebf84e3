/*
 * Swaps departure and arrival. The two city texts trade places, and then so does the code pair of
 * the current mode, so names and codes stay aligned.
 */
package unnamed;

import android.view.View;

import com.landarex.app.flights.FlightsSearchActivity;

public final class FlightsSearchSwapListener implements View.OnClickListener {
	final FlightsSearchActivity activity;

	public FlightsSearchSwapListener(final FlightsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// city serves as the temporary for both the text swap and the code swap.
		String city = FlightsSearchActivity.getGoCityView(activity).getText().toString();
        FlightsSearchActivity.getGoCityView(activity).setText(FlightsSearchActivity.getBackCityView(activity).getText().toString());
        FlightsSearchActivity.getBackCityView(activity).setText(city);

			// Only the shown mode's pair is swapped, so code1 X and code2 Y become code1 Y and
			// code2 X while the other pair keeps its order.
			if(FlightsSearchActivity.isGoTrip(activity)) {
        		city = FlightsSearchActivity.getCode1(activity);
        		FlightsSearchActivity.setCode1(activity, FlightsSearchActivity.getCode2(activity));
        		FlightsSearchActivity.setCode2(activity, city);
        	} else {
        		city = FlightsSearchActivity.getInCode1(activity);
        		FlightsSearchActivity.setInCode1(activity, FlightsSearchActivity.getInCode2(activity));
        		FlightsSearchActivity.setInCode2(activity, city);
        	}
	}
}
