/*
 * Click listener whose onClick does nothing; it only keeps the CommSortList given to its
 * constructor.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.CommSortList;

public final class CommSortListNoOpClickListener implements View.OnClickListener {
    final CommSortList commSortList;
    public CommSortListNoOpClickListener(CommSortList commSortList) {
        this.commSortList = commSortList;
    }
    public final void onClick(View v) {
        // no-op
    }
}
