/*
 * Shows the account tab: a logged-in panel or a guest panel, profile fields, counters, and rows
 * that each open something through their own listener class. onCreate only sets the layout; on
 * every onResume the activity looks up the views again, rebinds listeners, reloads data when the
 * user is logged in, and re-registers a "Tab.my" broadcast receiver. After that, onResume shows
 * one of the two panels based on login state. When the user is logged in, ensureUi hides the
 * scroll view behind a loading layout, requests user info into userInfoCallBack and starts a
 * TabMyIntegralThread built with this activity. Static accessors let helper classes read and write
 * the views and userInfo.
 */
package com.landarex.app.tab;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.UserInfo;
import com.landarex.app.type.VipLev;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.RoundAngleImageView;
import com.mslibs.api.CallBack;

import unnamed.TabMyUserInfoCallBack;
import unnamed.TabMyOrderClickListener;
import unnamed.TabMyOrderCommentClickListener;
import unnamed.TabMyKClickListener;
import unnamed.TabMyPointClickListener;
import unnamed.TabMySystemClickListener;
import unnamed.TabMyAccountClickListener;
import unnamed.TabMyCollectClickListener;
import unnamed.TabMyShakeOrderClickListener;
import unnamed.TabMyInviteRowClickListener;
import unnamed.TabMyMallClickListener;
import unnamed.TabMyIntegralHandler;
import unnamed.TabMyIntegralThread;
import unnamed.TabMyRefreshReceiver;
import unnamed.TabMyReListClickListener;
import unnamed.TabMyChangeInfoClickListener;
import unnamed.TabMyJfPointClickListener;
import unnamed.TabMyJfExchangeClickListener;
import unnamed.TabMySigninClickListener;
import unnamed.TabMyKShortcutClickListener;
import unnamed.TabMyShareListener;

