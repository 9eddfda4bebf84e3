package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsChangeActivity;
import com.landarex.app.flights.FlightsSearchActivity;

/**
 * Opens the change screen with the current cities and the code pair of the shown mode.
 */
public final class FlightsSearchChangeListener implements View.OnClickListener {
	final FlightsSearchActivity activity;

	public FlightsSearchChangeListener(final FlightsSearchActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
        intent.setClass(activity.mActivity, FlightsChangeActivity.class);
        intent.putExtra("go", FlightsSearchActivity.getGoCityView(activity).getText().toString());
        intent.putExtra("to", FlightsSearchActivity.getBackCityView(activity).getText().toString());
        // The codes of the shown mode: code1/code2, or the in-codes on the international tab.
        boolean go = FlightsSearchActivity.isGoTrip(activity);
        intent.putExtra("code1", go ? FlightsSearchActivity.getCode1(activity) : FlightsSearchActivity.getInCode1(activity));
        intent.putExtra("code2", go ? FlightsSearchActivity.getCode2(activity) : FlightsSearchActivity.getInCode2(activity));
        activity.mActivity.startActivity(intent);
	}
}
