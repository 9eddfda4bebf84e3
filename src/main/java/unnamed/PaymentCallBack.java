/*
 * Parses a payment reply into a Payment and hands its payInfo to PayUtil.pay with the home
 * activity when that text is present. Parse and pay exceptions are printed and go no further.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.landarex.app.tab.TabHomeActivity;
import com.landarex.app.type.Payment;
import com.landarex.app.user.PayUtil;
import com.mslibs.api.CallBack;

public final class PaymentCallBack extends CallBack {
    final TabHomeActivity activity;

    public PaymentCallBack(TabHomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        Gson gson = new Gson();
        try {
        	Payment order = gson.fromJson(response, Payment.class);
        	// TextUtils.isEmpty is true for null or zero-length text, so no payment starts without
        	// payInfo.
        	if (!TextUtils.isEmpty(order.payInfo)) {
        		PayUtil.pay(activity, order.payInfo);
        	}
        } catch(Exception e) {
        	e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String error) {
        // The base failure handling runs first.
        super.onFailure(error);
    }
}
