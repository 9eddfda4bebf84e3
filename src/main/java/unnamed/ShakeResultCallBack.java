/*
 * Handles the server reply to a shake request for ShakeActivity. onSuccess parses the JSON into
 * restaurantRes on the activity, then fills a panel by type: "2" shows a merchant with name,
 * picture, price per head, bookings, distance, address and level image, and "1" shows the name as
 * tip text in the empty panel. Both play a sound, vibrate, animate the shake layout and broadcast
 * "Tab.my". Any reply that parses then updates total points and today's shake count, and onFailure
 * shows a non-empty message.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.shake.ShakeActivity;
import com.landarex.app.type.x_restanrant$res;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.utils.Preferences;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

public final class ShakeResultCallBack extends CallBack
{
	final ShakeActivity activity;

	public ShakeResultCallBack(ShakeActivity actyShakeActivity)
	{
		this.activity = actyShakeActivity;
	}

	@Override
	public final void onSuccess(String result)
	{
		Gson localGson = new Gson();
		try
		{
			// The result is stored on the activity, so it outlives this callback and later reads
			// of restaurantRes see the latest reply.
			this.activity.restaurantRes = localGson.fromJson(result, x_restanrant$res.class);
			this.activity.hintLayout.setVisibility(View.VISIBLE);
			// Type "2" fills the result panel and hides the empty one, and type "1" does the
			// reverse; any other type leaves both panels as they were.
			if ("2".equals(this.activity.restaurantRes.type))
			{
				ShakeActivity.getResultLayout(this.activity).setVisibility(View.VISIBLE);
				ShakeActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
				ShakeActivity.getNameText(this.activity).setText(this.activity.restaurantRes.name);
				// Each "0" flag hides its view, and any other flag shows it again, so a view
				// hidden by an earlier result is restored.
				ShakeActivity.getPhoneText(this.activity).setVisibility("0".equals(this.activity.restaurantRes.isOpenAllHours) ? 8 : 0);
				ShakeActivity.getPriceText(this.activity).setVisibility("0".equals(this.activity.restaurantRes.isweb) ? 8 : 0);
				ShakeActivity.getAddressText(this.activity).setVisibility("0".equals(this.activity.restaurantRes.iswaimai) ? 8 : 0);
				String str1 = "---------" + this.activity.restaurantRes.image + this.activity.restaurantRes.pics;
		        // The URL is the value of Preferences.getServerInt("IMG_URL") with picture
		        // appended; R.drawable.present is passed along as the default drawable.
		        AsyncImageUtils.setImagePicasso(this.activity.mContext, ShakeActivity.getBackgroundImage(this.activity)	,
		        Preferences.getServerInt("IMG_URL") + this.activity.restaurantRes.picture , R.drawable.present);
		        
				ShakeActivity.getTimeText(this.activity).setText("￥" + this.activity.setmoneyString(this.activity.restaurantRes.perCapitaConsume));
				// A consumeNum of exactly "0" is shown as 10 bookings; any other value is shown as
				// received.
				if ("0".equals(this.activity.restaurantRes.consumeNum))
					ShakeActivity.getScoreText(this.activity).setText("10人预订");
				else
					ShakeActivity.getScoreText(this.activity).setText(this.activity.restaurantRes.consumeNum + "人预订");
				// distance is multiplied by 1000 and truncated before getDis: "1.25" gives 1250,
				// and "0.0305" gives 30.
				ShakeActivity.getCountText(this.activity).setText(this.activity.getDis((int) (1000.0D * MsStringUtils.str2double(this.activity.restaurantRes.distance))));
				ShakeActivity.getStatusText(this.activity).setText(this.activity.restaurantRes.address);
				ShakeActivity.getShakeImage(this.activity).setBackgroundResource(this.activity.getImagename(this.activity.restaurantRes.shopLevel));
				// A new MediaPlayer is made for each result and replaces the activity's reference
				// to any earlier one.
				this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.shake);
				this.activity.mediaPlayer.start();
				// Pattern: wait 500 ms, vibrate 200 ms, wait 500 ms, vibrate 200 ms; repeat index
				// -1 plays it once.
				this.activity.vibrator.vibrate(new long[] { 500L, 200L, 500L, 200L }, -1);
				ShakeActivity.getShakeLayout(this.activity).startAnimation(ShakeActivity.getZoomInAnimation(this.activity));
				ShakeActivity.getConfirmButton(this.activity).setText("查看商家");
				Intent localIntent = new Intent().setAction("Tab.my");
				this.activity.getApplicationContext().sendBroadcast(localIntent);
			}
			else if ("1".equals(this.activity.restaurantRes.type))
			{
				ShakeActivity.getResultLayout(this.activity).setVisibility(View.GONE);
				ShakeActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
				ShakeActivity.getTipText(this.activity).setText(this.activity.restaurantRes.name);
				ShakeActivity.getConfirmButton(this.activity).setText("立刻领取");
				this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.shake);
				this.activity.mediaPlayer.start();
				this.activity.vibrator.vibrate(new long[] { 500L, 200L, 500L, 200L }, -1);
				ShakeActivity.getShakeLayout(this.activity).startAnimation(ShakeActivity.getZoomInAnimation(this.activity));
				Intent localIntent = new Intent().setAction("Tab.my");
				this.activity.getApplicationContext().sendBroadcast(localIntent);
			}
			// Points and the count line are written for every reply that parses, whatever its
			// type.
			ShakeActivity.getTitleText(this.activity).setText("您当前总积分：" + this.activity.restaurantRes.integral + "分");
			Integer.parseInt(this.activity.restaurantRes.count);
			// Mode 0 uses the local wording and 1 the cross-region one; any other mode leaves the
			// distance text unchanged.
			switch (ShakeActivity.getMode(this.activity))
			{
			case 0:
				ShakeActivity.getDistanceText(this.activity).setText("您今天本地已摇" + this.activity.restaurantRes.count + "次");
				break;
			case 1:
				ShakeActivity.getDistanceText(this.activity).setText("您今天跨区域已摇" + this.activity.restaurantRes.count + "次");
				break;
			default:
				break;
			}
			
		}
		catch (JsonSyntaxException e)
		{
			// Only fromJson throws this, so no view is touched and restaurantRes keeps its
			// previous value.
			e.printStackTrace();
		}
		
	}

	@Override
	public final void onFailure(String message)
	{
		super.onFailure(message);
		if (message != null && message.length() > 0)
    		this.activity.showMessage(message);
	}
}
