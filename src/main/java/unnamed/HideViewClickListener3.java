/*
 * Hides the delivery-time selection layer on click by setting the info activity's time layout to
 * GONE, so it takes no layout space.
 */
package unnamed;

import android.view.View;

import com.landarex.app.takeout.TakeoutInfoActivity;

public final class HideViewClickListener3 implements View.OnClickListener {
	/**
	 * 点击后隐藏送餐时间选择层
	 */
	public HideViewClickListener3(TakeoutInfoActivity activity) {
		this.activity = activity;
		}	
	final TakeoutInfoActivity activity;
	@Override 
	public void onClick(View v) {
		TakeoutInfoActivity.getTimeLayout(activity).setVisibility(View.GONE);
	}
}
