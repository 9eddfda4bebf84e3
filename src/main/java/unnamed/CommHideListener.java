/*
 * Hides the spec selection layout on click. It uses GONE, so the layout also stops taking space on
 * screen.
 */
package unnamed;

import android.view.View;

import com.landarex.app.mall.Jf_CommInfoActivity;

/**
 * 商品详情
 */
public final class CommHideListener implements View.OnClickListener {

	final Jf_CommInfoActivity activity;

	public CommHideListener(Jf_CommInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Jf_CommInfoActivity.getSpecLayout(this.activity)
		.setVisibility(View.GONE);
	}

}
