/*
 * Chooses a target from the confirm button's label text. It opens either the restaurant view or a
 * free commodity claim for restaurantRes, and ignores any other label. Both branches read
 * restaurantRes, so an earlier shake reply must have set it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.shake.ShakeActivity;

public final class ShakeResultClickListener implements View.OnClickListener {
	final ShakeActivity activity;

	public ShakeResultClickListener(ShakeActivity activity) {
		this.activity = activity;
	}

	 
	@Override
	public final  void onClick(View v) {
		String fromHtml = ShakeActivity.getConfirmButton(activity).getText().toString();
		if ("查看商家".equals(fromHtml)) {
			Intent intent = new Intent();
			intent.setClass(activity.mActivity,
					ReservationViewActivity_x.class);
			intent.putExtra("id", activity.restaurantRes.id);
			activity.mActivity.startActivity(intent);
		} else if ("立刻领取".equals(fromHtml)) {
			Intent intent = new Intent();
			intent.setClass( activity.mActivity, CommInfoActivity.class);
			intent.putExtra("id", activity.restaurantRes.id);
			// Marks the claim as free and passes the reply's image and shakeId along; hintLayout
			// is cleared before the claim screen opens.
			intent.putExtra("free", 1);
			intent.putExtra("titlePic", activity.restaurantRes.image);
			intent.putExtra("shakeId", activity.restaurantRes.shakeId);
			activity.hintLayout.setVisibility(View.GONE);
			activity.mActivity.startActivity(intent);
		}

	}
}
