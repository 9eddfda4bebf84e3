package com.landarex.app.mall;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarex.app.R;
import com.landarex.app.type.Jf_Zt;
import com.landarex.app.widget.FLActivity;

import java.util.List;

import unnamed.SellerMsgBackListener;
import unnamed.SellerMsgHandler;
import unnamed.SellerMsgLoadThread;

/**
 * 联系商家: where the points mall's goods are handed out in the saved city, with their phone
 * numbers (a tap calls). The extra "shopId" names the order's seller.
 */
public class JfSellerMsgActivity extends FLActivity {
	/**
	 * Public so the load thread can read it.
	 */
	public String shopId;
	public List<Jf_Zt> places;
	public Handler handler = new SellerMsgHandler(this);
	private ImageView backButton;
	private LinearLayout placeList;

	/**
	 * Static accessor so the handler can fill the private list of places.
	 */
	public static LinearLayout getPlaceList(JfSellerMsgActivity activity) {
		return activity.placeList;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jf_seller_msg);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		shopId = getIntent().getStringExtra("shopId");
		backButton = (ImageView) findViewById(R.id.base_back);
		placeList = (LinearLayout) findViewById(R.id.seller_places);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SellerMsgBackListener(this));
	}

	@Override
	public void ensureUi() {
		// Loading runs off the UI thread; the places come back through handler.
		new SellerMsgLoadThread(this).start();
	}
}
