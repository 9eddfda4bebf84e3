/*
 * Back button for event screens; it finishes whichever activity it was given.
 */
package unnamed;

import android.view.View;

import com.landarex.app.widget.FLActivity;

/**
 * Leaves an event screen.
 */
public final class EventBackClickListener implements View.OnClickListener {
	final FLActivity activity;

	public EventBackClickListener(FLActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
