/*
 * Hides the Kb shake screen's historyLayout on click, the panel that ShakeRuleCallBack makes
 * visible once a rule arrives.
 */
package unnamed;

import android.view.View;

import com.landarex.app.shake.ShakeOfKbActivity;

public final class HideViewClickListener implements View.OnClickListener {
	final ShakeOfKbActivity kbActivity;

	public HideViewClickListener(ShakeOfKbActivity activity) {
		this.kbActivity = activity;
	}

	 
	@Override
	public final  void onClick(View arg0) {
		kbActivity.historyLayout.setVisibility(View.GONE);

	}
}
