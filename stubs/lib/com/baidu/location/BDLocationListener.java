// Stand-in for the Baidu location SDK: receives a position from LocationClient.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
