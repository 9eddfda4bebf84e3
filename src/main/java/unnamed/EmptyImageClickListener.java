package unnamed;

import android.view.View;

import com.landarex.app.mall.TuihuanActivity;

/**
 * The add tile of an empty list: offers the photo choices.
 */
public final class EmptyImageClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public EmptyImageClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Shows the same panel that ConfirmButtonClickListener and FLayoutClickListener hide.
		TuihuanActivity.getFLayout(activity).setVisibility(View.VISIBLE);
	}
}
