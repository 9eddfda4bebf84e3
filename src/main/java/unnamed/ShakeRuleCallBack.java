/*
 * Parses the rule reply into the Kb shake screen's rule, writes its description into cityNameText,
 * and shows the result and history layouts. A failure shows the server message when it is
 * non-empty.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.shake.ShakeOfKbActivity;
import com.landarex.app.type.Rule;
import com.mslibs.api.CallBack;

/**
 * 获取摇周边规则Api的返回
 */
 
public final class ShakeRuleCallBack extends CallBack {

	final ShakeOfKbActivity kbActivity;

	public ShakeRuleCallBack(ShakeOfKbActivity activity) {
		this.kbActivity = activity;
	}

	@Override
	public final  void onSuccess(String data) {
		  
		Gson gson = new Gson();

		try {

			/** 拿到规则 */
			kbActivity. rule = gson.fromJson(data, Rule.class);
			

			/** 显示可摇 */

			kbActivity.  cityNameText.setText( kbActivity.  rule.getDesc());
			// The layouts are shown only after parsing succeeds; a JsonSyntaxException skips them
			// and leaves the previous rule in place.
			ShakeOfKbActivity.getResultLayout(kbActivity).setVisibility(View.VISIBLE);
			
			
			kbActivity. historyLayout.setVisibility( View.VISIBLE);
		

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

	}

	@Override
	public final  void onFailure(String message) {
		super.onFailure(message);
		if (message != null && message.length() > 0) {
			kbActivity.showMessage(message);
		}
	}
}
