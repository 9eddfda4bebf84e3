/*
 * Applies the first entry in one row of a three-column grid as the type filter: its name goes to
 * the third tab label and its numeric id to typeId, then all panels close and the list reloads.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantListActivity;
import com.landarex.app.type.Food;

import java.util.ArrayList;

public final class SortFirstClickListener

implements View.OnClickListener {

	public SortFirstClickListener(

			RestaurantListActivity restaurantlistactivity,

			ArrayList arraylist, int i)

			{

		activity = restaurantlistactivity;

		foods = arraylist;

		position = i;

			}



	@Override
	public final void onClick(View view)

	{

		// The row position times three picks the item, e.g. position 1 reads element 3.
		activity

		.showMessage(((Food) foods.get(position * 3)).getName());

		RestaurantListActivity.getTabLabelThree(activity).setText(

				((Food) foods.get(position * 3)).getName());

		// The id string is parsed as an int; a non-numeric id throws NumberFormatException after
		// the message and label have already changed.
		activity.typeId = Integer.parseInt(((Food) foods

				.get(position * 3)).getId());

		RestaurantListActivity.getDistancePanel(activity)

		.setVisibility(View.GONE);

		RestaurantListActivity.getAreaPanel(activity).setVisibility(View.GONE);

		RestaurantListActivity.getPricePanel(activity)

		.setVisibility(View.GONE);

		RestaurantListActivity.setFilterOpen(activity, false);

		RestaurantListActivity.setCityOpen(activity, false);

		RestaurantListActivity.setAreaOpen(activity, false);

		RestaurantListActivity.setSortOpen(activity, false);

		RestaurantListActivity.refreshTabStyles(activity);

		activity.getnew();

	}



	final RestaurantListActivity activity;

	private final ArrayList foods;

	private final int position;

			}
