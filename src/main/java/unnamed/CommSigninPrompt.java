package unnamed;

import android.view.View;

import com.landarex.app.mall.Jf_CommInfoActivity;

/**
 * Shows the "please sign in" panel of the goods detail.
 */
final class CommSigninPrompt implements Runnable {
	final Jf_CommInfoActivity activity;

	CommSigninPrompt(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Touches a view, so it must run on the UI thread; CommBuyThread posts it with
		// runOnUiThread.
		Jf_CommInfoActivity.getSpecLayout(activity).setVisibility(View.VISIBLE);
	}
}
