/*
 * Category tab handler: it marks the clicked button through the activity's set method, shows the
 * loading layout and asks the server for the foods of the category at a fixed list position.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.landarex.app.api.Api;
import com.landarex.app.takeout.TakeoutSelectFoodActivity2;
import com.landarex.app.type.TableSort;
import com.landarex.app.widget.FLActivity;

import java.util.ArrayList;

public final class CategorySelectClickListener implements View.OnClickListener {

	public CategorySelectClickListener(TakeoutSelectFoodActivity2 takeoutSelectFoodActivity2, ArrayList list2,
			int i) {
		this.activity = takeoutSelectFoodActivity2;
		this.list = list2;
		this.position = i;
	}

	@Override
	public final void onClick(View v) {
		activity.set((Button) v);
		((FLActivity) activity.mActivity).showLoadingLayout("努力加载……");
		final Api api = new Api(activity.callBack);
		// The list is read at click time, so the id comes from whatever entry sits at that
		// position then.
		api.getResFood2(TakeoutSelectFoodActivity2.getTakeoutId(activity), ((TableSort) list.get(position)).id);
	}

	final TakeoutSelectFoodActivity2 activity;
	private final ArrayList list;
	private final int position;

}
