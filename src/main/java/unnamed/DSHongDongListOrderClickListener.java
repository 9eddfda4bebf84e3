/*
 * Opens UserOrderResViewActivity from the list's activity when tapped. The intent carries no
 * extras, so no order id is passed from here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.DSHongDongList;
import com.landarex.app.user.UserOrderResViewActivity;

public final class DSHongDongListOrderClickListener implements View.OnClickListener {
    final DSHongDongList dsHongDongList;
    public DSHongDongListOrderClickListener(DSHongDongList dsHongDongList) {
        this.dsHongDongList = dsHongDongList; 
    }
    public final void onClick(View v) {
    	Intent intent = new Intent();
		intent.setClass(dsHongDongList.mActivity, UserOrderResViewActivity.class);
		dsHongDongList.mActivity.startActivity(intent);
    }
}
