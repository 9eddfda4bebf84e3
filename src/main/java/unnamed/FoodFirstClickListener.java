/*
 * Applies the first food in one row of a three-column grid as a filter: its name goes to the
 * second tab label and its numeric id to sortId, then all panels close and the list reloads.
 */
package unnamed;

import android.view.View;

import com.landarex.app.restaurant.RestaurantListActivity;
import com.landarex.app.type.Food;

import java.util.ArrayList;

public final class FoodFirstClickListener

implements View.OnClickListener {

	public FoodFirstClickListener(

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

		RestaurantListActivity.getTabLabelTwo(activity).setText(

				((Food) foods.get(position * 3)).getName());

		// The id string is parsed as an int; a non-numeric id throws NumberFormatException after
		// the message and label have already changed.
		activity.sortId = Integer.parseInt(((Food) foods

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
