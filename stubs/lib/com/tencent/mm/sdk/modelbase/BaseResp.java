/*
 * Stand-in for the WeChat SDK (a payment service, which can't be had here): the answer to a
 * request; errCode 0 is success, -2 a cancel.
 */
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
	public int errCode;
	public String errStr;

	public int getType() {
		// Fixed 5 in this stub, unlike the WeChat SDK, where BaseResp leaves getType abstract for
		// each response type.
		return 5;
	}
}
