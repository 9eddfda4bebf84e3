/*
 * Stand-in for the WeChat SDK: hears the answer that WeChat hands back to the app.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

	/**
	 * The WeChat SDK handler also has onReq; this stub has onResp only.
	 */
	void onResp(BaseResp resp);
}
