/*
 * Click listener whose onClick does nothing; it only holds the CommList passed to its constructor.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.CommList;

public final class CommListNoOpClickListener implements View.OnClickListener {
    final CommList commList;
    public CommListNoOpClickListener(CommList commList) {
        this.commList = commList;
    }
    public final void onClick(View v) {
        // no-op
    }
}
