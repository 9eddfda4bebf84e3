package unnamed;

import android.view.View;

import com.landarex.app.list.pize_list;

/**
 * The prize has no merchant phone to call.
 */
public final class PrizeNoTelClickListener implements View.OnClickListener {
	final pize_list prizeList;

	public PrizeNoTelClickListener(pize_list prizeList) {
		this.prizeList = prizeList;
	}

	@Override
	public final void onClick(View v) {
		// A tap only shows this message, and no call is attempted.
		prizeList.showMessage("暂无商家电话");
	}
}
