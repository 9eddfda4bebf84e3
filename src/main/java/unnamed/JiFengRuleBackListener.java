/*
 * Back button of the rules screen: it finishes the activity held in mActivity and sets no result.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.JiFengRuleActivity;

public final class JiFengRuleBackListener implements View.OnClickListener {
	final JiFengRuleActivity activity;

	public JiFengRuleBackListener(JiFengRuleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.mActivity.finish();
	}
}
