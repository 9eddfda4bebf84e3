/*
 * Takes the server's time-difference reply and starts the event list countdown from it. A
 * malformed reply is only logged, and no countdown starts.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.list.DSHongDongList;
import com.landarex.app.type.TimeDiff;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

/**
 * Starts the first event's countdown from the seconds to its start.
 */
public final class DSHongDongListTimeCallBack extends CallBack {
	final DSHongDongList dsHongDongList;

	public DSHongDongListTimeCallBack(DSHongDongList dsHongDongList) {
		this.dsHongDongList = dsHongDongList;
	}

	@Override
	public final void onSuccess(String ret) {
		try {
			TimeDiff timeDiff = new Gson().fromJson(ret, TimeDiff.class);
			// The difference arrives as a string and is turned into an int before use.
			dsHongDongList.startCountdown(MsStringUtils.str2int(timeDiff.timeDiff));
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
	}
}
