/*
 * Turns the restaurant-detail reply into the screen: the JSON becomes an x_res_info kept on the
 * activity, and each later step reads it back. From it come the header, logo, favourite state,
 * thumbnails and banner, contact line, dish strip, latest review, combined notice text and price
 * line. Malformed JSON or a non-numeric review score stops filling at that point, yet the main
 * scroll and content panel are still shown and the loading layout dismissed. It also seeds
 * cachedId, the selected flag and the banners, recommendedFoods and foods lists kept on the
 * activity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.R;
import com.landarex.app.restaurant.ReservationViewActivity_x;
import com.landarex.app.type.Food;
import com.landarex.app.type.HomeBanner;
import com.landarex.app.type.photo;
import com.landarex.app.type.x_res_info;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;

import java.util.ArrayList;

public final class RestaurantInfoCallback extends CallBack {

    public RestaurantInfoCallback(ReservationViewActivity_x activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String data) {
        Gson gson = new Gson();
        try {
            // The parsed info is stored on the activity first because every later step reads it
            // back through getResInfo; a null result from an empty reply body is rejected here.
            ReservationViewActivity_x.setResInfo(activity, gson.fromJson(data, x_res_info.class));
            if (ReservationViewActivity_x.getResInfo(activity) == null) {
                throw new JsonSyntaxException("empty reply body");
            }

            ReservationViewActivity_x.getTitleView(activity).setText(ReservationViewActivity_x.getResInfo(activity).name);

            // getImagename turns the shopLevel string into a drawable id for the cover image,
            // while the raw shopLevel text is shown beside it.
            int id = activity.getImagename(ReservationViewActivity_x.getResInfo(activity).shopLevel);
            ReservationViewActivity_x.getCoverImage(activity).setImageResource(id);
            ReservationViewActivity_x.getSubtitleView(activity).setText(ReservationViewActivity_x.getResInfo(activity).shopLevel);
            // goodComment is joined with 人评论, e.g. 35 gives 35人评论; a null value shows as null人评论.
            ReservationViewActivity_x.getRatingView(activity).setText(ReservationViewActivity_x.getResInfo(activity).goodComment + "人评论");
            // 加载Logo图标
            if (!TextUtils.isEmpty(ReservationViewActivity_x.getResInfo(activity).maxPic)) {
                // The logo URL is chosen by priority maxPic, then firstPic, then pics. If all
                // three are empty, cachedId keeps its earlier value, and the load below is skipped
                // only when that is empty too.
                activity.cachedId = ReservationViewActivity_x.getResInfo(activity).maxPic;
            } else if (!TextUtils.isEmpty(ReservationViewActivity_x.getResInfo(activity).firstPic)) {
                activity.cachedId = ReservationViewActivity_x.getResInfo(activity).firstPic;
            } else if (!TextUtils.isEmpty(ReservationViewActivity_x.getResInfo(activity).pics)) {
                activity.cachedId = ReservationViewActivity_x.getResInfo(activity).pics;
            }
            if (!TextUtils.isEmpty(activity.cachedId)) {
                AsyncImageUtils.setImagePicasso(activity.mContext, ReservationViewActivity_x.getLogoView(activity),
                        activity.cachedId, R.drawable.default_bg640x320);
            }

            // collect must be exactly "1" to count as favourited; null, "0" or any other text
            // clears the flag that CollectToggleCallBack later flips.
            if ("1".equals(ReservationViewActivity_x.getResInfo(activity).collect)) {
                ReservationViewActivity_x.setSelected(activity, true);
                ReservationViewActivity_x.getCloseButton(activity).setImageResource(R.drawable.navbar_heart_faved);
            } else {
                ReservationViewActivity_x.setSelected(activity, false);
                ReservationViewActivity_x.getCloseButton(activity).setImageResource(R.drawable.navbar_heart_fav);
            }
            ReservationViewActivity_x.getPriceView(activity).setText(ReservationViewActivity_x.getResInfo(activity).pic_num);    //这里标出了有几张图片
            // The pictures list becomes the image URL list that feeds both the banner and the
            // three thumbnails below.
            ReservationViewActivity_x.setImageUrls(activity, ReservationViewActivity_x.getResInfo(activity).pictures);

            //更新图片下载
            if (ReservationViewActivity_x.getImageUrls(activity) != null) {
                {
                    // Each URL is appended to banners and recommendedFoods, which are not cleared
                    // here, and the banner is refreshed on every pass: three URLs mean three
                    // refreshes, the last seeing every entry.
                    for (int i = 0; i < ReservationViewActivity_x.getImageUrls(activity).size(); i++) {
                        activity.banners.add(new HomeBanner(ReservationViewActivity_x.getImageUrls(activity).get(i)));
                        ReservationViewActivity_x.getBannerLayout(activity).refresh(activity.banners);
                        activity.recommendedFoods.add(new Food(ReservationViewActivity_x.getImageUrls(activity).get(i)));
                    }
                }
                // The panel is shown first and hidden again for an empty list. Otherwise
                // thumbnails A, B and C take the first one, two or three URLs; five URLs fill all
                // three, and the other two appear only in the banner.
                ReservationViewActivity_x.getImagePanel(activity).setVisibility(View.VISIBLE);
                if (ReservationViewActivity_x.getImageUrls(activity).size() == 0) {
                    ReservationViewActivity_x.getImagePanel(activity).setVisibility(View.GONE);
                } else if (ReservationViewActivity_x.getImageUrls(activity).size() == 1) {
                    ReservationViewActivity_x.getPhotoImageB(activity).setVisibility(View.GONE);
                    ReservationViewActivity_x.getPhotoImageC(activity).setVisibility(View.GONE);
                    // Thumbnails are requested at 130 by 100 with the matching default_bg130x100
                    // placeholder.
                    AsyncImageUtils.setImagePicasso(activity.mContext, ReservationViewActivity_x.getPhotoImageA(activity),
                            ReservationViewActivity_x.getImageUrls(activity).get(0), R.drawable.default_bg130x100, 130, 100);
                } else if (ReservationViewActivity_x.getImageUrls(activity).size() == 2) {
                    ReservationViewActivity_x.getPhotoImageC(activity).setVisibility(View.GONE);
                    AsyncImageUtils.setImagePicasso(activity.mContext, ReservationViewActivity_x.getPhotoImageA(activity),
                            ReservationViewActivity_x.getImageUrls(activity).get(0), R.drawable.default_bg130x100, 130, 100);
                    AsyncImageUtils.setImagePicasso(activity.mContext, ReservationViewActivity_x.getPhotoImageB(activity),
                            ReservationViewActivity_x.getImageUrls(activity).get(1), R.drawable.default_bg130x100, 130, 100);

                } else if (ReservationViewActivity_x.getImageUrls(activity).size() > 2) {
                    AsyncImageUtils.setImagePicasso(activity.mContext, ReservationViewActivity_x.getPhotoImageA(activity),
                            ReservationViewActivity_x.getImageUrls(activity).get(0), R.drawable.default_bg130x100, 130, 100);
                    AsyncImageUtils.setImagePicasso(activity.mContext, ReservationViewActivity_x.getPhotoImageB(activity),
                            ReservationViewActivity_x.getImageUrls(activity).get(1), R.drawable.default_bg130x100, 130, 100);
                    AsyncImageUtils.setImagePicasso(activity.mContext, ReservationViewActivity_x.getPhotoImageC(activity),
                            ReservationViewActivity_x.getImageUrls(activity).get(2), R.drawable.default_bg130x100, 130, 100);
                }

            } else {
                // With no pictures list at all, the count text is forced to 0 and the panel
                // hidden.
                ReservationViewActivity_x.getPriceView(activity).setText("0");
                ReservationViewActivity_x.getImagePanel(activity).setVisibility(View.GONE);
            }

            // mobile is used only when phone is exactly the empty string. A null phone makes the
            // first test true, so the length check is never reached and null goes to setText.
            if (!"".equals(ReservationViewActivity_x.getResInfo(activity).phone) || !(ReservationViewActivity_x.getResInfo(activity).phone.length() == 0)) {
                ReservationViewActivity_x.getDistanceView(activity).setText(ReservationViewActivity_x.getResInfo(activity).phone);
            } else {
                ReservationViewActivity_x.getDistanceView(activity).setText(ReservationViewActivity_x.getResInfo(activity).mobile);
            }
            ReservationViewActivity_x.getHoursView(activity).setText(ReservationViewActivity_x.getResInfo(activity).address);
            // Each food becomes a photo of picture, name and price; the price goes through
            // str2double and is truncated by the int cast, so 12.8 becomes 12.
            ArrayList<photo> enviroment = new ArrayList<>();
            if (ReservationViewActivity_x.getResInfo(activity).foods != null) {
                for (int j = 0; j < ReservationViewActivity_x.getResInfo(activity).foods.size(); j++) {
                    enviroment.add(new photo(ReservationViewActivity_x.getResInfo(activity).foods.get(j).pics,
                            ReservationViewActivity_x.getResInfo(activity).foods.get(j).name,
                            (int) MsStringUtils.str2double(ReservationViewActivity_x.getResInfo(activity).foods.get(j).price)));
                }
            }
            if (enviroment.size() > 0) {
                ReservationViewActivity_x.getPhotoScroll(activity).setVisibility(View.VISIBLE);
                // foods is replaced with a new list rather than appended to, and the price turns
                // back into text from the truncated int, e.g. 12.
                activity.foods = new ArrayList<Food>();
                for (int i = 0; i < enviroment.size(); i++) {
                    activity.foods.add(new Food(enviroment.get(i).getName(), enviroment.get(i).getPrice() + "", enviroment
                            .get(i).getPicture()));
                }
                activity.setCertification(enviroment);
            } else {
                // Reached when foods is null or empty, so the dish strip is hidden.
                ReservationViewActivity_x.getPhotoScroll(activity).setVisibility(View.GONE);
            }

            // The review block needs both a comment and its creator. Without them the booking and
            // menu panels are hidden and the cuisine label shows 暂无 at text size 20.
            if (ReservationViewActivity_x.getResInfo(activity).comment != null && ReservationViewActivity_x.getResInfo(activity).comment.creator != null) {
                ReservationViewActivity_x.getPriceLabel(activity).setText(ReservationViewActivity_x.getResInfo(activity).comment.creator);
                ReservationViewActivity_x.getRatingLabel(activity).setText(ReservationViewActivity_x.getResInfo(activity).comment.createTime);
                // taste, environment and services must be integer strings; a non-numeric or null
                // value throws NumberFormatException, which is caught below like malformed JSON.
                ReservationViewActivity_x.getAddressLabel(activity).setText("口味：" + ReservationViewActivity_x.getServer(Integer.parseInt(ReservationViewActivity_x.getResInfo(activity).comment.taste)));
                ReservationViewActivity_x.getPhoneLabel(activity).setText("环境：" + ReservationViewActivity_x.getServer(Integer.parseInt(ReservationViewActivity_x.getResInfo(activity).comment.environment)));
                ReservationViewActivity_x.getHoursLabel(activity).setText("服务：" + ReservationViewActivity_x.getServer(Integer.parseInt(ReservationViewActivity_x.getResInfo(activity).comment.services)));
                ReservationViewActivity_x.getCuisineLabel(activity).setText(ReservationViewActivity_x.getResInfo(activity).comment.evaluate);
            } else {
                ReservationViewActivity_x.getBookingPanel(activity).setVisibility(View.GONE);
                ReservationViewActivity_x.getMenuPanel(activity).setVisibility(View.GONE);
                ReservationViewActivity_x.getCuisineLabel(activity).setTextSize(20);
                ReservationViewActivity_x.getCuisineLabel(activity).setText("暂无");
            }

            // The notice text is built in a fixed section order, each later section after a blank
            // line. With every optional field missing it starts 预订须知：暂无, then 外卖须知：暂无, then
            // 营业时间：24H营业.
            String content = "";
            // 预订须知，未填写时显示暂无
            if (ReservationViewActivity_x.getResInfo(activity).bookingNotice != null
                    && !ReservationViewActivity_x.getResInfo(activity).bookingNotice.equals("")) {
                content += "预订须知：" + ReservationViewActivity_x.getResInfo(activity).bookingNotice;
            } else {
                content += "预订须知：暂无";
            }

            // 外卖须知
            if (ReservationViewActivity_x.getResInfo(activity).tackoutNotice != null
                    && !ReservationViewActivity_x.getResInfo(activity).tackoutNotice.equals("")) {
                content += "\n\n外卖须知：" + ReservationViewActivity_x.getResInfo(activity).tackoutNotice;
            } else {
                content += "\n\n外卖须知：暂无";
            }

            // 营业时间
            String time_available = ReservationViewActivity_x.getResInfo(activity).shopHours;
            // A null or empty shopHours is shown as 24H营业.
            if (time_available == null || time_available.length() == 0) {
                time_available = "24H营业";
            }
            content += "\n\n营业时间：" + time_available;

            // atmospheres and features are only null-checked, so an empty string gives a section
            // label with nothing after it.
            if (ReservationViewActivity_x.getResInfo(activity).atmospheres != null) {
                content += "\n\n氛围：" + ReservationViewActivity_x.getResInfo(activity).atmospheres;
            } else {
                content += "\n\n氛围：暂无";
            }

            if (ReservationViewActivity_x.getResInfo(activity).features != null) {
                content += "\n\n服务：" + ReservationViewActivity_x.getResInfo(activity).features;
            } else {
                content += "\n\n服务：暂无";
            }

            // busInfo and phone are added unchecked; string concatenation turns a null into the
            // text null.
            content += "\n\n公交路线：" + ReservationViewActivity_x.getResInfo(activity).busInfo;

            content += "\n\n预订电话：" + ReservationViewActivity_x.getResInfo(activity).phone;

            // 外卖金额
            if ("1".equals(ReservationViewActivity_x.getResInfo(activity).iswaimai)) {
                if (ReservationViewActivity_x.getResInfo(activity).deliverUp != null
                        && !ReservationViewActivity_x.getResInfo(activity).deliverUp.equals("")) {
                    content += "\n\n起送金额：" + activity.setmoneyString(ReservationViewActivity_x.getResInfo(activity).deliverUp);
                } else {
                    content += "\n\n起送金额：0";
                }

                if (ReservationViewActivity_x.getResInfo(activity).serviceCharge != null
                        && !ReservationViewActivity_x.getResInfo(activity).serviceCharge.equals("")) {
                    content += "\n\n外送费：    " + activity.setmoneyString(ReservationViewActivity_x.getResInfo(activity).serviceCharge);
                } else {
                    content += "\n\n外送费：    0";
                }
            }

            // All sections end up in this one label.
            ReservationViewActivity_x.getReviewCountLabel(activity).setText(content);

            // The button text changes only for delivery shops; otherwise it keeps its current
            // text.
            if ("1".equals(ReservationViewActivity_x.getResInfo(activity).iswaimai)) {
                ReservationViewActivity_x.getReserveButton(activity).setText("预订/外卖");
            }

            // The per-person price is setmoneyString's output wrapped as ￥ amount /人.
            ReservationViewActivity_x.getNameLabel(activity).setText("￥" + activity.setmoneyString(ReservationViewActivity_x.getResInfo(activity).perCapitaConsume) + "/人");
            // A consumeNum of exactly "0" is shown as 10人预订; any other value, null included, is
            // shown as given before 人预订.
            if ("0".equals(ReservationViewActivity_x.getResInfo(activity).consumeNum)) {
                ReservationViewActivity_x.getDistanceLabel(activity).setText("10人预订");
            } else {
                ReservationViewActivity_x.getDistanceLabel(activity).setText(ReservationViewActivity_x.getResInfo(activity).consumeNum + "人预订");
            }

        } catch (JsonSyntaxException e) {
            // This also catches the empty-body case thrown above, leaving the screen partly
            // filled.
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Runs after success or either caught exception, so the screen appears even when only
        // partly filled; any other runtime exception skips these lines and leaves the loading
        // layout showing.
        ReservationViewActivity_x.getMainScroll(activity).setVisibility(View.VISIBLE);
        ReservationViewActivity_x.getContentPanel(activity).setVisibility(View.VISIBLE);
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String msg) {
        // Only non-empty messages are shown; the loading layout is dismissed either way while the
        // content panels keep their visibility.
        super.onFailure(msg);
        if (msg != null && msg.length() > 0) {
            activity.showMessage(msg);
        }
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    final ReservationViewActivity_x activity;
}
