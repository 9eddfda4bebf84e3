package unnamed;

import android.content.Intent;
import android.view.View;

import com.landarex.app.commodity.CommInfoActivity;
import com.landarex.app.list.pize_list;
import com.landarex.app.type.prize;

/**
 * Claims a prize not taken yet: opens its goods as a free item of this shake record.
 */
public final class PrizeOrderClickListener implements View.OnClickListener {
	final pize_list prizeList;
	private final prize item;

	public PrizeOrderClickListener(pize_list prizeList, prize item) {
		this.prizeList = prizeList;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(prizeList.mActivity, CommInfoActivity.class);
		// id carries the goods (entityId), not the record. The record's own id goes as shakeId,
		// and free is always 1.
		intent.putExtra("id", item.entityId);
		intent.putExtra("free", 1);
		intent.putExtra("titlePic", item.image);
		intent.putExtra("shakeId", item.id);
		prizeList.mActivity.startActivity(intent);
	}
}
