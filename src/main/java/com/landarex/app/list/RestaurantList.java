/*
 * Pull-to-refresh list of restaurants whose data source is chosen by listMode: a nearby search
 * using the user's coordinates, a list filtered by area, category, sort and distance, or a collect
 * query by collectId. The constructors and the refresh overloads set the filters and mode as
 * fields before loading starts. asyncData reads those fields to build the Api call, with a
 * callback tied to this list. matchListItem turns each restaurent into a row with a thumbnail,
 * rating image, badges and a distance string. getDistance2 computes that distance from the user's
 * position and the restaurant's GPS fields.
 */
package com.landarex.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.restaurent;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import unnamed.RestaurantItemClickListener;
import unnamed.RestaurantListCallBack;
import unnamed.RestaurantListClickListener;

public class RestaurantList extends MSPullListView {
	private final String tag = "demo";
	private MainApplication mainApp;
	/**
	 * Filter values sent with list requests; the collect constructor leaves all four at 0.
	 */
	int areaId;
	int categoryId;
	int sortType;
	int distanceType;
	private String userLongitude;
	private String userLatitude;
	String collectId;
	/**
	 * Selects the request in asyncData: 2 sends the nearby call, 3 the list call with a final 3, 5
	 * the collect call, and any other value the list call with a final 0.
	 */
	int listMode;
	/**
	 * Public copy of listMode, kept in step only by the mode-taking constructor and refresh
	 * overload; the collect constructor leaves it at 0.
	 */
	public int modeValue;
	private View.OnClickListener itemClickListener;
	CallBack callBack = new RestaurantListCallBack(this);
	public RestaurantList(PullToRefreshListView PullList,Activity activity, int areaId, int categoryId, int sortType, int distanceType,String userLatitude,String userLongitude) {
		super(PullList, 2, activity);

		mainApp = ((FLActivity) activity).mApp;
		this.areaId = areaId;
		this.categoryId = categoryId;
		this.sortType = sortType;
		this.distanceType = distanceType;
		this.userLatitude = userLatitude;
		this.userLongitude = userLongitude;
		initStart();
	}
	
	public RestaurantList(PullToRefreshListView PullList,Activity activity, int areaId, int categoryId, int sortType, int distanceType,String userLatitude,String userLongitude,int listMode) {
		super(PullList, 2, activity);

		mainApp = ((FLActivity) activity).mApp;
		this.areaId = areaId;
		this.categoryId = categoryId;
		this.sortType = sortType;
		this.distanceType = distanceType;
		this.userLatitude = userLatitude;
		this.userLongitude = userLongitude;
		this.listMode=listMode;
		this.modeValue=listMode;
		initStart();
	}
	
	/**
	 * Collect mode sets only the coordinates, listMode and collectId, so the filter fields keep
	 * their defaults.
	 */
	public RestaurantList(PullToRefreshListView PullList,Activity activity,String userLatitude,String userLongitude,int listMode,String collectId){
		super(PullList, 2, activity);
		mainApp = ((FLActivity) activity).mApp;
		this.collectId=collectId;
		this.userLatitude=userLatitude;
		this.userLongitude=userLongitude;
		this.listMode=listMode;
		initStart();
	}
	
	public void refresh(int areaId, int categoryId, int sortType, int distanceType) {
		this.areaId = areaId;
		this.categoryId = categoryId;
		this.sortType = sortType;
		this.distanceType = distanceType;
		refreshStart();
	}
	
	/**
	 * Updates the filters and the mode together, also syncing modeValue, then reloads.
	 */
	public void refresh(int areaId, int categoryId, int sortType, int distanceType,int listMode) {
		this.areaId = areaId;
		this.categoryId = categoryId;
		this.sortType = sortType;
		this.distanceType = distanceType;
		this.listMode=listMode;
		this.modeValue=listMode;
		refreshStart();
	}

