/*
 * Orders Food items by category id, compared as integers in ascending order.
 */
package unnamed;

import com.landarex.app.takeout.TakeoutSelectFoodActivity;
import com.landarex.app.type.Food;

import java.util.Comparator;

public final class FoodCategoryComparator implements Comparator<Object> {
	FoodCategoryComparator(TakeoutSelectFoodActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int compare(Object f1, Object f2) {
		// Ids are parsed, so "3" sorts before "10". A non-numeric id throws NumberFormatException,
		// and a non-Food argument throws ClassCastException.
		final int k1 = Integer.parseInt(((Food) f1).getCategoryId());
		final int k2 = Integer.parseInt(((Food) f2).getCategoryId());
		// Equal ids return 0, so ties are treated as equal.
		if (k1 > k2) {
			return 1;
		} else
			return k1 < k2 ? -1 : 0;
	}

	final TakeoutSelectFoodActivity activity;
}
