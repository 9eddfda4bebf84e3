/*
 * An Android screen that shows one restaurant's details, fetched by the id passed in its starting
 * intent. Each onResume runs linkUiVar, bindListener and ensureUi in that order. That order looks
 * up the views, attaches click listeners, hides the content behind a loading layout and requests
 * res_info with resCallback. The listener, callback, handler and thread classes each receive this
 * activity and reach its private fields through the static accessors. Helpers also turn rating
 * values into star drawables or service labels, add one row per certification, and load bitmaps
 * from URLs, either blocking or on started threads.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Food;
import com.landarex.app.type.HomeBanner;
import com.landarex.app.type.comment;
import com.landarex.app.type.photo;
import com.landarex.app.type.x_res_info;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.BannerLayout_1602;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import unnamed.ReservationShareCallBack;
import unnamed.SelectFoodClickListener2;
import unnamed.ReservationPhotoClickListener;
import unnamed.GoodCommentClickListener;
import unnamed.ReservationCommentsViewListener;
import unnamed.CallPhoneClickListener;
import unnamed.CollectClickListener;
import unnamed.ReservationBookClickListener;
import unnamed.HideDialogClickListener2;
import unnamed.ReservationDialogReserveListener;
import unnamed.TakeoutDialogClickListener;
import unnamed.RestaurantInfoCallback;
import unnamed.EmptyClickListener2;
import unnamed.ImageLoadHandler;
import unnamed.FoodShowClickListener;
import unnamed.UrlTextReaderThread;
import unnamed.BitmapFetchThread;
import unnamed.DefaultBitmapFetchThread;
import unnamed.CollectToggleCallBack;
import unnamed.FinishClickListener3;
import unnamed.ReservationPayListener;
import unnamed.ReservationShareListener;
import unnamed.ReservationMapListener;
import unnamed.ReservationHideListener;
import unnamed.ReservationSigninListener;

public class ReservationViewActivity_x extends FLActivity {
 
	private BannerLayout_1602 bannerLayout;
	private TextView titleView;
	private ImageView coverImage;
	private TextView subtitleView;
	private TextView ratingView;
	private TextView priceView;
	private LinearLayout imagePanel;
 
	private ImageView photoImageA;
	private ImageView photoImageB;
	private ImageView photoImageC;
	private TextView distanceView;
	private TextView hoursView;
	private ScrollView mainScroll;
	private LinearLayout contentPanel;
	private TextView priceLabel;
	private TextView ratingLabel;
	private TextView addressLabel;
	private TextView phoneLabel;
	private TextView hoursLabel;
	private TextView cuisineLabel;
	private TextView nameLabel;
	private TextView distanceLabel;
	private LinearLayout bookingPanel;
	private LinearLayout menuPanel;
	private LinearLayout certificationContainer;
	private HorizontalScrollView photoScroll;
	private TextView reviewCountLabel;
	private LinearLayout moreFoodPanel;
	private LinearLayout photoPanel;
	private LinearLayout commentPanel;
	private LinearLayout detailsPanel;
	private ImageButton closeButton;
	private Button reserveButton;
	private Button submitButton;
	private Button serviceButton;
	private Button shareButton;
	private LinearLayout routePanel;
	private LinearLayout productPanel;
	private LayoutInflater inflater;
	private x_res_info resInfo;
	private ImageView logoView;
	private LinearLayout mapPanel;
	private LinearLayout phonePanel;
/**
 * Static accessors take the activity instance so the listener and callback classes built with
 * "this" can reach private views and state. In this block, imageUrls, selected and resInfo are the
 * only fields they can write; every other accessor only reads.
 */
public static BannerLayout_1602 getBannerLayout(ReservationViewActivity_x a){return a.bannerLayout;}
public static void setImageUrls(ReservationViewActivity_x a, ArrayList<String> b){a.imageUrls=b;}
public static ArrayList<String> getImageUrls(ReservationViewActivity_x a){return a.imageUrls;}
public static TextView getTitleView(ReservationViewActivity_x a){return a.titleView;}
public static TextView getSubtitleView(ReservationViewActivity_x a){return a.subtitleView;}
public static TextView getRatingView(ReservationViewActivity_x a){return a.ratingView;}
public static TextView getPriceView(ReservationViewActivity_x a){return a.priceView;}
public static TextView getDistanceView(ReservationViewActivity_x a){return a.distanceView;}
public static TextView getHoursView(ReservationViewActivity_x a){return a.hoursView;}
public static ImageView getCoverImage(ReservationViewActivity_x a){return a.coverImage;}
public static ImageView getPhotoImageB(ReservationViewActivity_x a){return a.photoImageB;}
public static ImageView getPhotoImageC(ReservationViewActivity_x a){return a.photoImageC;}
public static ImageView getPhotoImageA(ReservationViewActivity_x a){return a.photoImageA;}
public static LinearLayout getImagePanel(ReservationViewActivity_x a){return a.imagePanel;}
/**
 * Returns null until ensureUi has run at least once, because that is the only place the handler is
 * created.
 */
