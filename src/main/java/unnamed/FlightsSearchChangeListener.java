package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.flights.FlightsChangeActivity;
import com.landarex.app.flights.FlightsSearchActivity;

/**
 * Opens the change screen with the current cities and the code1/code2 pair.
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
        intent.putExtra("code1", FlightsSearchActivity.getCode1(activity));
        // These are code1/code2 in every mode, never the in-codes.
        intent.putExtra("code2", FlightsSearchActivity.getCode2(activity));
        activity.mActivity.startActivity(intent);
	}
}
