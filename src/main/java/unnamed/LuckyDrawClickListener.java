/*
 * Opens LuckyDrawActivity on click. It reaches the launching activity through the
 * OrderResDetailCallback that created it, which attaches it only for orders in state "2".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.event.LuckyDrawActivity;

final class LuckyDrawClickListener implements View.OnClickListener {
    final OrderResDetailCallback parent;

    LuckyDrawClickListener(OrderResDetailCallback orderresdetailcallback) {
        this.parent = orderresdetailcallback;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent();
        i.setClass(parent.activity.mActivity, LuckyDrawActivity.class);
        parent.activity.mActivity.startActivity(i);
    }
}
