/*
 * Back button on the hotel reservation form: it finishes mActivity, with nothing saved or sent
 * first.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;

// 返回上一页
public final class FinishClickListener implements View.OnClickListener {
	final HotelResevationWriteActivity activity;
	
	public FinishClickListener(HotelResevationWriteActivity activity){ this.activity = activity; }
	
	@Override
	public final void onClick(View v) { this.activity.mActivity.finish(); }

}
