/*
 * Confirms the table choice: with no table picked it shows a prompt, otherwise it broadcasts
 * "select.table.id" with the selection and closes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.restaurant.RestaurantSelectTableActivity;

public final class TableSelectConfirmListener  implements View.OnClickListener
{
	final RestaurantSelectTableActivity	activity;
	public TableSelectConfirmListener(RestaurantSelectTableActivity restaurantSelectTableActivity)
	{
		this.activity = restaurantSelectTableActivity;
	}

	@Override
	public final void onClick(View paramView)
	{
		// An empty tableId blocks the broadcast and keeps the screen open.
		if ("".equals(this.activity.tableId))
			this.activity.showMessage("请选择座位");
		else
		{
			Intent localIntent = new Intent().setAction("select.table.id");
			localIntent.putExtra("id", this.activity.tableId);
			localIntent.putExtra("name", RestaurantSelectTableActivity.getTableNameText(this.activity).getText()
					.toString());
			// minMoney comes from the activity's getter, and number from seatNumber set by
			// TableItemClickListener.
			localIntent.putExtra("minMoney", RestaurantSelectTableActivity.getMinMoney(this.activity));
			localIntent.putExtra("number", this.activity.seatNumber);
			this.activity.getApplicationContext().sendBroadcast(localIntent);
			this.activity.mActivity.finish();
		}
	}
}
