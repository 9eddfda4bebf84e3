/*
 * Handles the order submission response. On success it parses the body into UserResponse and opens
 * UserOrderTakeoutViewActivity with order_id as the "id" extra; on failure it shows any non-empty
 * message. Both paths then dismiss the loading layer shown at submission.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.takeout.TakeoutInfoActivity;
import com.landarex.app.type.UserResponse;
import com.landarex.app.user.UserOrderTakeoutViewActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class TakeoutOrderCallback extends CallBack {
	/**
	 * 提交订单的回调函数
	 */
	public TakeoutOrderCallback(TakeoutInfoActivity activity) {
		this.activity = activity;
		}	
	final TakeoutInfoActivity activity;
	@Override 
	public void  onSuccess(String str)
	{
		//提交成功，进入订单详情页
		Gson g = new Gson();		
							try {
								UserResponse response = g.fromJson(str, UserResponse.class);
								// Gson returns null for an empty body; that case skips navigation
								// but still reaches the dismiss below.
								if (response != null) {
								Intent intent = new Intent();
								intent.setClass(activity.mActivity, UserOrderTakeoutViewActivity.class);
								intent.putExtra("id", response.order_id);
								activity.mActivity.startActivity(intent);
								}
							} catch (JsonSyntaxException e) {
								// Malformed JSON is only logged, with no navigation and no
								// message; the loading layer is still dismissed.
								e.printStackTrace();
							}			
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
	@Override 
	public void  onFailure(String str)
	{
		super.onFailure(str);
		if(str!=null&&str.length()>0)
		{
			activity.showMessage(str);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
