/*
 * Click handler that closes the shake contest screen. It finishes the activity, then stops the
 * activity's shakeListener.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.landarex.app.shake.ShakeofDsHuoDongActivity;

/**
 * 摇摇大赛活动关闭
 */
public final class ShakeDsHuoDongCloseListener implements OnClickListener {
    final ShakeofDsHuoDongActivity shakeActivity;

    public ShakeDsHuoDongCloseListener(ShakeofDsHuoDongActivity shakeofDsHuoDongActivity) {
        shakeActivity = shakeofDsHuoDongActivity;
    }

    

public final void onClick(View view)
{
    shakeActivity.finish();
    // finish only schedules the close, so this stop call still runs.
    shakeActivity.shakeListener.stop();
}
}
