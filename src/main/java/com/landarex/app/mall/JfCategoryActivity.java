/*
 * Shows the category page of the integral mall for one product type, read from the "type" intent
 * extra: 1 loads with the pair ("1", "2") and 2 with ("2", "3"). The load runs in
 * JfCategoryLoadThread. The loaded banners, categories and current picture come back through the
 * static setters; setupPages then builds the banner pager and setCertification builds the category
 * views. A java.util.Timer fires JfBannerTimerTask every five seconds while the pager exists.
 * onPause cancels that timer and onResume restarts it. Static getters and setters give the
 * listener, thread and handler classes access to the private fields.
 */
package com.landarex.app.mall;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.Jf_Pic;
import com.landarex.app.type.Jf_Pic2;
import com.landarex.app.type.Jf_Pic4;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.RoundAngleImageView;
import com.landarex.common.adapter.HomePagerGalleryAdapter2;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.JfBannerPageChangeListener;
import unnamed.JfBannerTimerTask;
import unnamed.JfCategoryFirstButtonClickListener;
import unnamed.JfCategoryHandler;
import unnamed.JfCategoryHeaderClickListener;
import unnamed.JfCategoryLoadThread;
import unnamed.JfCategoryNextClickListener;
import unnamed.JfCategorySecondButtonClickListener;
import unnamed.JfCategoryTabOneClickListener;
import unnamed.JfCategoryTabTwoClickListener;
import unnamed.JfHotCategoryClickListener;
import unnamed.JfHotCategoryImageCallback;
import unnamed.JfHotCategorySecondClickListener;
import unnamed.JfHotCategorySecondImageCallback;
import unnamed.JfSubCategoryClickListener;
import unnamed.JfSubCategoryImageCallback;
import unnamed.JfSubCategorySecondClickListener;
import unnamed.JfSubCategorySecondImageCallback;

public class JfCategoryActivity extends FLActivity {
	
	private LayoutInflater inflater;
	private ScrollView scrollView;
	private TextView titleText;
	private LinearLayout certificationContainer;
	private ImageButton firstButton;
	private ImageButton secondButton;
	private SharedPreferences prefs;
	private LinearLayout tabOneLayout;
	private LinearLayout tabTwoLayout;
	private LinearLayout headerLayout;
	/**
	 * Public so the tab listeners can recolor the underline of the selected tab.
	 */
	public View indicatorOne;
	public View indicatorTwo;
	private TextView tabOneText;
	private TextView tabTwoText;
	private ViewPager viewPager;
	private List<View> pageViews = new ArrayList<View>();
	/**
	 * Filled from getWidth() in linkUiVar.
	 */
	int screenWidth  ; 
	public int pageType ;//1表示实物，2表示服务
	/**
	 * Overwritten on each pass of the category loop in setCertification, so afterwards it holds
	 * the last entry of categoryList.
	 */
	public Jf_Pic4 currentCategory ;//当前分类
	private ArrayList<Jf_Pic.onepic> bannerList ;//积分商品banner
	private Jf_Pic4 currentPic ;
	private ArrayList<Jf_Pic4> categoryList ;
		
	/**
	 * Static accessors pass private state between this activity and the load thread, handler and
	 * listener classes.
	 */
	public static void setBannerList(JfCategoryActivity mActivity,ArrayList<Jf_Pic.onepic> bannerList) {
		mActivity.bannerList = bannerList;
	}
	
	public static ArrayList<Jf_Pic.onepic> getBannerList(JfCategoryActivity mActivity) {
		return mActivity.bannerList; 
	}

	public static TextView getTitleText(JfCategoryActivity mActivity) {
		return mActivity.titleText;
	}
	
	public static TextView getTabOneText(JfCategoryActivity mActivity) {
		return mActivity.tabOneText;
	}
	
	public static TextView getTabTwoText(JfCategoryActivity mActivity) {
		return mActivity.tabTwoText;
	}
	
	public static List getPageViews(JfCategoryActivity mActivity) {
		return mActivity.pageViews;
	}
	
	public static ViewPager getViewPager(JfCategoryActivity mActivity) {
		return mActivity.viewPager;
	}	
	
	public static void setCurrentPic(JfCategoryActivity mActivity,Jf_Pic4 currentPic) {
		mActivity.currentPic = currentPic;
	}
	
	public static Jf_Pic4 getCurrentPic(JfCategoryActivity mActivity) {
		return mActivity.currentPic;
	}
	
	public static void setCategoryList(JfCategoryActivity mActivity,ArrayList<Jf_Pic4> categoryList) {
		mActivity.categoryList = categoryList;
	}
	
	public static ArrayList<Jf_Pic4> getCategoryList(JfCategoryActivity mActivity) {
		return mActivity.categoryList; 
	}
	
