/*
 * Acts on a shake result according to the confirm button's current label. One label opens the
 * restaurant page for restaurantRes.id, the other opens the commodity page as a free claim, and
 * any other label does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.shake.ShakeActivity;

public final class ShakeResultActionListener implements View.OnClickListener {
	final ShakeActivity activity;

	public ShakeResultActionListener(ShakeActivity activity) {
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
			// CommInfoActivity gets free 1 plus titlePic and shakeId from the same reply; the hint
			// layout is hidden before that screen starts.
			intent.putExtra("free", 1);
			intent.putExtra("titlePic", activity.restaurantRes.image);
			intent.putExtra("shakeId", activity.restaurantRes.shakeId);
			activity.hintLayout.setVisibility(View.GONE);
			activity.mActivity.startActivity(intent);
		}

	}
}
