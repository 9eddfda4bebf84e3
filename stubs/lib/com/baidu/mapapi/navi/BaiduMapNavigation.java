// Stand-in for the Baidu map SDK: navigation is handed to the Baidu Maps app, which this machine
// never has, so opening it always throws and fetching it does nothing.
package com.baidu.mapapi.navi;

import android.content.Context;

public final class BaiduMapNavigation {
	private BaiduMapNavigation() {
	}

	public static void openBaiduMapNavi(NaviPara para, Context context) {
		throw new BaiduMapAppNotSupportNaviException("Baidu Maps app not installed");
	}

	public static void openBaiduMapNavi(NaviParaOption option, Context context) {
		throw new BaiduMapAppNotSupportNaviException("Baidu Maps app not installed");
	}

	public static void getLatestBaiduMapApp(Context context) {
	}
}
