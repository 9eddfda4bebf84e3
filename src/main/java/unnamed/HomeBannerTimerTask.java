/*
 * Timer task that posts message code 1 to the home screen's messageHandler on each run, so the
 * banner page change is left to the handler instead of the timer's background thread.
 */
package unnamed;

import android.os.Message;

import com.landarex.app.tab.TabHome2Activity;

import java.util.TimerTask;

public final class HomeBannerTimerTask extends TimerTask {
	final TabHome2Activity homeActivity;

	public HomeBannerTimerTask(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void run() {
		Message message = new Message();
		message.what = 1;
		homeActivity.messageHandler.sendMessage(message);
	}
}
