/*
 * Switches the product detail screen to the points tab. It sets page 1, marks the first tab image
 * selected and the second unselected, then sends message 1 so the handler re-matches the spec and
 * shows the points price.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.mall.Jf_CommInfoActivity;
import com.landarex.app.utils.AsyncImageUtils;

/**
 * 积分	 商品详情
 */
public final class CommPicTabListener implements View.OnClickListener {

	final Jf_CommInfoActivity activity;

	public CommPicTabListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {// 积分
		Jf_CommInfoActivity.setPage(this.activity, 1);
		AsyncImageUtils.setImagePicasso(activity.mContext,
				Jf_CommInfoActivity.getVipImg(this.activity), "",
				R.drawable.jf_select_bt_yes);
		AsyncImageUtils.setImagePicasso(activity.mContext,
				Jf_CommInfoActivity.getVipBadge(this.activity), "",
				R.drawable.jf_select_bt_no);

		this.activity.handler.sendEmptyMessage(1);

	}

}
