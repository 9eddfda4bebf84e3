/*
 * Decides how the restaurant logo is shown from the message code, on the looper of the thread that
 * built the handler. The codes match those the fetch threads send: 0 loads cachedId, 1 rebuilds
 * cachedId under DINING_IMG_URL and refetches, 3 retries with pics on the dining host, and 5 shows
 * the placeholder. cachedId lives on the activity and each case rewrites it before the next fetch
 * reads it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.landarex.app.R;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.utils.Preferences;

public final class ImageLoadHandler extends Handler {
    public ImageLoadHandler(ReservationViewActivity_x activity) {
        this.activity = activity;
    }


    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // The Bundle a bitmap thread attaches is not read here; Picasso loads whatever URL
            // cachedId holds now.
            case 0:
                //成功
                AsyncImageUtils.setImagePicasso(activity.mContext, ReservationViewActivity_x.getLogoView(activity),
                        activity.cachedId, R.drawable.default_bg640x320);
                break;
            case 1:
                //网络请求失败，拼接备用地址再读一次
                String[] url_Resolve = activity.cachedId.split("/");
                // Keeps the third-from-last and last path segments, e.g. a/123/main/p.jpg splits
                // into four parts and yields DINING_IMG_URL +
                // /yuyue/upload/mainImage/123/main/p.jpg; fewer than three segments gives a
                // negative index and throws.
                activity.cachedId = Preferences.getServerInt("DINING_IMG_URL") + "/yuyue/upload/mainImage/" + url_Resolve[url_Resolve
                        .length - 3] + "/main/" + url_Resolve[url_Resolve.length - 1];
                activity.getHttpBitmap2(activity.cachedId);
                break;
            case 3:
                //标准图片错读，请求次级图片
                if (!TextUtils.isEmpty(ReservationViewActivity_x.getResInfo(activity).pics)) {
                    // When pics is empty no retry starts and the logo keeps what it shows.
                    activity.cachedId = ReservationViewActivity_x.getResInfo(activity).pics;
                    activity.cachedId = activity.cachedId.replace(Preferences.getServerInt("IMG_URL"), Preferences.getServerInt("DINING_IMG_URL"));
                    activity.getHttpBitmap3(activity.cachedId);
                }
                break;
            case 5:
                ReservationViewActivity_x.getLogoView(activity).setImageDrawable(activity.getResources().getDrawable(R.drawable.default_bg640x320));
                break;
        }
    }

    final ReservationViewActivity_x activity;
}
