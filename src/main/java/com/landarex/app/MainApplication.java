package com.landarex.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.landarex.app.utils.CrashHandler;
import com.landarex.app.widget.onReceiveLocationListener;

import java.util.ArrayList;

/**
 * The application: the signed-in user's token and the app-wide preferences, one-shot location
 * requests, and the activities opened from the home tab.
 */
public class MainApplication extends Application {
	private SharedPreferences preferences;
	private ArrayList<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		preferences = getSharedPreferences("app", MODE_PRIVATE);
		CrashHandler.getInstance().init(this);
	}

	/** The token that sign-in stored under "local.token"; "" when nobody is signed in. */
	public String getToken() {
		String token = getPreference("local.token");
		return token == null ? "" : token;
	}

	public boolean isLogged() {
		return !TextUtils.isEmpty(getToken());
	}

	public String getPreference(String key) {
		return preferences.getString(key, null);
	}

	public void setPreference(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	/** Asks for the position once; an onReceiveLocationListener hears onReceiveError when it fails. */
	public void requestLocation(final BDLocationListener listener) {
		final LocationClient client = new LocationClient(this);
		client.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				client.stop();
				int type = location.getLocType();
				boolean fix = type == BDLocation.TypeGpsLocation || type == BDLocation.TypeCacheLocation
						|| type == BDLocation.TypeOffLineLocation || type == BDLocation.TypeNetWorkLocation;
				if (!fix && listener instanceof onReceiveLocationListener) {
					((onReceiveLocationListener) listener).onReceiveError(location.getLocType());
				} else {
					listener.onReceiveLocation(location);
				}
			}
		});
		client.start();
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/** Called at destroy by the activities that addActivity took. */
	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}
}
