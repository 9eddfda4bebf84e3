/*
 * Opens CommSortComListActivity for the tapped category, passing its id and name as the "id" and
 * "name" extras from the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.CommSortComListActivity;
import com.landarex.app.list.CommSortList;
import com.landarex.app.type.CommSort;

public final class CommSortClickListener implements View.OnClickListener {
    final CommSortList commSortList;
    private final CommSort sort; 
    public CommSortClickListener(CommSortList commSortList,CommSort sort) {
        this.commSortList = commSortList;
        this.sort = sort;
    }
    public final void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(commSortList.mActivity, CommSortComListActivity.class);
        intent.putExtra("id", this.sort.id);
        intent.putExtra("name", this.sort.name);
        commSortList.mActivity.startActivity(intent);
    }
}
