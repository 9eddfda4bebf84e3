/*
 * Handles the draw reply on the Kb shake screen. It parses the reply into hongbao, shows the hint
 * panel with a win or loss message, plays the shake sound, vibrates, animates the shake layout and
 * broadcasts Tab.my. Failures show the server message when it is non-empty.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.shake.ShakeOfKbActivity;
import com.landarex.app.type.HongBao;
import com.mslibs.api.CallBack;

public final class HongBaoResultCallBack extends CallBack {
	final ShakeOfKbActivity kbActivity;

	public HongBaoResultCallBack(ShakeOfKbActivity activity) {
		this.kbActivity = activity;
	}

	 
	@Override
	public final  void onSuccess(String data) {
		Gson gson = new Gson();
		try {
			kbActivity. hongbao = gson.fromJson(data, HongBao.class);
		 
			 
				kbActivity.hintLayout.setVisibility(View.VISIBLE);
				// Only a state of exactly "1" counts as a win, and setmoneyString formats the
				// amount shown.
				if ("1".equals( kbActivity.hongbao.getState())) {
					kbActivity.countText.setText ("恭喜你,抽中了" +  kbActivity.setmoneyString(kbActivity.hongbao.getKBnum()) + "红包");
				} else {
					kbActivity.countText.setText("很遗憾哦,继续努力");
				}
				kbActivity. mediaPlayer = MediaPlayer.create(kbActivity.getApplicationContext(), 
						R.raw.shake);
				kbActivity. mediaPlayer.start();
				// The pattern waits 500 ms, vibrates 200, pauses 500 and vibrates 200; -1 plays it
				// once without repeating.
				kbActivity. vibrator.vibrate(
						new long[] { 500, 200, 500, 200 }, -1);
				ShakeOfKbActivity.getShakeLayout(kbActivity).startAnimation(ShakeOfKbActivity.getZoomInAnimation(kbActivity));
				// Sent after every parsed reply, whether it is a win or a loss.
				Intent intent = new Intent().setAction("Tab.my");
				kbActivity.getApplicationContext().sendBroadcast(intent);
			 
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

	}

	@Override
	public final  void onFailure(String message) {
		super.onFailure(message);
		if (message != null && message.length() > 0) {
			kbActivity.showMessage(message);
		}
	}
}
