/*
 * Applies the middle category choice in one row of the merchant filter grid. It reads the Food at
 * row*3+1, shows its name, makes its id the sortIndex, hides all filter panels, clears their open
 * flags and reloads with getnew.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutListActivity;
import com.landarex.app.type.Food;

import java.util.ArrayList;

public final class FoodSecondClickListener2 implements View.OnClickListener {
	
	/**商家分类筛选项**/
	private final int row;
	private final ArrayList food_list;
	public FoodSecondClickListener2(TakeoutListActivity activity, ArrayList food_list,final int row)
	{
		this.activity = activity;
		this.food_list = food_list;
		this.row = row;
	}
	final TakeoutListActivity activity;
		@Override 
		public void onClick(View v) {
			// Index row*3+1 is the second of three cells per row, so row 2 reads element 7; a
			// shorter list makes get throw.
			activity.showMessage(((Food)food_list.get(row*3+1)).getName());
			TakeoutListActivity.getDistanceText(activity).setText(((Food)food_list.get(row*3+1)).getName());
			// parseInt needs an all-digit id string and throws NumberFormatException otherwise,
			// leaving the panels open.
			activity.sortIndex = Integer.parseInt(((Food)food_list.get(row*3+1)).getId());
			TakeoutListActivity.getAreaPanel(activity).setVisibility(View.GONE);
			TakeoutListActivity.getSortPanel(activity).setVisibility(View.GONE);
			TakeoutListActivity.getPricePanel(activity).setVisibility(View.GONE);
			TakeoutListActivity.setPanelOpen(activity, false);
			TakeoutListActivity.setAreaPanelOpen(activity, false);
			TakeoutListActivity.setSortPanelOpen(activity, false);
			TakeoutListActivity.setPricePanelOpen(activity, false);
			TakeoutListActivity.refreshTabStyles(activity);				
			// The reload comes after sortIndex is updated, so the list is fetched with the chosen
			// category.
			activity.getnew();
		}
}
