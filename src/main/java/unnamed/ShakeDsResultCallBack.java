/*
 * Handles the server's reply to a shake. The reply is parsed into the activity's restaurant field
 * and the prize layout is opened. When the state is "1", the prize image, name, phone and
 * description fill the panel; otherwise the panel is hidden and a try-again message is shown. In
 * both cases it then plays the shake sound, vibrates, animates the top layout in, and broadcasts a
 * "Tab.my" action.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.shake.ShakeofDsHuoDongActivity;
import com.landarex.app.type.x_restanrant$res;
import com.landarex.app.utils.AsyncImageUtils;
import com.mslibs.api.CallBack;

public final class ShakeDsResultCallBack extends CallBack {
   final ShakeofDsHuoDongActivity activity;

   public ShakeDsResultCallBack(ShakeofDsHuoDongActivity activity) {
      super();
      this.activity = activity;
   }

   /**
    * A null or empty failure message shows nothing to the user; only the base class sees it.
    */
   public void onFailure(String message) {
      super.onFailure(message);
      if ((message != null) && (message.length() > 0)) {
         this.activity.showMessage(message);
      }
   }

   public void onSuccess(String json) {
         Gson gson = new Gson();

      try {
         this.activity.restaurant = gson.fromJson(json, x_restanrant$res.class);
         // prizeLayout is shown before the state check and hidden again in the losing branch,
         // while historyLayout stays hidden either way.
         this.activity.prizeLayout.setVisibility(View.VISIBLE);
         this.activity.historyLayout.setVisibility(View.GONE);
         // State "1" means the shake won a prize
         if ("1".equals(this.activity.restaurant.state)) {
            this.activity.shareLayout.setVisibility(View.VISIBLE);
            AsyncImageUtils.setImagePicasso(this.activity.mContext, ShakeofDsHuoDongActivity.getResultImage(this.activity), this.activity.restaurant.image, R.drawable.default_album);
            // The prize name, phone and description reuse the countText, timeText and rankText
            // views.
            this.activity.countText.setText(this.activity.restaurant.name);
            this.activity.timeText.setText(this.activity.restaurant.tel);
            this.activity.rankText.setText(this.activity.restaurant.desc);
            String logLine = "tel" + this.activity.restaurant.tel + "desc" + this.activity.restaurant.desc;
         } else {
            this.activity.prizeLayout.setVisibility(View.GONE);
            this.activity.shareLayout.setVisibility(View.GONE);
            this.activity.showMessage("没中哦，再来一次吧！");
         }

         // A new MediaPlayer is created for every result and stored on the activity's field.
         this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.shake);
         this.activity.mediaPlayer.start();
         // Android reads the pattern as off 500 ms, on 200 ms, off 500 ms, on 200 ms; a repeat
         // index of -1 plays it once.
         this.activity.vibrator.vibrate(new long[]{500L, 200L, 500L, 200L}, -1);
         ShakeofDsHuoDongActivity.getTopLayout(this.activity).startAnimation(ShakeofDsHuoDongActivity.getAnimIn(this.activity));
         Intent intent = (new Intent()).setAction("Tab.my");
         this.activity.getApplicationContext().sendBroadcast(intent);
      } catch (JsonSyntaxException e) {
         e.printStackTrace();
      }
   }
}
