/*
 * Thread that, when run, sends an empty message with code 1 to the home screen's myhandler and
 * then ends.
 */
package unnamed;

import com.landarex.app.tab.TabHome2Activity;

public final class HomeMessageThread extends Thread {
	final TabHome2Activity homeActivity;

	public HomeMessageThread(TabHome2Activity tabHome2Activity) {
		super();
		this.homeActivity = tabHome2Activity;
	}

	public final void run() {
		homeActivity.myhandler.sendEmptyMessage(1);
	}
}
