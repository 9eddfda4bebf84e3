/*
 * Handles a click on the write screen by starting the main activity from the host activity and
 * then finishing the host.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.MainActivity;
import com.landarex.app.flights.FlightsInGoWriteActivity;

public final class FlightsInGoWriteHomeListener implements View.OnClickListener {
    final FlightsInGoWriteActivity activity;

    public FlightsInGoWriteHomeListener(final FlightsInGoWriteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent();
        i.setClass(activity.mActivity, MainActivity.class);
        activity.mActivity.startActivity(i);
        // Finishing after the start closes the write screen, so going back does not return to it.
        activity.mActivity.finish();
    }

}
