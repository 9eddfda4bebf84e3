// Stand-in for the Baidu location SDK: this machine has no positioning, so the client reports the
// position set in the settings (LOCATION_LAT, LOCATION_LNG, LOCATION_ADDR, LOCATION_CITY,
// LOCATION_CITY_CODE, LOCATION_PROVINCE) as a network fix, once per start() or requestLocation(),
// on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.landarex.app.utils.Preferences;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		requestLocation();
	}

	/** Drops the fixes not yet delivered. */
	public void stop() {
		handler.removeCallbacksAndMessages(null);
	}

	public void requestLocation() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				BDLocation location = read();
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}

	/** Without a readable LOCATION_LAT and LOCATION_LNG there is no fix: locType stays 0. */
	private static BDLocation read() {
		BDLocation location = new BDLocation();
		try {
			location.setLatitude(Double.parseDouble(Preferences.getServerInt("LOCATION_LAT").trim()));
			location.setLongitude(Double.parseDouble(Preferences.getServerInt("LOCATION_LNG").trim()));
		} catch (RuntimeException e) {
			return location;
		}
		location.setLocType(BDLocation.TypeNetWorkLocation);
		location.setAddrStr(Preferences.getServerInt("LOCATION_ADDR"));
		location.setCity(Preferences.getServerInt("LOCATION_CITY"));
		location.setCityCode(Preferences.getServerInt("LOCATION_CITY_CODE"));
		location.setProvince(Preferences.getServerInt("LOCATION_PROVINCE"));
		return location;
	}
}