	private HomePagerGalleryAdapter2 pagerAdapter;
	View pageOne;
	View pageTwo;
	View pageThree;
	/**
	 * Created during field initialization, before onCreate, so it exists before the load thread is
	 * started.
	 */
	public final Handler handler = new JfCategoryHandler(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		TAG = TAG;
		// linkUiVar must run before bindListener, because the listeners are attached to views that
		// linkUiVar looks up; linkUiVar also starts the data load.
		setContentView(R.layout.activity_jfcategory);
        linkUiVar();
		bindListener();	
	}

	@Override
	public void linkUiVar() {
		// Kept for setCertification, which inflates every category row with it.
		inflater =(LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		titleText = (TextView) findViewById(R.id.titleText);
		certificationContainer = (LinearLayout) findViewById(R.id.certification_container);
		firstButton = (ImageButton) findViewById(R.id.first_button);
		secondButton = (ImageButton) findViewById(R.id.second_button);
		tabOneLayout = (LinearLayout) findViewById(R.id.tab_1);
		tabTwoLayout = (LinearLayout) findViewById(R.id.tab_2);
		headerLayout = (LinearLayout) findViewById(R.id.category_header);
		indicatorOne = findViewById(R.id.tab_1_v);
		indicatorTwo = findViewById(R.id.tab_2_v);
		tabOneText = (TextView) findViewById(R.id.tab_1_t);
		tabTwoText = (TextView) findViewById(R.id.tab_2_t);
		prefs = getSharedPreferences("user", Context.MODE_PRIVATE);		
		screenWidth = getWidth();
		// Missing extra defaults to 1, the physical-goods page; any value other than 1 takes the
		// service branch.
		pageType = getIntent().getIntExtra("type", 1);
		if(pageType == 1){
			tabOneText.setTextColor(getResources().getColor(R.color.blue_2));
			tabTwoText.setTextColor(getResources().getColor(R.color.gray_5));
			indicatorOne.setBackgroundColor(getResources().getColor(R.color.blue_2));
			indicatorTwo.setBackgroundColor(getResources().getColor(R.color.gray_5));
			// Highlights tab one, dims tab two and starts loading with the pair ("1", "2").
			initviews2("1", "2");
			titleText.setText("全部实物商品");
		}else {
			tabTwoText.setTextColor(getResources().getColor(R.color.blue_2));
			tabOneText.setTextColor(getResources().getColor(R.color.gray_5));
			indicatorTwo.setBackgroundColor(getResources().getColor(R.color.blue_2));
			indicatorOne.setBackgroundColor(getResources().getColor(R.color.gray_5));
			// Mirror of the branch above for the service page, loading with ("2", "3").
			initviews2("2", "3");
			titleText.setText("全部服务商品");
		} 
		
		
	}

	@Override
	public void bindListener() {		
		firstButton.setOnClickListener(new JfCategoryFirstButtonClickListener(this));
		headerLayout.setOnClickListener(new JfCategoryHeaderClickListener(this));
		
		tabOneLayout.setOnClickListener(new JfCategoryTabOneClickListener(this));		
		tabTwoLayout.setOnClickListener(new JfCategoryTabTwoClickListener(this));
		secondButton.setOnClickListener(new JfCategorySecondButtonClickListener(this));
	}
	
	/**
	 * Each call starts a new load thread with the given pair; earlier loads are not stopped.
	 */
	public void initviews2(String type,String buyType){
		new JfCategoryLoadThread(this, type, buyType).start();
	}
	
	@Override
	public void ensureUi() {
		
	}
	
	@Override   
    protected void onResume() {   
        super.onResume();   
        // viewPager and pagerAdapter stay null until setupPages runs, so a resume before the data
        // arrives starts no timer; setupPages starts it itself.
        if (viewPager != null && pagerAdapter != null) {
        	reload();
        }
    }  
	
	@Override
	protected void onPause() {
		// The banner timer is stopped before the superclass pause, so no tick is scheduled while
		// the activity is paused.
		pause();
		super.onPause();
	}
	
	/**
	 * Both null while no banner timer is running; pause and reload set or clear them together.
	 */
	Timer refreshTimer = null ;
	TimerTask refreshTask = null;
	
	public void pause(){
		// Cancels only when both exist, then nulls them so that reload's check passes.
		if(refreshTimer != null && refreshTask != null){
			refreshTask.cancel();
			refreshTimer.cancel();
			refreshTask = null;	
			refreshTimer = null;
		}
	}
	
	public void reload() { 
		// Calling pause first keeps at most one timer from this activity running.
		pause();
        if(refreshTimer == null && refreshTask == null){
        	
        	refreshTimer = new Timer();
			refreshTask = new JfBannerTimerTask(this);
			// First tick after 5000 ms, then every 5000 ms; a TimerTask runs on the Timer's own
			// background thread, not on the UI thread.
			refreshTimer.schedule(refreshTask, 5000, 5000);
        }
    }
	
	/**
	 * Builds the banner pager from bannerList, so setBannerList must come first; it touches views,
	 * so it must run on the UI thread.
	 */
	public static void setupPages(JfCategoryActivity mActivity) {

		LayoutInflater inflater = LayoutInflater.from(mActivity);
		// Replaces the list with a new one, so a list obtained earlier from getPageViews no longer
		// matches the pager.
		mActivity.pageViews = new ArrayList<View>();
		
		mActivity.pageOne = inflater.inflate(
				R.layout.jf_category_pager_view_pager_item_one, null);
		// A page is added only if its banner exists, e.g. with two banners pageViews is [pageOne,
		// pageTwo] and pageThree is inflated but never shown; banners past the third are ignored.
		if(mActivity.bannerList!=null && mActivity.bannerList.size()>0){
			ImageView imageView=(ImageView)mActivity.pageOne.findViewById(R.id.content);
			AsyncImageUtils.setImagePicasso(mActivity.pageOne.getContext(), imageView,mActivity.bannerList.get(0).pic,R.drawable.banner_default_1);
			mActivity.pageViews.add(mActivity.pageOne);			
		}
		mActivity.pageTwo = inflater.inflate(
				R.layout.jf_category_pager_view_pager_item_two, null);
		if(mActivity.bannerList!=null && mActivity.bannerList.size()>=2){
			ImageView imageView=(ImageView)mActivity.pageTwo.findViewById(R.id.content);
			AsyncImageUtils.setImagePicasso(mActivity.pageTwo.getContext(), imageView,mActivity.bannerList.get(1).pic,R.drawable.banner_default_2);
			mActivity.pageViews.add(mActivity.pageTwo);
		}
		mActivity.pageThree = inflater.inflate(
				R.layout.jf_category_pager_view_pager_item_three, null);
		if(mActivity.bannerList!=null && mActivity.bannerList.size()>=3){
			ImageView imageView=(ImageView)mActivity.pageThree.findViewById(R.id.content);
			AsyncImageUtils.setImagePicasso(mActivity.pageThree.getContext(), imageView,mActivity.bannerList.get(2).pic,R.drawable.banner_default_3);
			mActivity.pageViews.add(mActivity.pageThree);
		}
		
		
		mActivity.pagerAdapter = new HomePagerGalleryAdapter2(mActivity.pageViews,
				mActivity);
		mActivity.viewPager = (ViewPager) mActivity.findViewById(R.id.viewpager);
		mActivity.viewPager.setFocusable(true);
		mActivity.viewPager.setFocusableInTouchMode(true);
		mActivity.viewPager.requestFocus();
        mActivity.viewPager.setAdapter(mActivity.pagerAdapter);
        // Starts the auto-advance timer before the page change listener is attached.
        mActivity.reload();
        mActivity.viewPager
		.setOnPageChangeListener(new JfBannerPageChangeListener(mActivity));
		
	}
	
	/**
	 * Needs inflater from linkUiVar and non-null currentPic and categoryList; clearing the
	 * container first keeps repeated calls from stacking views.
	 */
	public void setCertification() {
		certificationContainer.removeAllViews();
		View certifiView = inflater.inflate(R.layout.jf_category_certification, null);	
		RoundAngleImageView certImage = (RoundAngleImageView) certifiView.findViewById(R.id.cert_image);
		TextView certNameText = (TextView) certifiView.findViewById(R.id.good_name);
		LinearLayout subCategoryList = (LinearLayout) certifiView.findViewById(R.id.hotpic);
		
		//设置一级列表畅销分类列表
		AsyncImageUtils.setImagePicasso(this, certImage, currentPic.pic,R.drawable.category_default);
		// The corner radius is 5 scaled by getMetricsDensity(); a return of 2.0 gives a radius of
		// 10.
		certImage.setxRadius(5 * getMetricsDensity());
		certImage.setyRadius(5 * getMetricsDensity());
		certNameText.setText(currentPic.name);
		
		final ArrayList<Jf_Pic2> hotCategory = currentPic.hotCategory;
		// Everything below, including the whole category list, is built only when the current
		// picture has hot categories; otherwise the container is left empty.
		if(!(hotCategory == null || hotCategory.size() == 0)) {
			subCategoryList.removeAllViews();			
			// 每行放两个分类，循环内部会额外前进一位
			for(int x = 0;x < hotCategory.size();x++) {
				final Jf_Pic2 pic = hotCategory.get(x);
				View view = inflater.inflate(R.layout.jf_category_second_category_item, null);
				
				
				RoundAngleImageView goodImage = (RoundAngleImageView) view.findViewById(R.id.hpic);
				TextView goodNameText = (TextView) view.findViewById(R.id.name);
				LinearLayout item1 = (LinearLayout) view.findViewById(R.id.item1);
				item1.setOnClickListener(new JfHotCategoryClickListener(this, pic));
				AsyncImageUtils.loadUrlDrawable(mContext, hotCategory.get(x).pic,
						new JfHotCategoryImageCallback(this, goodImage));
				goodNameText.setText(hotCategory.get(x).name);
				// The second increment pairs entries per row, e.g. five entries give rows (0,1),
				// (2,3) and (4), and the last row fills only its first slot.
				x++;
				if(x < hotCategory.size()) {
					final Jf_Pic2 pic2 = hotCategory.get(x);
					LinearLayout item2 = (LinearLayout) view.findViewById(R.id.item2);
					item2.setOnClickListener(new JfHotCategorySecondClickListener(this, pic2));
					RoundAngleImageView goodImage2 = (RoundAngleImageView) view.findViewById(R.id.hpic2);
					TextView goodNameText2 = (TextView) view.findViewById(R.id.name2);
					AsyncImageUtils.loadUrlDrawable(mContext, hotCategory.get(x).pic,
							new JfHotCategorySecondImageCallback(this, goodImage2));
					goodNameText2.setText(hotCategory.get(x).name);
					// The second slot's name and image are made visible only when a partner entry
					// exists.
					goodNameText2.setVisibility(View.VISIBLE);
					goodImage2.setVisibility(View.VISIBLE);
				}
				subCategoryList.addView(view);
			}	
		
			certificationContainer.addView(certifiView);
			// One row per category, each with its own cleared sub-category list and the same
			// pairing loop as above.
			for(int z = 0;z < categoryList.size();z++) {
				currentCategory = categoryList.get(z);
				View catView = inflater.inflate(R.layout.jf_category_item, null);	
				RoundAngleImageView CatImage = (RoundAngleImageView) catView.findViewById(R.id.cert_image);
				CatImage.setxRadius(5 * getMetricsDensity());
				CatImage.setyRadius(5 * getMetricsDensity());
				TextView catNameText = (TextView) catView.findViewById(R.id.good_name);
				LinearLayout subCategoryList2 = (LinearLayout) catView.findViewById(R.id.hotpic);
				
				String picStr = "subpic" + currentCategory.id + currentCategory.name + currentCategory.pic;
 				AsyncImageUtils.setImagePicasso(this, CatImage, currentCategory.pic,R.drawable.category_default);
				catNameText.setText(currentCategory.name);
				LinearLayout statusBarLayout = (LinearLayout) catView.findViewById(R.id.whole_next);
				// Every row gets a listener built from the activity alone, not from the row's
				// category.
				statusBarLayout.setOnClickListener(new JfCategoryNextClickListener(this));
				
				final ArrayList<Jf_Pic2> hotCategory2 = currentCategory.subCategory;
				// A category with no sub-categories is skipped entirely, because its view is added
				// only inside this check.
				if(!(hotCategory2 == null || hotCategory2.size() == 0)) {
					subCategoryList2.removeAllViews();			
					for(int x = 0;x < hotCategory2.size();x++) {
						final Jf_Pic2 pic = hotCategory2.get(x);
						View view = inflater.inflate(R.layout.jf_category_second_category_item, null);
						LinearLayout item1 = (LinearLayout) view.findViewById(R.id.item1);
						item1.setOnClickListener(new JfSubCategoryClickListener(this, pic));
						RoundAngleImageView goodImage = (RoundAngleImageView) view.findViewById(R.id.hpic);
						TextView goodNameText = (TextView) view.findViewById(R.id.name);
						AsyncImageUtils.loadUrlDrawable(mContext, hotCategory2.get(x).pic,
								new JfSubCategoryImageCallback(this, goodImage));
						goodNameText.setText(hotCategory2.get(x).name);
						
						x++;
						if(x < hotCategory2.size()) {
							final Jf_Pic2 pic2 = hotCategory2.get(x);
							LinearLayout item2 = (LinearLayout) view.findViewById(R.id.item2);
							item2.setOnClickListener(new JfSubCategorySecondClickListener(this, pic2));
							RoundAngleImageView goodImage2 = (RoundAngleImageView) view.findViewById(R.id.hpic2);
							TextView goodNameText2 = (TextView) view.findViewById(R.id.name2);
							AsyncImageUtils.loadUrlDrawable(mContext, hotCategory2.get(x).pic,
									new JfSubCategorySecondImageCallback(this, goodImage2));
							goodNameText2.setText(hotCategory2.get(x).name);
							goodNameText2.setVisibility(View.VISIBLE);
							goodImage2.setVisibility(View.VISIBLE);
						}

						subCategoryList2.addView(view);						
					}		
					
					certificationContainer.addView(catView);
				}
			}						
		}
	}

}
