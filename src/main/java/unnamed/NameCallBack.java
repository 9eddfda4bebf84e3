/*
 * Parses the server reply into the activity's resInfo and puts its name into the title view. A
 * failure shows the server's message if it has one.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.qrcode.QrCodeSelectFoodActivity;
import com.landarex.app.type.x_res_info;
import com.mslibs.api.CallBack;

public final class NameCallBack extends CallBack {
	final QrCodeSelectFoodActivity activity;
	
	public NameCallBack(QrCodeSelectFoodActivity a) {
		activity = a;
	}

	@Override
	public void onSuccess(String t) {
		Gson gson = new Gson();
		try {
			activity.resInfo = gson.fromJson(t, x_res_info.class);
			// A JSON null body parses to null, so the title keeps its current text.
			if (activity.resInfo != null)
				QrCodeSelectFoodActivity.getTitleText(activity).setText(activity.resInfo.name);
		} catch (JsonSyntaxException e) {
			// On malformed JSON only the stack trace is printed; resInfo keeps its earlier value.
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String strMsg) {
		if (strMsg != null && strMsg.length() > 0)
			activity.showMessage(strMsg);
	}

}
