/*
 * Shows the member's current VIP level, the next level and what the step costs. onCreate finds the
 * views, binds the back and pay buttons, then starts VipUpdateLoadThread with this activity. The
 * handler built at field initialization and the three static text getters give other classes
 * access to this screen's state. vipLevelUp is a public field with no value set in this class.
 */
package com.landarex.app.mall;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.VipLev2;
import com.landarex.app.widget.FLActivity;

import unnamed.VipUpdateCloseListener;
import unnamed.VipUpdateHandler;
import unnamed.VipUpdateLoadThread;
import unnamed.VipUpdatePayListener;

/**
 * 会员升级: the current and the next VIP level and what the step costs; pay opens
 * JfPayxGonoActivity (from 7).
 */
public class JfUpdateVipActivity extends FLActivity {
	public VipLev2 vipLevelUp;
	/**
	 * Built during field initialization, so it already exists when onCreate starts the loading
	 * thread.
	 */
	public Handler handler = new VipUpdateHandler(this);
	private TextView currentVipText;
	private TextView nextVipText;
	private TextView upCostText;
	private ImageView backButton;
	private Button payButton;

	public static TextView getCurrentVipText(JfUpdateVipActivity activity) {
		return activity.currentVipText;
	}

	public static TextView getNextVipText(JfUpdateVipActivity activity) {
		return activity.nextVipText;
	}

	public static TextView getUpCostText(JfUpdateVipActivity activity) {
		return activity.upCostText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vip_update);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageView) findViewById(R.id.base_back);
		currentVipText = (TextView) findViewById(R.id.vip_current);
		nextVipText = (TextView) findViewById(R.id.vip_next);
		upCostText = (TextView) findViewById(R.id.vip_upcost);
		payButton = (Button) findViewById(R.id.vip_pay);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new VipUpdateCloseListener(this));
		payButton.setOnClickListener(new VipUpdatePayListener(this));
	}

	@Override
	public void ensureUi() {
		// Loading starts after bindListener, so both buttons have their listeners while the data
		// is still loading.
		new VipUpdateLoadThread(this).start();
	}
}
