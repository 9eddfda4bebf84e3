package com.landarex.app.widget;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Hears the answer of MainApplication.requestLocation: the position, or the error code.
 */
public abstract class onReceiveLocationListener implements BDLocationListener {

	public abstract void onReceiveLocation(BDLocation location);

	/**
	 * This is abstract too, so every subclass must handle a failure code.
	 */
	public abstract void onReceiveError(int code);
}
