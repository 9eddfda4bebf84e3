/*
 * Click listener whose onClick does nothing; it only keeps the DSHongDongList given to its
 * constructor.
 */
package unnamed;

import android.view.View;

import com.landarex.app.list.DSHongDongList;

public final class DSHongDongListNoOpClickListener implements View.OnClickListener {
    final DSHongDongList dsHongDongList;
    public DSHongDongListNoOpClickListener(DSHongDongList dsHongDongList) {
        this.dsHongDongList = dsHongDongList;
    }
    public final void onClick(View v) {
        // no-op
    }
}
