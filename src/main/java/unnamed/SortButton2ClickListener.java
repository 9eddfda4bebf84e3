package unnamed;

import android.view.View;
import android.widget.Button;

import com.landarex.app.commodity.CommInfoActivity;

/**
 * Selects the tapped value of the second spec group.
 */
public final class SortButton2ClickListener implements View.OnClickListener {
	final CommInfoActivity activity;

	public SortButton2ClickListener(CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The tapped view must be a Button; the cast fails on any other view.
		activity.selectedSort2((Button) v);
	}
}
