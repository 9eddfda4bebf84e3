package com.landarex.app;

import android.content.ContextWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Lets MainActivity's LocalActivityManager start the tab screens under Robolectric on SDK 35:
 * ActivityThread has no system context there, and the package manager service does not answer the
 * SDK-sandbox question that a launch asks (this app has no SDK sandbox).
 */
public class TabHostSupport {

	/**
	 * Call this once per test, before any tab screen starts. It replaces the package manager seen
	 * by ActivityThread and by the application's package manager.
	 */
	public static void enable() throws Exception {
		Class<?> activityThread = Class.forName("android.app.ActivityThread");
		Object thread = ReflectionHelpers.callStaticMethod(activityThread, "currentActivityThread");
		// The application's base context serves as the system context that a launch asks
		// ActivityThread for.
		ReflectionHelpers.setField(thread, "mSystemContext", ((ContextWrapper) RuntimeEnvironment.getApplication()).getBaseContext());
		Object service = ReflectionHelpers.callStaticMethod(activityThread, "getPackageManager");
		Class<?> type = Class.forName("android.content.pm.IPackageManager");
		Object answering = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			// Only this call is answered here; every other call goes through to the real service.
			if (method.getName().equals("getSdkSandboxPackageName")) {
				return "com.android.sdksandbox";
			}
			try {
				return method.invoke(service, args);
			} catch (InvocationTargetException e) {
				// Rethrows the service's own exception instead of the reflection wrapper, so
				// callers see the same failure as without the proxy.
				throw e.getCause();
			}
		});
		ReflectionHelpers.setStaticField(activityThread, "sPackageManager", answering);
		// Both places get the proxy, so each path to the service sees the same answer.
		ReflectionHelpers.setField(RuntimeEnvironment.getApplication().getPackageManager(), "mPM", answering);
	}
}
