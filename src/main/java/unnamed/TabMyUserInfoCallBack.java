/*
 * User-info callback for the my tab: a success reply is parsed with Gson into UserInfo, stored on
 * the activity and used to fill the avatar, nickname, address, UID and balance views before the
 * scroll view is shown and loading dismissed. The avatar is loaded asynchronously through
 * TabMyAvatarImageCallback or set to a default drawable. A failure shows any non-empty error text
 * and dismisses loading.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.tab.TabMyActivity;
import com.landarex.app.type.UserInfo;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public final class TabMyUserInfoCallBack extends CallBack {
    final TabMyActivity activity;

    public TabMyUserInfoCallBack(
            TabMyActivity tabMyActivity) {
        this.activity = tabMyActivity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            TabMyActivity.setUserInfo(activity, gson
                    .fromJson(data, UserInfo.class));
            // A null parse result returns at once, so the scroll view keeps its state and the
            // loading layout is not dismissed.
            if (TabMyActivity.getUserInfo(activity) == null)
                return;
            if (!TextUtils.isEmpty(TabMyActivity.getUserInfo(activity).avatar)) {//有头像地址时异步加载，否则使用默认图片
                // The density read here goes to the image callback, which scales the avatar corner
                // radius by it.
                float density = this.activity.getMetricsDensity();
                AsyncImageUtils.loadUrlDrawable(activity.mContext,
                        TabMyActivity.getUserInfo(activity).avatar,
                        new TabMyAvatarImageCallback(this, density));// 用户头像
            } else {
                TabMyActivity.getAvatarView(activity)
                        .setImageResource(R.drawable.default_album);// 默认头像
            }

            TabMyActivity.getNicknameView(activity).setText(
                    TabMyActivity.getUserInfo(activity).nickname);// 用户昵称
            String provinceName = TabMyActivity.getUserInfo(activity).provinceName;
            if (provinceName == null) {
                provinceName = "";
            }
            String cityName = TabMyActivity.getUserInfo(activity).cityName;
            if (cityName == null) {
                cityName = "";
            }
            String districtName = TabMyActivity.getUserInfo(activity).districtName;
            if (districtName == null) {
                districtName = "";
            }
            // Null parts become empty and join without separators: province "A", null city and
            // district "B" give "AB"; all three empty give the placeholder.
            String location = provinceName + cityName + districtName;
            if (location.length() == 0) {
                location = "暂无";// 地址
            }
            TabMyActivity.getLevelView(activity).setText("地址：" + location);
            // Shows up to the first 10 characters of the token; a null token counts as empty.
            String token = TabMyActivity.getUserInfo(activity).token;
            if (token == null) {
                token = "";
            }
            // For a 4-character token Math.min picks 4, so substring never runs past the end.
            TabMyActivity.getPointsView(activity).setText(
                    "UID："
                            + token.substring(
                            0, Math.min(10, token.length())));// UID
            TabMyActivity.getOrderCountView(activity).setText(
                    TabMyActivity.getUserInfo(activity).kb);// 余额
            TabMyActivity.getScrollView(activity).setVisibility(View.VISIBLE);
            ((FLActivity) activity.mActivity).dismissLoadingLayout();
        } catch (JsonSyntaxException e) {
            // The dismissal sits inside the try, so after this error the loading layout stays
            // shown.
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String err) {
        super.onFailure(err);
        if (err != null && err.length() > 0) {
            activity.showMessage(err);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
