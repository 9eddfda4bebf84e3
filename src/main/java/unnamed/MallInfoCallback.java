/*
 * Fills the goods-detail screen from the server's reply. The JSON becomes the activity's mallInfo;
 * its fields go into the text views, its comma-separated pictures become banners, and its two spec
 * strings become option groups. Whether or not the reply parses, the content scroll is shown and
 * the loading overlay is hidden. A failure only shows the server's message.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.type.HomeBanner;
import com.landarex.app.type.MallInfo;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the goods detail: name, prices, pictures and its two spec groups (comma-separated values
 * of param1 and param2).
 */
public final class MallInfoCallback extends CallBack {
	final CommInfoActivity activity;

	public MallInfoCallback(CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String ret) {
		try {
			activity.mallInfo = new Gson().fromJson(ret, MallInfo.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		MallInfo info = activity.mallInfo;
		if (info != null) {
			CommInfoActivity.getNameText(activity).setText(info.getName());
			// The labels are built by concatenation: for example, price 99 shows "99元" and
			// integral 200 shows "+200積分" in the old-price view, while the title view gets the old
			// price.
			CommInfoActivity.getPriceText(activity).setText(info.getPrice() + "元");
			CommInfoActivity.getOldPriceText(activity).setText("+" + info.getIntegral() + "积分");
			CommInfoActivity.getTitleText(activity).setText(info.getOld_price() + "元");
			CommInfoActivity.getBrandText(activity).setText(info.getInfo());
			CommInfoActivity.getSalesText(activity).setText("库存：" + info.num);
			if (!TextUtils.isEmpty(info.getPics())) {
				for (String pic : info.getPics().split(",")) {
					// Each picture name is appended in order; for example, "a.jpg,b.jpg" adds two
					// banners.
					activity.bannerList.add(new HomeBanner(pic));
				}
				CommInfoActivity.getBannerLayout(activity).refresh(activity.bannerList);
				// titlePic is filled from the first banner only when no title picture is set yet.
				if (TextUtils.isEmpty(activity.titlePic)) {
					activity.titlePic = activity.bannerList.get(0).picture;
				}
			}
			activity.setParams(groups(info.param1));
			activity.setParams2(groups(info.param2));
			// The second spec row is hidden when param2 is null or empty.
			activity.sortContainer2.setVisibility(TextUtils.isEmpty(info.param2) ? View.GONE : View.VISIBLE);
		}
		CommInfoActivity.getContentScroll(activity).setVisibility(View.VISIBLE);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	/** One row of spec values, or no row when there are none. */
	private static ArrayList<List<String>> groups(String values) {
		ArrayList<List<String>> groups = new ArrayList<List<String>>();
		if (!TextUtils.isEmpty(values)) {
			// For example, "S,M,L" gives one row [S, M, L]; Arrays.asList returns a fixed-size
			// list.
			groups.add(Arrays.asList(values.split(",")));
		}
		return groups;
	}

	@Override
	public final void onFailure(String message) {
		// A null or empty message is not shown, but the overlay still closes.
		if (message != null && message.length() > 0) {
			activity.showMessage(message);
		}
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}
}
