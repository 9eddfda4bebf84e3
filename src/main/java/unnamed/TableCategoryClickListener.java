/*
 * Switches the table category on RestaurantSelectTableActivity: a click stores the chosen position
 * and table type on the activity, shows a loading overlay and requests the tables of that
 * category.
 */
package unnamed;

import android.view.View;

import com.landarex.app.api.Api;
import com.landarex.app.restaurant.RestaurantSelectTableActivity;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;

import java.util.ArrayList;

public final class TableCategoryClickListener implements View.OnClickListener
{
	final RestaurantSelectTableActivity	activity;
	private final int			position;
	private final ArrayList	tableList;

	public TableCategoryClickListener(RestaurantSelectTableActivity actyRestaurantselectTableActivity, int position, ArrayList tabList)
	{
		this.activity = actyRestaurantselectTableActivity;
		this.position = position;
		this.tableList = tabList;
	}

	@Override
	public final void onClick(View paramView)
	{
		// The position is saved before setCertification redraws the categories from
		// tableCategories.
		this.activity.selectedPosition = this.position;
		this.activity.setCertification(this.activity.tableCategories);
		this.activity.tableType = ((TableSort) this.tableList.get(this.position)).tableType;
		((FLActivity)this.activity.mActivity).showLoadingLayout("努力加载……");
		// Sends token, latitude, longitude and the clicked TableSort id; position must index
		// tableList or get throws.
		new Api(this.activity.context).getTableCate(RestaurantSelectTableActivity.getToken(this.activity), RestaurantSelectTableActivity.getLatitude(this.activity),
				RestaurantSelectTableActivity.getLongitude(this.activity), ((TableSort) this.tableList.get(this.position)).id);
	}

}
