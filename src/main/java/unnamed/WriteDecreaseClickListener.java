/*
 * Decrements the count shown in the count view, but never below 1. At 1 it shows a message asking
 * for at least one copy instead.
 */
package unnamed;

import android.view.View;

import com.landarex.app.viewpoint.ViewpointWriteActivity;

public final class WriteDecreaseClickListener implements View.OnClickListener {
	final ViewpointWriteActivity activity;

	public WriteDecreaseClickListener(ViewpointWriteActivity paramActivity) {
		this.activity = paramActivity;
	}

	@Override
	public final void onClick(View paramView) {
		// The count is parsed from the view's text on each click, so "3" becomes "2".
		int i = Integer.parseInt(ViewpointWriteActivity
				.getCountView(this.activity).getText().toString());
		if (i == 1)
			this.activity.showMessage("至少购买一份");
		else
			ViewpointWriteActivity.getCountView(this.activity).setText(
					new StringBuilder(String.valueOf(i - 1)).toString());
	}
}
