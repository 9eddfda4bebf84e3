/*
 * Parses the reply as a Payment and, when payInfo is non-empty, hands it to PayUtil.pay to start
 * the payment. Any parse or pay exception is only logged. The loading overlay is dismissed on both
 * success and failure.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.landarex.app.type.Payment;
import com.landarex.app.user.PayUtil;
import com.landarex.app.user.UserOrderResViewActivity;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

/**
 * 支付恢复处理
 */
public final class ResOrderPayCallback extends CallBack {
	final UserOrderResViewActivity activity;

	public ResOrderPayCallback(UserOrderResViewActivity paramUserOrderResViewActivity) {
		activity = paramUserOrderResViewActivity;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		try {
			Payment user = localGson.fromJson(paramString,
					Payment.class);
            if (!TextUtils.isEmpty(user.payInfo)){

                PayUtil.pay(activity,user.payInfo);

            }

		}catch (Exception e){
			e.printStackTrace();
		}

		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		// A failure string equal to "success" closes the screen. Any other string, even an empty
		// one, is shown as a message.
		if("success".equals(paramString)){
			activity.mActivity.finish();
		}else{
		    activity.showMessage(paramString);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
