/*
 * Opens the reservation view for a tapped row, passing the id of the restaurant at the same
 * position in the owner's restaurantList.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.tab.TabHome2ActivityBackofLikeMt;

public final class ReservationItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final TabHome2ActivityBackofLikeMt owner;

    public ReservationItemClickListener(TabHome2ActivityBackofLikeMt likemt)
    {
        super();
        owner = likemt;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long rowId)
    {
        Intent intent = new Intent();
        intent.setClass(owner.mActivity, ReservationViewActivity_x.class);
        // position must be a valid index into restaurantList, so the adapter's rows have to match
        // that list one to one and in the same order.
        intent.putExtra("id", owner.restaurantList.get(position).id);
        owner.mActivity.startActivity(intent);
    }
}
