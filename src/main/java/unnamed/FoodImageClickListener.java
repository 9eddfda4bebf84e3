/*
 * Opens the picture viewer from a dish row. Every row's large picture goes into the list in row
 * order, and the tapped row's index tells the viewer which picture to show first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.list.TakeFoodList;
import com.landarex.app.takeout.TakeoutFoodShowActivity;
import com.landarex.app.type.Food;

import java.util.ArrayList;

/**
 * Shows the pictures of the listed dishes, starting at the tapped one.
 */
public final class FoodImageClickListener implements View.OnClickListener {
	final TakeFoodList list;
	private final int index;

	public FoodImageClickListener(TakeFoodList list, int index) {
		this.list = list;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		ArrayList<String> images = new ArrayList<String>();
		// Each row must be a Food; any other element type throws ClassCastException here.
		for (Object food : list.mDataList) {
			images.add(((Food) food).getLargepic());
		}
		Intent intent = new Intent();
		intent.setClass(list.mActivity, TakeoutFoodShowActivity.class);
		intent.putExtra("images", images);
		// The index matches the images list only because both follow mDataList's order.
		intent.putExtra("index", index);
		list.mActivity.startActivity(intent);
	}
}