public class TabMyActivity extends FLActivity{
	LinearLayout vipBar;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		// No views are looked up here; that happens in onResume, which the platform calls after
		// onCreate, so code that needs the views cannot be added here.
		setContentView(R.layout.tab_my);
	}

	private LinearLayout loggedPanel;
	private LinearLayout guestPanel;
	private LinearLayout favoriteRow;
	private LinearLayout couponRow;
	private LinearLayout orderRow;
	private LinearLayout addressRow;
	private LinearLayout feedbackRow;
	private LinearLayout aboutRow;
	private LinearLayout serviceRow;
	private LinearLayout vipRow;
	private LinearLayout inviteRow;
	private LinearLayout walletRow;
	private LinearLayout helpRow;
	private LinearLayout settingsRow;
	private Button logoutButton;
	
	private RoundAngleImageView avatarView;
	private SharedPreferences userPrefs;
	/**
	 * Set from outside through setUserInfo and null until then.
	 */
	private UserInfo userInfo;
	private TextView nicknameView;
	private TextView levelView;
	private TextView pointsView;
	private TextView favoriteCountView;
	private TextView couponCountView;
	private TextView orderCountView;
	private RelativeLayout statsRow;
	private RelativeLayout infoRow;
	private RelativeLayout noticeRow;
	private ScrollView scrollView;
	
	/**
	 * These static accessors take the activity explicitly so listener and callback classes can
	 * reach private fields; they do no checks of their own.
	 */
	public static ScrollView getScrollView(TabMyActivity self) {
		return self.scrollView;
	}
	
	public static RoundAngleImageView getAvatarView(TabMyActivity self) {
		
		return self.avatarView;
	}
	
	public static UserInfo getUserInfo(TabMyActivity self) {
		
		return self.userInfo;
	}
	public static void setUserInfo(TabMyActivity self,UserInfo userInfo) {
		
		self.userInfo=userInfo;
	}
	public static TextView getNicknameView(TabMyActivity self) {
		
		return self.nicknameView;
	}
	public static TextView getLevelView(TabMyActivity self) {
		
		return self.levelView;
	}
	public static TextView getPointsView(TabMyActivity self) {
		
		return self.pointsView;
	}
	public static TextView getOrderCountView(TabMyActivity self) {
		
		return self.orderCountView;
	}
	public static TextView getCouponCountView(TabMyActivity self) {
		
		return self.couponCountView;
	}
	public static TextView getFavoriteCountView(TabMyActivity self) {
		
		return self.favoriteCountView;
	}


	@Override
	public void linkUiVar(){
		this.orderRow=(LinearLayout)this.findViewById(R.id.order_row);
		this.favoriteRow=(LinearLayout)this.findViewById(R.id.favorite_row);
		this.couponRow=(LinearLayout)this.findViewById(R.id.coupon_row);
		this.addressRow=(LinearLayout)this.findViewById(R.id.address_row);
		this.settingsRow=(LinearLayout)this.findViewById(R.id.settings_row);
		this.feedbackRow=(LinearLayout)this.findViewById(R.id.feedback_row);
		this.aboutRow=(LinearLayout)this.findViewById(R.id.about_row);
		this.helpRow=(LinearLayout)this.findViewById(R.id.help_row);
		this.walletRow=(LinearLayout)this.findViewById(R.id.wallet_row);
		this.inviteRow=(LinearLayout)this.findViewById(R.id.invite_row);
		this.serviceRow=(LinearLayout)this.findViewById(R.id.service_row);
		this.vipRow=(LinearLayout)this.findViewById(R.id.vip_row);
		this.statsRow=(RelativeLayout)this.findViewById(R.id.stats_row);
		this.infoRow=(RelativeLayout)this.findViewById(R.id.info_row);
		this.noticeRow=(RelativeLayout)this.findViewById(R.id.notice_row);
		this.scrollView=(ScrollView)this.findViewById(R.id.my_scroll_view);
		this.avatarView=(RoundAngleImageView)this.findViewById(R.id.my_avatar);
		this.nicknameView=(TextView)this.findViewById(R.id.my_nickname);
		this.levelView=(TextView)this.findViewById(R.id.my_level);
		this.pointsView=(TextView)this.findViewById(R.id.my_points);
		this.couponCountView=(TextView)this.findViewById(R.id.coupon_number);
		this.favoriteCountView=(TextView)this.findViewById(R.id.favorite_number);
		this.orderCountView=(TextView)this.findViewById(R.id.order_number);
		this.loggedPanel = (LinearLayout)this.findViewById(R.id.user_info_window);
		this.guestPanel=(LinearLayout)this.findViewById(R.id.login_signup_buttons);
		this.logoutButton=(Button)this.findViewById(R.id.logout_button);
		this.userPrefs = getSharedPreferences("user", MODE_PRIVATE);
		vipBar=(LinearLayout)this.findViewById(R.id.my_vip_bar);
	}
	
	
	@Override
	public void bindListener(){
		this.vipBar.setOnClickListener(new TabMyReListClickListener(this));
		this.orderRow.setOnClickListener(new TabMyChangeInfoClickListener(this));
		this.favoriteRow.setOnClickListener(new TabMyJfPointClickListener(this));
		this.couponRow.setOnClickListener(new TabMyJfExchangeClickListener(this));
		this.logoutButton.setOnClickListener(new TabMySigninClickListener(this));
		this.addressRow.setOnClickListener(new TabMyKShortcutClickListener(this));
		this.settingsRow.setOnClickListener(new TabMyShareListener(this));
		this.feedbackRow.setOnClickListener(new TabMyOrderClickListener(this));
		this.statsRow.setOnClickListener(new TabMyOrderCommentClickListener(this));
		this.aboutRow.setOnClickListener(new TabMyKClickListener(this));
		this.helpRow.setOnClickListener(new TabMyPointClickListener(this));
		this.infoRow.setOnClickListener(new TabMySystemClickListener(this));
		this.noticeRow.setOnClickListener(new TabMyAccountClickListener(this));
		this.walletRow.setOnClickListener(new TabMyCollectClickListener(this));
		this.serviceRow.setOnClickListener(new TabMyShakeOrderClickListener(this));
		this.inviteRow.setOnClickListener(new TabMyInviteRowClickListener(this));
		this.vipRow.setOnClickListener(new TabMyMallClickListener(this));
		
	}
	
	@Override
	public void ensureUi() {
		
		if(mApp.isLogged()){
		((FLActivity) mActivity).showLoadingLayout("努力加载……");
		scrollView.setVisibility(View.GONE);
		
		// The request reports to userInfoCallBack, and the thread is started separately right
		// after it.
		new Api(userInfoCallBack,mApp).getUserInfo2();
		new TabMyIntegralThread(this,this).start();
		}
	}


	/**
	 * Replaced on each resume; onDestroy unregisters whichever receiver was registered last.
	 */
	BroadcastReceiver tabReceiver = null;
    
    public CallBack userInfoCallBack = new TabMyUserInfoCallBack(this);
    
	@Override
	protected void onResume() {
        super.onResume();
    	// mApp is refreshed from mainApp with a cast to MainApplication before any use below, such
    	// as isLogged in ensureUi.
    	mApp = (MainApplication) mainApp;
    	
        // Lookup, binding and loading run on every return to this tab, so data and login state are
        // refreshed each time.
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();
        // The receiver from the previous resume is unregistered before a new one is registered,
        // so onDestroy only has the latest one left to unregister.
        if (tabReceiver != null) {
            unregisterReceiver(tabReceiver);
        }
        tabReceiver = new TabMyRefreshReceiver(this);  
        IntentFilter intentFilter = new IntentFilter();
         intentFilter.addAction("Tab.my");
         registerReceiver(tabReceiver, intentFilter); 
         // Exactly one of the two panels is visible: the logged-in panel when mApp reports a
         // login, and the guest panel otherwise.
         if(mApp.isLogged()){
        	 loggedPanel.setVisibility(View.VISIBLE);
        	 guestPanel.setVisibility(View.GONE);
         }else{
        	 loggedPanel.setVisibility(View.GONE);
        	 guestPanel.setVisibility(View.VISIBLE);
         }
	}
	
	
	/**
	 * Built when the activity is constructed; it is public, so other classes can reach it through
	 * the instance.
	 */
	public Handler messageHandler = new TabMyIntegralHandler(this);
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back press broadcasts "to.main.finish"; Back keys are consumed and
		// other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent().setAction("to.main.finish");

			getApplicationContext().sendBroadcast(intent);

			return true;
		} else {
		    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
		}
	}
	@Override
    protected void onDestroy() {
        // Releases the receiver registered by the latest onResume.
        super.onDestroy();
        unregisterReceiver(tabReceiver);
    }
 
	public VipLev vipLevel;
	
}
