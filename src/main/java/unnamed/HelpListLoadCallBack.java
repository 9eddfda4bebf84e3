/*
 * Loads the tip list: the reply is parsed as ArrayList<Tip>, stored on the activity, then handed
 * to setCertification. The loading layout is dismissed on success, parse error and request failure
 * alike.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.user.UserHelpListActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class HelpListLoadCallBack extends CallBack {
	final UserHelpListActivity activity;
	public HelpListLoadCallBack(UserHelpListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String json) {
		Gson gson = new Gson();
		// The TypeToken subclass keeps the Tip element type that erasure would drop, so Gson
		// builds Tip objects rather than generic maps.
		Type type = new HelpListTypeToken(this).getType();
		try {
			UserHelpListActivity.setTips(activity, (ArrayList) gson.fromJson(json, type));
			// Read back through getTips so setCertification gets the list just stored.
			activity.setCertification(UserHelpListActivity.getTips(activity));
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}		((FLActivity) activity.mActivity).dismissLoadingLayout();

	}
	
	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		if (error != null && error.length() > 0) {
			activity.showMessage(error);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

}
