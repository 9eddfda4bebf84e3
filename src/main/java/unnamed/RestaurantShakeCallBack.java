/*
 * Handles the reply to a shake request by parsing it into restaurantRes. Depending on the current
 * mode it then either shows a limit tip or schedules startVibrato 200 ms later. Mode 0 allows
 * counts below 5 and mode 1 counts below 3; any other mode does nothing. The visible flag lets
 * each allowed reply vibrate only once until it is set true again.
 */
package unnamed;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.shake.ShakeActivity;
import com.landarex.app.type.x_restanrant$res;
import com.mslibs.api.CallBack;

/**
 * 用户摇到商家的结果
 */

public final class RestaurantShakeCallBack extends CallBack {
	final ShakeActivity activity;

	public RestaurantShakeCallBack(ShakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final  void onSuccess(String data) {
		
		Gson gson = new Gson();

		try {
			activity.restaurantRes = gson.fromJson(data,
					x_restanrant$res.class);

			

			switch (ShakeActivity.getMode(activity)) {

			/**
			 * 本地
			 */
			case 0:
				String countLog = "本地mrestaurent.count" + activity.restaurantRes.count;
				// Local limit: a count of 4 schedules the vibration, while a count of 5 or more
				// shows the tip text instead.
				if (Integer.valueOf(activity.restaurantRes.count).intValue() >= 5) {
					ShakeActivity.getTipText(activity).setText("本次次数超限，尝试跨区域吧");

				} else {
					if (!ShakeActivity.isApplicationBroughtToBackground(activity
							.getApplicationContext()) && activity.visible) {
						// new Handler() binds to the calling thread's Looper, so this reply must
						// arrive on a thread that has one.
						Handler handler = new Handler();
						handler.postDelayed(
								new ShakeVibrateTaskLocal(this), 200l);
						activity.visible = false;
					}

				}

				break;

			/**
			 * 跨区域
			 */
			case 1:
				countLog = "跨区域mrestaurent.count" + activity.restaurantRes.count;
				// The cross-area limit is lower: a count of 2 vibrates, while a count of 3 shows
				// the tip.
				if (Integer.valueOf(activity.restaurantRes.count).intValue() >= 3) {
					ShakeActivity.getTipText(activity).setText("跨区域次数超限，尝试本地吧");

				} else {
					if (!ShakeActivity.isApplicationBroughtToBackground(activity
							.getApplicationContext()) && activity.visible) {
						Handler handler = new Handler();
						handler.postDelayed(
								new ShakeVibrateTaskCross(this), 200l);
						activity.visible = false;
					}

				}

				break;

			}

		} catch (JsonSyntaxException e) {

			e.printStackTrace();
		}

	}

	@Override
	public final  void onFailure(String message) {
		super.onFailure(message);
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
	}
}
