/*
 * Parses the reply as a Payment and starts PayUtil.pay when payInfo is non-empty, logging any
 * exception. The loading overlay is dismissed afterwards.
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
 * 支付口令返回处理
 */
public final class ResOrderStatusCallback extends CallBack {
	final UserOrderResViewActivity activity;

	public ResOrderStatusCallback(UserOrderResViewActivity paramUserOrderResViewActivity) {
		activity = paramUserOrderResViewActivity;
	}

	@Override
	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
        try {
            Payment user = localGson.fromJson(paramString,
                    Payment.class);

            // TextUtils.isEmpty is true for both null and "", so a reply without payInfo only
            // closes the overlay.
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
		// On failure the text is not shown; only the overlay is removed.
		super.onFailure(paramString);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
