/*
 * Switches the product detail screen to the cash tab. It sets page 2 and swaps the two tab images
 * so the second one shows as selected. It then sends message 1 so CommInfoHandler re-matches the
 * spec and shows the cash price.
 */
package unnamed;

import android.view.View;

import com.landarex.app.R;
import com.landarex.app.mall.Jf_CommInfoActivity;
import com.landarex.app.utils.AsyncImageUtils;

/**
 * 现金	 商品详情
 */
public final class CommPicTabAltListener implements View.OnClickListener {

	final Jf_CommInfoActivity activity;

	public CommPicTabAltListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {// 现金

		Jf_CommInfoActivity.setPage(this.activity, 2);

		AsyncImageUtils.setImagePicasso(activity.mContext,
				Jf_CommInfoActivity.getVipImg(this.activity), "",
				R.drawable.jf_select_bt_no);
		AsyncImageUtils.setImagePicasso(activity.mContext,
				Jf_CommInfoActivity.getVipBadge(this.activity), "",
				R.drawable.jf_select_bt_yes);

		this.activity.handler.sendEmptyMessage(1);
	}

}
