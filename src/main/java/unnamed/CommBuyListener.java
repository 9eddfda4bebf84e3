/*
 * Starts a purchase from the product detail screen only when the stock figure shown on screen is
 * above zero; otherwise it shows a toast saying the item cannot be bought.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.landarex.app.mall.Jf_CommInfoActivity;

/**
 * 商品详情
 */
public final class CommBuyListener implements View.OnClickListener {

	final Jf_CommInfoActivity activity;

	public CommBuyListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) { // 购买
		// CommInfoHandler writes the matched spec's stock into this text, or "0" when no spec
		// matches, so an unmatched spec blocks buying.
		if (Integer.valueOf(
				Jf_CommInfoActivity
						.getDiscountTxt(this.activity)
						.getText().toString())
				> 0) {// 检查库存VIEW
			new CommBuyThread(this).start();
		} else {
			Toast.makeText(this.activity.mActivity, "不能购买",
					3000).show();
		}
	}

}
