/*
 * Builds the place list on the UI thread after SellerMsgLoadThread stores the places and sends
 * message 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.mall.JfSellerMsgActivity;
import com.landarex.app.type.Jf_Zt;

/**
 * 0: shows the loaded places, each with its phone number.
 */
public final class SellerMsgHandler extends Handler {
	final JfSellerMsgActivity activity;

	public SellerMsgHandler(JfSellerMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Every message is handled the same way; msg.what is not checked.
		LinearLayout list = JfSellerMsgActivity.getPlaceList(activity);
		// Old rows are cleared so a reload does not duplicate them.
		list.removeAllViews();
		// places must be non-null here; each place becomes a row that calls its own phone number.
		for (Jf_Zt place : activity.places) {
			View row = LayoutInflater.from(activity).inflate(R.layout.list_item_jf_seller, list, false);
			((TextView) row.findViewById(R.id.seller_address)).setText(place.getAdr());
			((TextView) row.findViewById(R.id.seller_phone)).setText(place.getPho());
			row.setOnClickListener(new SellerCallListener(activity, place.getPho()));
			list.addView(row);
		}
	}
}