public static Handler getHandler(ReservationViewActivity_x a){return a.handler;}
public static ScrollView getMainScroll(ReservationViewActivity_x a){return a.mainScroll;}
public static LinearLayout getContentPanel(ReservationViewActivity_x a){return a.contentPanel;}
public static TextView getPriceLabel(ReservationViewActivity_x a){return a.priceLabel;}
public static TextView getRatingLabel(ReservationViewActivity_x a){return a.ratingLabel;}
public static TextView getAddressLabel(ReservationViewActivity_x a){return a.addressLabel;}
public static TextView getPhoneLabel(ReservationViewActivity_x a){return a.phoneLabel;}
public static TextView getHoursLabel(ReservationViewActivity_x a){return a.hoursLabel;}
public static TextView getReviewCountLabel(ReservationViewActivity_x a){return a.reviewCountLabel;}
public static TextView getNameLabel(ReservationViewActivity_x a){return a.nameLabel;}
public static TextView getDistanceLabel(ReservationViewActivity_x a){return a.distanceLabel;}
public static TextView getCuisineLabel(ReservationViewActivity_x a){return a.cuisineLabel;}
public static LinearLayout getBookingPanel(ReservationViewActivity_x a){return a.bookingPanel;}
public static LinearLayout getMenuPanel(ReservationViewActivity_x a){return a.menuPanel;}
public static HorizontalScrollView getPhotoScroll(ReservationViewActivity_x a){return a.photoScroll;}
public static ImageButton getCloseButton(ReservationViewActivity_x a){return a.closeButton;}
public static boolean isSelected(ReservationViewActivity_x a){return a.selected;}
public static void setSelected(ReservationViewActivity_x a, boolean b){a.selected=b;}
public static Button getReserveButton(ReservationViewActivity_x a){return a.reserveButton;}
public static LinearLayout getRoutePanel(ReservationViewActivity_x a){return a.routePanel;}
public static void setResInfo(ReservationViewActivity_x a, x_res_info b){a.resInfo=b;}
public static x_res_info getResInfo(ReservationViewActivity_x a){return a.resInfo;}
public static ImageView getLogoView(ReservationViewActivity_x a){return a.logoView;}
public static LinearLayout getMapPanel(ReservationViewActivity_x a){return a.mapPanel;}
/**
 * Null until linkUiVar has run; it then holds the private "user" preferences.
 */
public static SharedPreferences getSharedPrefs(ReservationViewActivity_x a){return a.prefs;}
private Handler handler;
/**
 * Replaced with a new empty list on every linkUiVar, so entries added before a resume are dropped.
 */
