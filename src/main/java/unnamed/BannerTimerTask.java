/*
 * Timer work that sends message code 1 to the owner's handler on each run, so handling of the tick
 * moves off the timer's background thread.
 */
package unnamed;

import android.os.Message;

import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

import java.util.TimerTask;

public final class BannerTimerTask extends TimerTask {
    final TabHome2ActivityBackofLikeMt owner;

    public BannerTimerTask(TabHome2ActivityBackofLikeMt likemt) {
        super();
        owner = likemt;
    }

    @Override
    public final void run() {
        Message message = new Message();
        message.what = 1;
        owner.handler.sendMessage(message);
    }
}
