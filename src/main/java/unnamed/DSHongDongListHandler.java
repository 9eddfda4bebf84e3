package unnamed;

import android.os.Handler;
import android.os.Message;

import com.landarex.app.R;
import com.landarex.app.list.DSHongDongList;
import com.mslibs.widget.MSListViewParam;

public final class DSHongDongListHandler extends Handler {

    final DSHongDongList dsHongDongList;

    public DSHongDongListHandler(DSHongDongList dsHongDongList1) {
        super();
        dsHongDongList = dsHongDongList1;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        // Message 1 comes from the countdown task and appends one more row showing the current
        // value of secondsLeft.
        case 1:
         // 追加一行显示当前倒计时数值
         dsHongDongList.countdownParam = new MSListViewParam(R.id.hd_sj, (new StringBuilder(String.valueOf(dsHongDongList.secondsLeft))).toString(), true);
         dsHongDongList.firstItem.add(dsHongDongList.countdownParam);
         break;
        default:
        	break;
        }
    }
}
