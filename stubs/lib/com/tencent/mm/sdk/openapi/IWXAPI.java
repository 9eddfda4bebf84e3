/*
 * Stand-in for the WeChat SDK. No WeChat app is on this machine: a payment request is answered at
 * once with a cancel (unpaid), delivered like WeChat does, by starting the app's
 * <package>.wxapi.WXPayEntryActivity, which hands its intent to handleIntent. Only a test's own
 * call (setNextErrCode) sets another answer for the next request.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class IWXAPI {
	private static Integer nextErrCode;
	private final Context context;

	IWXAPI(Context context) {
		this.context = context;
	}

	/** For tests only: the errCode of the next answer. */
	public static synchronized void setNextErrCode(int errCode) {
		nextErrCode = errCode;
	}

	public boolean registerApp(String appId) {
		return true;
	}

	public boolean sendReq(PayReq req) {
		int errCode;
		synchronized (IWXAPI.class) {
			errCode = nextErrCode != null ? nextErrCode : -2;
			nextErrCode = null;
		}
		Intent intent = new Intent();
		intent.setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
		intent.putExtra("_wxapi_baseresp_errcode", errCode);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		return true;
	}

	public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
		if (!intent.hasExtra("_wxapi_baseresp_errcode")) {
			return false;
		}
		BaseResp resp = new BaseResp();
		resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", -1);
		handler.onResp(resp);
		return true;
	}
}
