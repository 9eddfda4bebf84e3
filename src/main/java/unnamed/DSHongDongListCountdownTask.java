package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.list.DSHongDongList;

import java.util.TimerTask;

/**
 * Each run lowers secondsLeft by one and posts message 1 so the UI change happens on the handler's thread.
 */
public final class DSHongDongListCountdownTask extends TimerTask {

    final DSHongDongList dsHongDongList;
    private final Handler handler;

    public DSHongDongListCountdownTask(DSHongDongList dsHongDongListWP, Handler handlerHP) {
        super();
        dsHongDongList = dsHongDongListWP;
        handler = handlerHP;
    }

    public final void run()
    {
         // No floor is applied, so secondsLeft keeps going below zero while the timer runs.
         dsHongDongList.secondsLeft = dsHongDongList.secondsLeft - 1;
         Message message = new Message();
         message.what = 1;
         handler.sendMessage(message);
    }
}
