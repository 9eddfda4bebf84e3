/*
 * Shows a home tab with a city label, a banner area and a row of image buttons, each wired to its
 * own listener class. onCreate sets the layout and then calls linkUiVar, bindListener and ensureUi
 * in that order. ensureUi shows a loading layout and requests banner data for the stored city,
 * handing the reply to adverCallBack. Static accessors that take the instance let those listener
 * and callback classes reach private views and the province, district, category and sort names.
 */
package com.landarex.app.tab;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.HomeBanner;
import com.landarex.app.type.adver;
import com.landarex.app.widget.BannerLayout;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.PaymentCallBack;
import unnamed.OpenFlightSearchFromHomeListener;
import unnamed.TabHomeShakeClickListener;
import unnamed.TabHomeScanClickListener;
import unnamed.TabHomeOrderPayClickListener;
import unnamed.TabHomeLocationListener;
import unnamed.TabHomeAdverCallBack;
import unnamed.TabHomeSelectCityClickListener;
import unnamed.TabHomeSelectCityIntentListener;
import unnamed.TabHomeRestaurantClickListener;
import unnamed.TabHomeTakeoutClickListener;
import unnamed.TabHomeViewpointClickListener;
import unnamed.TabHomeHotelsClickListener;
import unnamed.TabHomeTrainClickListener;

public class TabHomeActivity extends FLActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_home);
        // Order matters: linkUiVar assigns the views and userPrefs that bindListener and ensureUi
        // then use.
        this.linkUiVar();
        this.bindListener();
        this.ensureUi();

    }
    
    private SharedPreferences userPrefs;
    
    private LinearLayout bottomBar;
    
    private ImageButton button1;
    private ImageButton button2;
    private ImageButton button3;
    private ImageButton button4;
    private ImageButton button5;
    private ImageButton button6;
    private ImageButton button7;
    private ImageButton button8;
    private ImageButton button9;
    private ImageButton button10;

    /**
     * banners is set to a new empty list in linkUiVar; because it is public, other classes can
     * reach it through the instance.
     */
    public ArrayList<HomeBanner> banners;
    public adver madver;

    private TextView cityTextView;
    private BannerLayout bannerLayout;

    private String provinceName;
    private String districtName;
    private String categoryName;
    private String sortName;
    
    /**
     * These static accessors take the activity explicitly so listener and callback classes can
     * reach private fields; they do no checks of their own.
     */
    public static TextView getCityText(TabHomeActivity self) {
    	return self.cityTextView;
    }
    public static BannerLayout getBannerLayout(TabHomeActivity self){
    	return self.bannerLayout;
    }
    public static void setProvinceName(TabHomeActivity self,String provinceName) {
    	self.provinceName=provinceName;
    }
    
    public static void setDistrictName(TabHomeActivity self,String districtName) {
    	self.districtName=districtName;
    }
    
    public static String getCategoryName(TabHomeActivity self){
    	return self.categoryName;
    }
    public static void setCategoryName(TabHomeActivity self,String categoryName) {
    	self.categoryName=categoryName;
    }
    public static String getSortName(TabHomeActivity self){
    	return self.sortName;
    }
    public static void setSortName(TabHomeActivity self,String sortName) {
    	self.sortName=sortName;
    }
    private boolean firstLoad=true;

  
	@Override
    protected void onResume() {
       super.onResume();
       cityTextView.setText(userPrefs.getString("cityname", ""));
	}

    @Override
    public void linkUiVar() {
       this.bottomBar=(LinearLayout)findViewById(R.id.shortcut_bar);
       this.button1=(ImageButton)findViewById(R.id.location_btn);
       this.button2=(ImageButton)findViewById(R.id.shortcut_button1);
       this.button3=(ImageButton)findViewById(R.id.shortcut_button2);
       this.button4=(ImageButton)findViewById(R.id.shortcut_button3);
       this.button5=(ImageButton)findViewById(R.id.shortcut_button4);
       this.button6=(ImageButton)findViewById(R.id.shortcut_button5);
       this.button7=(ImageButton)findViewById(R.id.shortcut_button6);
       this.button8=(ImageButton)findViewById(R.id.shortcut_button7);
       this.button9=(ImageButton)findViewById(R.id.shortcut_button8);
       this.button10=(ImageButton)findViewById(R.id.shortcut_button9);
       this.cityTextView=(TextView) findViewById(R.id.city_bar_city);
       this.bannerLayout=(BannerLayout) findViewById(R.id.headBox);
       this.banners = new ArrayList<HomeBanner>();
	   // userPrefs is assigned only here, so onResume and ensureUi depend on linkUiVar having run
	   // first in onCreate.
	   this.userPrefs = getSharedPreferences("user", MODE_PRIVATE);
	 
    }

    @Override
    public void bindListener(){
        bottomBar.setOnClickListener(new TabHomeSelectCityClickListener(this));
		button1.setOnClickListener(new TabHomeSelectCityIntentListener(this));
		button2.setOnClickListener(new TabHomeRestaurantClickListener(this));//餐厅
	    button3.setOnClickListener(new TabHomeTakeoutClickListener(this));//外卖
	    button4.setOnClickListener(new TabHomeViewpointClickListener(this));//景点
	    button5.setOnClickListener(new TabHomeHotelsClickListener(this));
	    button6.setOnClickListener(new TabHomeTrainClickListener(this));
        button7.setOnClickListener(new OpenFlightSearchFromHomeListener(this));
        button8.setOnClickListener(new TabHomeShakeClickListener(this));
        button9.setOnClickListener(new TabHomeScanClickListener(this));
        button10.setOnClickListener(new TabHomeOrderPayClickListener(this));
    }

	CallBack adverCallBack = new TabHomeAdverCallBack(this);
	
    @Override
    public void ensureUi() {
        ((FLActivity) mActivity).showLoadingLayout("努力加载……");
        // The city id is sent as a string, which is "0" when no id is stored; the reply goes to
        // adverCallBack.
        new Api(adverCallBack).getAdver(String.valueOf(userPrefs.getInt("cityid", 0))); 
    }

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

    /**
     * Shows a loading layout, then asks the application for a location; the result goes to a
     * TabHomeLocationListener built with this activity.
     */
    public void getloc(){
        ((FLActivity) mActivity).showLoadingLayout("正在定位……");
        mApp.requestLocation(new TabHomeLocationListener(this));
    }
    
    public CallBack callBack = new PaymentCallBack(this);
   }
