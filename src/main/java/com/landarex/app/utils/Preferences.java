/*
 * getServerInt loads the settings properties once, on first call, and returns the named value or
 * "" when absent; it is synchronized so two threads cannot both load. If the file cannot be read,
 * the error is printed and the empty Properties stays cached, so every later lookup returns ""
 * without retrying.
 */
package com.landarex.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * Server addresses and keys, read from the settings file that ships in assets/.
 */
public class Preferences {
	private static Properties settings;

	public static synchronized String getServerInt(String name) {
		if (settings == null) {
			settings = new Properties();
			try {
				InputStream in = Preferences.class.getResourceAsStream("/assets/settings.properties");
				settings.load(new InputStreamReader(in, "UTF-8"));
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return settings.getProperty(name, "");
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// 0 when the package cannot be found.
			return 0;
		}
	}
}
