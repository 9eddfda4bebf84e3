/*
 * Toggles the exchange option panel on each tap.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.TuihuanActivity;

/**
 * Shows or hides the exchange options.
 */
public final class ExchangeLayoutClickListener implements View.OnClickListener {
	final TuihuanActivity activity;

	public ExchangeLayoutClickListener(TuihuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		View options = TuihuanActivity.getExchangeOptionLayout(activity);
		// Only VISIBLE counts as shown, so an INVISIBLE panel also becomes VISIBLE.
		options.setVisibility(options.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
