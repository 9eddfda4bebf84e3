/*
 * Builds the winner ticker for the Kb shake screen. It parses the reply into zjjl and writes one
 * entry per winner, with mobile and formatted amount, into the scrolling text. Failures show the
 * server message when it is non-empty.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.shake.ShakeOfKbActivity;
import com.landarex.app.type.Shake_Zjjl;
import com.landarex.app.type.Shake_Zjjl.Zjjl;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class WinnerListCallBack extends CallBack {


	final ShakeOfKbActivity kbActivity;

	public WinnerListCallBack(ShakeOfKbActivity activity) {
		this.kbActivity = activity;
	}

	

	@Override
	public final  void onSuccess(String data) {

		Gson gson = new Gson();

		try {

			/**得到中奖列表  */
			kbActivity. zjjl = gson.fromJson(data, Shake_Zjjl.class);
			// An empty reply parses to null and leaves the winner text as an empty list does.
			ArrayList<Shake_Zjjl.Zjjl> items = kbActivity. zjjl != null ? kbActivity. zjjl.items : null;
			
			StringBuffer sb = new StringBuffer();
			if (items != null && items.size() > 0) {
				
				for (Shake_Zjjl.Zjjl temp : items) {
					// Each entry ends with trailing spaces, so two winners give two segments back
					// to back in one string.
					sb.append("用户" + temp.mobile + "获得了 " + kbActivity.setmoneyString(temp.KBnum) + "红包     ");
				}
				
				// The text is replaced only when there is at least one item.
				ShakeOfKbActivity.getScrollText(kbActivity).setText(sb.toString());
			}

			 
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
