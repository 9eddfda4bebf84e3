/*
 * Selects one table: a click copies the name, id, minimum spend and seat count of the TableSort at
 * position onto RestaurantSelectTableActivity, where TableSelectConfirmListener later reads
 * tableId and seatNumber.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.landarex.app.restaurant.RestaurantSelectTableActivity;
import com.landarex.app.type.TableSort;

import java.util.ArrayList;

public final class TableItemClickListener implements View.OnClickListener
{
	final RestaurantSelectTableActivity	activity;
	private final ArrayList	tableList;
	private final int position;
	private final ImageView	imageView;

	public TableItemClickListener(RestaurantSelectTableActivity actyRestaurantselectTableActivity, ArrayList tabList, int position, ImageView imageView)
	{
		this.activity = actyRestaurantselectTableActivity;
		this.tableList = tabList;
		this.position = position;
		this.imageView = imageView;
	}

	@Override
	public final void onClick(View view)
	{
		// For a name "A3" the label reads "座位：A3", and that full label is what the confirm
		// listener broadcasts as "name".
		RestaurantSelectTableActivity.getTableNameText(this.activity).setText("座位：" + ((TableSort) this.tableList.get(this.position)).name);
		this.activity.tableName = ((TableSort) this.tableList.get(this.position)).name;
		this.activity.tableId = ((TableSort) this.tableList.get(this.position)).id;
		RestaurantSelectTableActivity.setMinConsumeText(this.activity, this.activity.setmoneyString(((TableSort) this.tableList.get(this.position)).minConsume));
		this.activity.seatNumber = ((TableSort) this.tableList.get(this.position)).seatingNum;
		// set gets the clicked row's image view only after every selection field is stored.
		this.activity.set(imageView);
	}
}
