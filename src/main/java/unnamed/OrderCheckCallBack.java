/*
 * Handles the guest check request for the reservation form: a success result of 1 shows the
 * contact layout and any other number hides it, while a failure shows a non-empty error message.
 * Either way, the form's scroll view is revealed and the loading layout dismissed.
 */
package unnamed;

import android.view.View;

import com.landarex.app.hotels.HotelResevationWriteActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

// 验证入住人回调
public final class OrderCheckCallBack extends CallBack {
	final HotelResevationWriteActivity activity;
	
	public OrderCheckCallBack(HotelResevationWriteActivity activity){ this.activity = activity; }
	
	@Override
	public final void onSuccess(String url) {
		// A null result leaves the contact layout as it was.
		if(url != null){
			if(Integer.parseInt(url) == 1){
				HotelResevationWriteActivity.getContactLayout(activity).setVisibility(View.VISIBLE);
			}else{
				HotelResevationWriteActivity.getContactLayout(activity).setVisibility(View.GONE);
			}
		}
		
		activity.mScrollView.setVisibility(View.VISIBLE);
		((FLActivity)activity.mActivity).dismissLoadingLayout();
		
	}
	
	@Override
	public final void onFailure(String err) {
		super.onFailure(err);
		if(err!=null&&err.length()>0){
			activity.showMessage(err);
		}
		
		activity.mScrollView.setVisibility(View.VISIBLE);
		((FLActivity)activity.mActivity).dismissLoadingLayout();
		
	}

}
