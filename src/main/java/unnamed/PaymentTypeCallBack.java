/*
 * Shows the hotel's payment mode from the server reply. The JSON is parsed into UserResponse and
 * its roomtype field is read as an integer: 1 shows "预付" (prepay) and 2 shows "现付" (pay at hotel).
 * Parse errors are only printed, and on both success and failure the scroll view is revealed and
 * the loading layout dismissed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.hotels.HotelResevationWriteActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

// 付款方式回调
public final class PaymentTypeCallBack extends CallBack {
	final HotelResevationWriteActivity activity;
	
	public PaymentTypeCallBack(HotelResevationWriteActivity activity){ this.activity = activity; }
	
	@Override
	public final void onSuccess(String arg0) {
		
		UserResponse rep = null;
		Gson gson = new Gson(); // 得到Gson类
		try {
			rep = gson.fromJson(arg0, UserResponse.class); // 将json格式的字符串弄成UserResponse对象
			if(rep!=null){
				
				String val = rep.roomtype;
				
				// 付款方式
				int paytype = Integer.parseInt(val);
				// Any other number shows nothing, and a null or non-numeric roomtype throws a
				// NumberFormatException, which is caught below.
				if (paytype == 1) {
					activity.showMessage("预付");
				} else if (paytype == 2) {
					activity.showMessage("现付");
				}
				
			} 
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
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