	/**
	 * Reloads with all stored fields unchanged.
	 */
	public void refresh() {
		refreshStart();
	}
	
	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new RestaurantListClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object dataObj, int listviewItemTag) {
		MSListViewItem item = null;
		if (dataObj instanceof restaurent) {
			restaurent type = (restaurent) dataObj;
			item = new MSListViewItem(listviewItemTag, this.mActivity, R.layout.restaurant_listitem, itemClickListener);
			MSListViewParam msListViewParam = new MSListViewParam(R.id.restaurant_listitem_imgURL,R.drawable.no_pic, true);
			msListViewParam.setImgAsync(true, mContext);
			// The thumbnail is resized to 70 by 70 and loaded asynchronously, and no_pic shows
			// until it arrives.
			msListViewParam.setItemResizeTag(type.getSellerSmallImageUrls(), 70, 70);
			item.add(msListViewParam);
			
			// getImagename maps the appraise-level text to a rating drawable.
			int deta= getImagename(type.getAppraiseLevel());//这里得到的是评论等级
			item.add(new MSListViewParam(R.id.restaurant_listitem_ratingImage,deta, true));
			
			item.add(new MSListViewParam(R.id.restaurant_listitem_name,type.getSellerName(), true));
			item.add(new MSListViewParam(R.id.restaurant_listitem_price,type.getAverConsume(), true));
			boolean isOrder = false;
			boolean isDelivery=false;
			boolean isOpenAllHours=false;
			// Each badge is shown only when its flag is the string "1"; null or any other value
			// hides it.
			if("1".equals(type.getIsReserve())){
				isOrder=true;
			}
			item.add(new MSListViewParam(R.id.restaurant_listitem_isOrder, "订", isOrder));
			if("1".equals(type.getIsTakeout())){
				isDelivery=true;
			}
			item.add(new MSListViewParam(R.id.restaurant_listitem_isDelivery, "送", isDelivery));
			if("1".equals(type.getIsOpenAllHours())){
				isOpenAllHours=true;
			}
			item.add(new MSListViewParam(R.id.restaurant_listitem_isOpenAllHours,"24h", isOpenAllHours));
			item.add(new MSListViewParam(R.id.restaurant_listitem_buycount,type.getBuyCount(), true));
			
			item.add(new MSListViewParam(R.id.restaurant_listitem_addr,type.getSellerAdd(), true));
			String PM;
			// Distance needs both GPS fields, and if either is empty the unknown label is shown.
			// GpsY is passed as latitude and GpsX as longitude.
			if("".equals(type.getGpsY())||"".equals(type.getGpsX())){
				PM="未知";
			}else{
				PM=getDistance2(userLatitude,userLongitude,type.getGpsY(),type.getGpsX());
			}
			item.add(new MSListViewParam(R.id.restaurant_listitem_distance, PM, true));
			// The platformBtn view gets its own listener carrying this restaurant, separate from
			// the row listener.
			MSListViewParam listViewParam = new MSListViewParam(R.id.platformBtn, "", true);	//布局加入点击事件
			listViewParam.setOnclickLinstener(new RestaurantItemClickListener(this, type));
			item.add(listViewParam);
		}
		return item;
	}
	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载……"); // 显示加载中
		// Only the nearby request carries the user's coordinates; the collect request sends
		// collectId alone and no page number.
		if(this.listMode==2){
			new Api(callBack).RestaurantNearList(this.areaId, this.categoryId, this.sortType, this.distanceType, this.page, this.userLatitude, this.userLongitude);

		}else if(this.listMode==3){
			new Api(callBack).RestaurantList(this.areaId, this.categoryId, this.sortType, this.distanceType, this.page,3);
	
		}else if(listMode==5){
			new Api(callBack).Collsect(this.collectId);
		}
		else{
			new Api(callBack).RestaurantList(this.areaId, this.categoryId, this.sortType, this.distanceType, this.page,0);
		}
	}
	
	/**
	 * Empty text becomes 0 and, like any value outside 1 to 5, keeps the default
	 * widget_image_6stars drawable; 1 to 5 select score1 to score5. Text that is not an integer
	 * makes Integer.parseInt throw NumberFormatException.
	 */
	public int getImagename(String num){
		int a=R.drawable.widget_image_6stars;
		if(num.length()==0){
			num="0";
		}
		int deta=Integer.parseInt(num);
		switch (deta) {
		case 1:
			a=R.drawable.score1;
			break;
		case 2:
			a=R.drawable.score2;
			break;
		case 3:
			a=R.drawable.score3;
			break;
		case 4:
			a=R.drawable.score4;
			break;
		case 5:
			a=R.drawable.score5;
			break;
		default:
			break;
		}
		return a;
	}

	private static double toRadians(double d) {

		// Converts degrees to radians, so 180 gives pi.
		return d * 3.1415926535897932384626433832795 / 180;

	}

	/**
	 * 计算两点间距离
	 */
	public static String getDistance2(String lat11, String lng11, String lat22,
			String lng22) {
		// Haversine great-circle distance on a sphere of radius 6378.137 km, with inputs parsed as
		// degrees of latitude and longitude.
		double lat1 = MsStringUtils.str2double(lat11);
		double lng1 = MsStringUtils.str2double(lng11);
		double lat2 = MsStringUtils.str2double(lat22);
		double lng2 = MsStringUtils.str2double(lng22);
		double radLat1 = toRadians(lat1);

		double radLat2 = toRadians(lat2);

		double a = radLat1 - radLat2;

		double b = toRadians(lng1) - toRadians(lng2);

		double sa2 = Math.sin(a / 2.0);

		double sb2 = Math.sin(b / 2.0);

		double d = 2 * 6378.137 * Math.asin(Math.sqrt(Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(sb2, 2.0) + Math.pow(sa2, 2.0)));
		//获得地球半径(KM)

		d = (int) (d * 100);

		// Together with the int cast above, this truncates toward zero to two decimals: 3.14159 km
		// becomes 3.14.
		d = d / 100;

		// Under 1 km the result is whole metres, so 0.5 km gives m = 500 and "500m". Otherwise
		// kilometres are printed as Java prints the double, for example "3.14km" or "1.0km".
		int m = (int) (d * 1000);
		String result;
		if (d < 1) {

			result = m + "m";

		} else {

			result = d + "km";

		}

		return result;

	}

	/**
	 * Static read access to the stored user coordinates for code holding this list.
	 */
	public static String getUserLatitude(RestaurantList restaurantList) {
		return restaurantList.userLatitude;
	}
	
	public static String getUserLongitude(RestaurantList restaurantList){
		return restaurantList.userLongitude;
		
	}
	
}
