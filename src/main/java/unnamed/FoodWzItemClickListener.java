/*
 * Opens the article screen for one row. Only the article's content string goes into the intent,
 * under the key content.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.FoodwzInfoActivity;
import com.landarex.app.list.FoodWzList;
import com.landarex.app.type.Mall;

/**
 * Opens the text of a food article.
 */
public final class FoodWzItemClickListener implements View.OnClickListener {
	final FoodWzList foodWzList;
	private final Mall.mall article;

	public FoodWzItemClickListener(FoodWzList foodWzList, Mall.mall article) {
		this.foodWzList = foodWzList;
		this.article = article;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(foodWzList.mActivity, FoodwzInfoActivity.class);
		// The receiving screen gets the body text itself, not an id it would have to load.
		intent.putExtra("content", article.content);
		foodWzList.mActivity.startActivity(intent);
	}
}