public ArrayList<HomeBanner> banners;
	private ArrayList<String> imageUrls=null;
	private boolean dataLoaded = false;
	private boolean reviewsLoaded = false;
	
 
	@Override
	public void onCreate(Bundle s){
		super.onCreate(s);
		setContentView(R.layout.reservation);
		inflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
@Override
	public void linkUiVar(){
		ImageView ib = (ImageView)findViewById(R.id.nav_back_button1);
		ib.setOnClickListener(new FinishClickListener3(this));
		bannerLayout = (BannerLayout_1602)findViewById(R.id.banner_Layout2);
		bannerLayout.update(mActivity);
		banners = new ArrayList<HomeBanner>();
		titleView = (TextView)findViewById(R.id.titleView);
 		coverImage = (ImageView)findViewById(R.id.coverImage);
 		subtitleView = (TextView)findViewById(R.id.subtitleView);
		ratingView = (TextView)findViewById(R.id.ratingView);
 		priceView = (TextView)findViewById(R.id.priceView);
 		imagePanel = (LinearLayout)findViewById(R.id.imagePanel);
		photoImageA = (ImageView)findViewById(R.id.photoImageA);
 		photoImageB = (ImageView)findViewById(R.id.photoImageB);
 		photoImageC = (ImageView)findViewById(R.id.photoImageC);
		distanceView = (TextView)findViewById(R.id.distanceView);
		hoursView = (TextView)findViewById(R.id.hoursView);
		mainScroll = (ScrollView)findViewById(R.id.mainScroll);
		contentPanel = (LinearLayout)findViewById(R.id.contentPanel);
		priceLabel = (TextView)findViewById(R.id.priceLabel);
		ratingLabel = (TextView)findViewById(R.id.ratingLabel);
		addressLabel = (TextView)findViewById(R.id.addressLabel);
		phoneLabel = (TextView)findViewById(R.id.phoneLabel);
		hoursLabel = (TextView)findViewById(R.id.hoursLabel);
		cuisineLabel = (TextView)findViewById(R.id.cuisineLabel);
		nameLabel = (TextView)findViewById(R.id.nameLabel);
		distanceLabel = (TextView)findViewById(R.id.distanceLabel);
		bookingPanel = (LinearLayout)findViewById(R.id.bookingPanel);
		menuPanel = (LinearLayout)findViewById(R.id.menuPanel);
		certificationContainer = (LinearLayout)findViewById(R.id.certificationContainer);
		photoScroll = (HorizontalScrollView)findViewById(R.id.photoScroll);
		reviewCountLabel = (TextView)findViewById(R.id.reviewCountLabel);
		moreFoodPanel = (LinearLayout)findViewById(R.id.moreFoodPanel);
		photoPanel = (LinearLayout)findViewById(R.id.photoPanel);
		commentPanel = (LinearLayout)findViewById(R.id.commentPanel);
		detailsPanel = (LinearLayout)findViewById(R.id.detailsPanel);
		closeButton = (ImageButton)findViewById(R.id.closeButton);
		reserveButton = (Button)findViewById(R.id.reserveButton);
		submitButton = (Button)findViewById(R.id.submitButton);
		serviceButton = (Button)findViewById(R.id.serviceButton);
		shareButton = (Button)findViewById(R.id.shareButton);
		routePanel = (LinearLayout)findViewById(R.id.routePanel);
		productPanel = (LinearLayout)findViewById(R.id.productPanel);
		logoView = (ImageView)findViewById(R.id.logoView);	
		// Kept in prefs so the helper classes can read it through getSharedPrefs.
		prefs = getSharedPreferences("user",MODE_PRIVATE);
		mapPanel = (LinearLayout)findViewById(R.id.mapPanel);
		callButton = (Button)findViewById(R.id.call_button);
		phonePanel = (LinearLayout)findViewById(R.id.phonePanel);
		favoriteButton = (ImageButton)findViewById(R.id.NAV_ACTION_BUTTON3);
	}
	 public ArrayList<Food> foods = null;
	public ArrayList<Food> recommendedFoods = new ArrayList<Food>();
	ArrayList<comment> comments = null;
	private String restaurantId;
	private Button callButton;
	private SharedPreferences prefs;
	private ImageButton favoriteButton;
	public static String getRestaurantId(ReservationViewActivity_x a){return a.restaurantId;}
 @Override	
	public void bindListener(){
		submitButton.setOnClickListener(new ReservationPayListener(this));
		favoriteButton.setOnClickListener(new ReservationShareListener(this));
		phonePanel.setOnClickListener(new ReservationMapListener(this));
		mapPanel.setOnClickListener(new ReservationHideListener(this));
		callButton.setOnClickListener(new ReservationSigninListener(this));
		moreFoodPanel.setOnClickListener(new SelectFoodClickListener2(this));
		imagePanel.setOnClickListener(new ReservationPhotoClickListener(this));
		photoPanel.setOnClickListener(new GoodCommentClickListener(this));
		commentPanel.setOnClickListener(new ReservationCommentsViewListener(this));
		detailsPanel.setOnClickListener(new CallPhoneClickListener(this));
		closeButton.setOnClickListener(new CollectClickListener(this));
		reserveButton.setOnClickListener(new ReservationBookClickListener(this));
		routePanel.setOnClickListener(new HideDialogClickListener2(this));
		serviceButton.setOnClickListener(new ReservationDialogReserveListener(this));
		shareButton.setOnClickListener(new TakeoutDialogClickListener(this));
		productPanel.setOnClickListener(new EmptyClickListener2(this));
		
		
		
	}

 
	@Override
	public void ensureUi(){
		Intent intent = getIntent();
		restaurantId = intent.getStringExtra("id");
 		((FLActivity)mActivity).showLoadingLayout("努力加载……");
		mainScroll.setVisibility(View.GONE);
		contentPanel.setVisibility(View.GONE);
		
		// Recreated on each call, so getHandler always returns the handler from the most recent
		// ensureUi.
		handler  =  new ImageLoadHandler(this);
		
		// Issued on every resume, so returning to this screen requests the restaurant info again;
		// the response goes to resCallback, which holds this activity.
		new Api(resCallback, mApp).res_info(restaurantId);
	}

	
	/**
	 * Read and written only through isSelected and setSelected.
	 */
	private boolean selected = false;
	public String cachedId = null;
 

 

	public CallBack apiCallback= new ReservationShareCallBack(this);
@Override
protected void onResume() {
	super.onResume();
	mApp = (MainApplication)mainApp;
	linkUiVar();
	bindListener();
	ensureUi();
}
	 
	
	/**
	 * Both callbacks are created when the activity is constructed, so they exist before onResume
	 * issues any request.
	 */
	CallBack resCallback = new RestaurantInfoCallback(this);
public CallBack commentCallback = new CollectToggleCallBack(this);

	/**
	 * Clears the container first, so repeated calls replace the rows rather than append to them.
	 * It inflates one row per entry and loads its picture with a load_picture placeholder at 220
	 * by 160. The text is the name followed by "  ￥:" and the price, which is turned into a string
	 * before setmoneyString formats it. Each row's listener gets its index. For example, a list of
	 * three entries yields rows with indices 0, 1 and 2. An empty list leaves the container empty,
	 * and a null list throws.
	 */
	public void setCertification(ArrayList<photo> certifications) {
		certificationContainer.removeAllViews();
		for(int i=0; i<certifications.size(); i++){
			View certView = inflater.inflate(R.layout.see_comment_list_item, null);
			ImageView imageView = (ImageView)certView.findViewById(R.id.image_view);
			TextView titleView = (TextView)certView.findViewById(R.id.title_view);
			RelativeLayout layout =(RelativeLayout)certView.findViewById(R.id.see_restaurant_item1);
			AsyncImageUtils.setImagePicasso(mContext, imageView, certifications.get(i).getPicture(), R.drawable.load_picture, 220, 160);
			titleView.setText(certifications.get(i).getName()+"  ￥:"+setmoneyString(certifications.get(i).getPrice() + ""));
			layout.setOnClickListener(new FoodShowClickListener(this,i));
			certificationContainer.addView(certView);
		}
	}
	 
	
	
	/**
	 * Maps a numeric string to a star drawable. An empty string counts as 0, and any value outside
	 * 1 to 5 falls to star0. For example, "3" gives star3, while "0" and "7" both give star0.
	 * Non-numeric text, including padded digits like " 3", makes Integer.parseInt throw
	 * NumberFormatException. A null argument throws at length().
	 */
	public int getImagename(String s1){
		int value=0;
				if(s1.length()==0){
			
			value=0;
		}
		else{
		value = Integer.parseInt(s1);
		}
		int nImgId = 0;
		switch(value){
		case 1:{ nImgId = R.drawable.star1;}break;
		case 2:{ nImgId = R.drawable.star2;}break;
		case 3:{ nImgId = R.drawable.star3;}break;
		case 4:{ nImgId = R.drawable.star4;}break;
		case 5:{ nImgId = R.drawable.star5;}break;
		default:{nImgId = R.drawable.star0;}break;
		}
		return nImgId;
	}
	/**
	 * Values 2 and 3 share one label. Every other value, including 0 and negatives, falls to the
	 * default. The default uses the same word as 5 but with one fewer trailing space, so the two
	 * differ only in padding.
	 */
	public static String getServer(int x1) {
		String value="";
		switch(x1){
		case 1:{ value="差    ";}break;
		case 2:{ value="一般    ";}break;
		case 3:{ value="一般    ";}break;
		case 4:{ value="好   ";}break;
		case 5:{ value="很好    ";}break;
		default:{value="很好   ";}break;
		}
		return value;
	}
 
	/**
	 * Blocks the calling thread for the whole download. On Android, calling it on the main thread
	 * raises NetworkOnMainThreadException, which the catch below turns into a null result.
	 */
	public static Bitmap getHttpBitmap(String url) {
		URL myFileUrl = null;
		Bitmap bitmap = null;
			 
		try {
			myFileUrl = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
			// Only the connect phase is bounded, at 6 seconds; no read timeout is set on the
			// connection.
			conn.setConnectTimeout(6000);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			InputStream is = conn.getInputStream();
			// decodeStream returns null when the bytes are not a decodable image, so a null result
			// can mean either a failed request or bad data.
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
			 
		} catch (Exception e) {
			// Every failure is swallowed here, including a malformed URL, a connection error or an
			// HTTP error response surfacing from getInputStream. The method then returns the
			// still-null bitmap.
			e.printStackTrace();
		}
		return bitmap;
	}
 

	// Loads from urlpath on a background thread
	public void getHttpInputStream(final String urlpath) {
	 // Returns immediately after start(); the thread holds this activity, so it can use the
	 // accessors and the handler.
	 new UrlTextReaderThread(this,urlpath).start();
	}

	// Loads from urlpath on a background thread
	public void getHttpBitmap2(final String urlpath) {
 new BitmapFetchThread(this,urlpath).start();
	}
	
	/**
	 * Starts a DefaultBitmapFetchThread for urlpath with this activity and returns without
	 * waiting; nothing is returned to the caller.
	 */
	public void getHttpBitmap3(final String urlpath) {
 
new DefaultBitmapFetchThread(this,urlpath).start();
	}
	
}
