/*
 * Hides the Kb shake screen's hintLayout on click, the panel that HongBaoResultCallBack makes
 * visible after each draw.
 */
package unnamed;

import android.view.View;

import com.landarex.app.shake.ShakeOfKbActivity;

public final class HideResultClickListener implements View.OnClickListener {
	final ShakeOfKbActivity kbActivity;

	public HideResultClickListener(ShakeOfKbActivity activity) {
		this.kbActivity = activity;
	}

	 
	@Override
	public final  void onClick(View arg0) {
		kbActivity.hintLayout.setVisibility(View.GONE);

	}
}
