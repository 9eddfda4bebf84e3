/*
 * Request callback for the points rules: both outcomes first dismiss the loading layout; success
 * parses the JSON into a Rule and shows its info text, and failure shows a message.
 */
package unnamed;

import com.google.gson.Gson;
import com.landarex.app.mall.JiFengRuleActivity;
import com.landarex.app.type.Rule;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * The points rules: their text is shown.
 */
public final class JiFengRuleCallBack extends CallBack {
	final JiFengRuleActivity activity;

	public JiFengRuleCallBack(JiFengRuleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		// Bad JSON leaves rule null, so the text keeps its previous content.
		try {
			activity.rule = new Gson().fromJson(response, Rule.class);
		} catch (Exception e) {
			activity.rule = null;
		}
		if (activity.rule != null) {
			JiFengRuleActivity.getRuleText(activity).setText(activity.rule.getInfo());
		}
	}

	@Override
	public final void onFailure(String message) {
		((FLActivity) activity.mActivity).dismissLoadingLayout();
		activity.showMessage(message == null || message.length() == 0 ? "加载失败" : message);
	}
}
