/*
 * Ad callback for the home tab: a successful response is parsed with Gson into adver, each ad
 * becomes a HomeBanner in the activity's banner list, and the banner layout is refreshed. Both
 * callbacks end by dismissing the loading layout, including after a JSON syntax error, which is
 * only printed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.tab.TabHomeActivity;
import com.landarex.app.type.HomeBanner;
import com.landarex.app.type.adver;
import com.landarex.app.type.adver.ad;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

public final class TabHomeAdverCallBack extends CallBack {
    final TabHomeActivity activity;

    public TabHomeAdverCallBack(
            TabHomeActivity tabHomeActivity) {
        this.activity = tabHomeActivity;
    }

    //解析广告数据并刷新轮播图
    @Override
    public final void onSuccess(String data) {
        System.out.println(data);
        Gson gson = new Gson();
        try {
            activity.madver = gson.fromJson(data, adver.class);
            ArrayList<ad> ad = activity.madver.getAd();
            if (ad != null) {
                for (int i = 0; i < ad.size(); i++) {
                    // The banner id is the ad's list index as text, so three ads get ids "0", "1"
                    // and "2"; banners are added to whatever the list already holds.
                    activity.banners.add(new HomeBanner(ad.get(i).getAdvertisement()
                            .getPicture(), String.valueOf(i), ad.get(i)));
                }
            }
            TabHomeActivity.getBannerLayout(activity).refresh(activity.banners);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String err) {
        super.onFailure(err);
        // A null or empty error text shows no message.
        if (err != null && err.length() > 0) {
            activity.showMessage(err);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
