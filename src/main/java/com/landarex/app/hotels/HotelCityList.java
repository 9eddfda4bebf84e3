/*
 * Builds the hotel city picker as a pull list whose data list mixes row types: a String heading,
 * Frist letter headers, HotCity, HotCity2 and HotCity3 rows holding one to three hot cities, and
 * plain CityType cities. matchListItem picks a layout and click targets for each row from its
 * runtime type. list(), reached through asyncData, adds a fixed hot-city block and then
 * letter-grouped cities. search2 builds the hot rows from cities flagged "1", and search(key)
 * shows only matching cities. While building, itemCount and letterPositions record each header's
 * position for getl, which serves the side bar.
 */
package com.landarex.app.hotels;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.MainApplication;
import com.landarex.app.R;
import com.landarex.app.type.CityType;
import com.landarex.app.type.Frist;
import com.landarex.app.type.HotCity;
import com.landarex.app.type.HotCity2;
import com.landarex.app.type.HotCity3;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.HanZiToPinYin;
import com.landarex.app.widget.SideBar;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.HotelCityCallback;
import unnamed.HotelCityNoopListener;
import unnamed.HotelHotCityClickListener;
import unnamed.HotelHotCity2ClickListener;
import unnamed.HotelHotCity2SecondClickListener;
import unnamed.HotelHotCity3FirstClickListener;
import unnamed.HotelHotCity3SecondClickListener;
import unnamed.HotelHotCity3ThirdClickListener;
import unnamed.HotelCityItemClickListener;

public class HotelCityList extends MSPullListView {
	/**
	 * Default click listener handed to every row; it is set in ensureUi.
	 */
	private View.OnClickListener itemClickListener;
	private MainApplication app;
	private String title;
	private SideBar sideBar;
	private final String tag = "HotelCityList";
	public ArrayList<CityType> cityList;
	/**
	 * Last header letter emitted. list and search2 compare against it without clearing it, so the
	 * first city gets a header only if its letter differs from what the previous build or
	 * setLastLetter left here.
	 */
	private String lastLetter = "";
	/**
	 * Maps a header letter, or "热门" for the hot section, to the running itemCount at the moment
	 * that header was added, which is its 1-based position among the rows built.
	 */
	private HashMap<String, Integer> letterPositions = new HashMap<String, Integer>();
	public int itemCount = 0;
	public ArrayList<CityType> hotCities = new ArrayList<CityType>();
	CallBack callBack = new HotelCityCallback(this);


	/**
	 * This constructor leaves cityList null, so list and search2 add no rows until the public
	 * field is set.
	 */
	public HotelCityList(PullToRefreshListView listView, Activity activity,
			String mainApi, SideBar sideBar) {
		super(listView, 2, activity);

		this.app = ((FLActivity) activity).mApp;
		this.title = mainApi;
		this.sideBar = sideBar;
		initStart();
	}
	
	public HotelCityList(PullToRefreshListView listView, Activity activity,
			String mainApi, SideBar sideBar,ArrayList<CityType> list) {
		
		super(listView, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		this.title = mainApi;
		this.sideBar = sideBar;
		// cityList is stored before initStart so that any data building it starts already sees the
		// list.
		this.cityList = list;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// The page size is set before super.ensureUi so the base class sees 10.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new HotelCityNoopListener(this);

	}

	@Override
	public MSListViewItem matchListItem(Object object, int position) {
		MSListViewItem item = null;
		if (object instanceof HotCity) {
			final HotCity closeInfo = (HotCity) object;
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_hot, itemClickListener);
			
			
			// All three cell areas are added, but in a one-city row only llayout1 gets a click
			// listener, and the other two are given empty text.
			MSListViewParam msha = new MSListViewParam(R.id.llayout1, "", true);
			MSListViewParam v = new MSListViewParam(R.id.llayout2, "", true);
			MSListViewParam city3 = new MSListViewParam(R.id.llayout3, "", true);
			
			MSListViewParam hotel_first_line_city1=new MSListViewParam(R.id.hotel_first_line_city1
					, closeInfo.fir_name, true);

			msha.setOnclickLinstener((new HotelHotCityClickListener(this, closeInfo)));
			item.add(hotel_first_line_city1);
			item.add(msha);
			item.add(v);
			item.add(city3);
		}if (object instanceof HotCity2) {
			final HotCity2 closeInfo = (HotCity2) object;

			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_hot2, itemClickListener);
			MSListViewParam msha = new MSListViewParam(R.id.llayout1, "", true);
			MSListViewParam v = new MSListViewParam(R.id.llayout2, "", true);
			MSListViewParam city3 = new MSListViewParam(R.id.llayout3, "", true);
			
			MSListViewParam hotel_first_line_city1 = new MSListViewParam(R.id.hotel_first_line_city1, closeInfo.fir_name, true);
			MSListViewParam hotel_sec_line_city2 = new MSListViewParam(R.id.hotel_first_line_city2, closeInfo.sec_name, true);

			msha.setOnclickLinstener((new HotelHotCity2ClickListener(this, closeInfo)));
			// In a two-city row the first two cells are clickable and llayout3 stays inert.
			v.setOnclickLinstener((new HotelHotCity2SecondClickListener(this, closeInfo)));
			
			item.add(hotel_first_line_city1);
			item.add(hotel_sec_line_city2);
			item.add(msha);
			item.add(v);
			item.add(city3);

		}if (object instanceof HotCity3) {
			final HotCity3 closeInfo = (HotCity3) object;
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_hot3, itemClickListener);
			
			MSListViewParam msha = new MSListViewParam(R.id.llayout1, "", true);
			MSListViewParam v = new MSListViewParam(R.id.llayout2, "", true);
			MSListViewParam city3 = new MSListViewParam(R.id.llayout3, "", true);
			
			MSListViewParam hotel_first_line_city1 = new MSListViewParam(R.id.hotel_first_line_city1
					, closeInfo.fir_name, true);
			MSListViewParam hotel_first_line_city2 = new MSListViewParam(R.id.hotel_first_line_city2
					, closeInfo.sec_name, true);
			
			MSListViewParam hotel_first_line_city3 = new MSListViewParam(R.id.hotel_first_line_city3
					, closeInfo.thr_name, true);
			
			msha.setOnclickLinstener((new HotelHotCity3FirstClickListener(this, closeInfo)));
			v.setOnclickLinstener((new HotelHotCity3SecondClickListener(this, closeInfo)));
			// In a three-city row each cell passes closeInfo to its own listener, which is
			// separate for each position.
			city3.setOnclickLinstener((new HotelHotCity3ThirdClickListener(this, closeInfo)));
			
			item.add(hotel_first_line_city1);
			item.add(hotel_first_line_city2);
			item.add(hotel_first_line_city3);
			
			item.add(msha);
			item.add(v);
			item.add(city3);

		}
		if(object instanceof String){
			final String label = (String) object;
			item = new MSListViewItem(position, mActivity,  R.layout.hotel_item_label, itemClickListener);
			
			MSListViewParam cityLabel = new MSListViewParam(R.id.hotel_list_city_label, label, true);
			item.add(cityLabel);
		}
		
		if(object instanceof Frist){
			final Frist label = (Frist) object;
			item = new MSListViewItem(position, mActivity,  R.layout.hotel_item_city_head_two, itemClickListener);
			
			MSListViewParam cityLabel = new MSListViewParam(R.id.hotel_list_city_label, label.frist, true);
			item.add(cityLabel);
		}

		if (object instanceof CityType) {
			final CityType closeInfo = (CityType) object;
			item = new MSListViewItem(position, mActivity, R.layout.hotel_item_city, itemClickListener);
			MSListViewParam hotel_list_cname = new MSListViewParam(R.id.hotel_fir_citysdfgg, closeInfo.cName, true);
			item.add(hotel_list_cname);
			
			MSListViewParam hotel_list_email = new MSListViewParam(R.id.hotel_list_email_checked_city, "", true);
			// Only this child view carries the city-specific click listener; the row itself uses
			// the default itemClickListener.
			hotel_list_email.setOnclickLinstener((new HotelCityItemClickListener(this, closeInfo)));
			item.add(hotel_list_email);
		}
		return item;
	}


	/**
	 * Filters cities by key, matching the name as given and the pinyin and abbreviation
	 * lowercased, so uppercase letters in key never match those two. An empty key matches every
	 * city. The index and letterPositions are left empty, so getl returns -1 for every letter
	 * until list or search2 runs again.
	 */
	public void search(String key){
		
		mLVIsList.clear();
		mDataList.clear();
		itemCount = 0;
		letterPositions.clear();
		
		
		actionType = 2;
		// A local lastLetter is used here, so search always emits a header for its first match,
		// unlike list and search2.
		String lastLetter = "";
		String letter = "";
		if(cityList!=null){
			for (int j = 0; j < cityList.size(); j++) {

				if (cityList.get(j).cName.contains(key)
						|| cityList.get(j).pinyin.toLowerCase().contains(key)
						|| cityList.get(j).suoxie.toLowerCase().contains(key)) {
					// The header letter comes from the first character of the abbreviation; an
					// empty abbreviation makes charAt(0) throw.
					letter = HanZiToPinYin.toPinYin(cityList.get(j).suoxie.charAt(0));

					if (!lastLetter.equals(letter)) {
						mDataList.add(new Frist(letter));
						lastLetter = letter;
					}
					mDataList.add(cityList.get(j));
				}
			}
		}
		
		setMorePage(false);
		setFinish();
		this.actionType = 0;
		// The side bar is hidden because no letter positions exist for the filtered rows.
		sideBar.setVisibility(View.GONE);
		
	}
	@Override
	public void asyncData(){
		list();
		
	}
	public void list(){
		
		// actionType is forced to 2, so the switch always enters case 2 and falls through into
		// case 3; the clearing step always runs before the rows are rebuilt.
		actionType = 2;
		switch (actionType) {
		case 1:
		case 2:
			mLVIsList.clear();
			mDataList.clear();
			itemCount = 0;
			letterPositions.clear();
			hotCities.clear();
		case 3:
			if(cityList!=null){
				mDataList.add("热门城市");
				itemCount++;
				letterPositions.put("热门", itemCount);

				// The hot section here is fixed rather than taken from cityList: one three-city
				// row and one single-city row with hard-coded ids and names.
				HotCity3 city3 = new HotCity3(
						65,
						129,
						2001, "北京", "上海", "广州", 3);
				mDataList.add(city3);
				
				itemCount++;
				HotCity city = new HotCity(
						2003, "深圳", 1);
				mDataList.add(city);
				itemCount++;

				String letter = "";
				for (int j = 0; j < cityList.size(); j++) {

					// A new Frist header is inserted whenever the first letter changes, so
					// cityList needs to be ordered by abbreviation for each letter to appear once.
					letter = HanZiToPinYin.toPinYin(cityList.get(j).suoxie
							.charAt(0));

					if (!lastLetter.equals(letter)) {
						mDataList.add(new Frist(letter));
						lastLetter = letter;
						itemCount++;
						letterPositions.put(letter, itemCount);
					}
					mDataList.add(cityList.get(j));
					itemCount++;
				}
			}
		}
		setMorePage(false);
		setFinish();
		this.actionType = 0;
	}
	
	/**
	 * Rebuilds the full list with a hot section taken from cities whose hot field is "1", shown
	 * between the loading overlay being displayed and dismissed.
	 */
	public void search2(){
		((FLActivity) mActivity).showLoadingLayout("努力加载……");	
		
		mLVIsList.clear();
		mDataList.clear();
		itemCount = 0;
		letterPositions.clear();
		hotCities.clear();
		this.actionType = 2;
		if(cityList!=null){

			for (int j = 0; j < cityList.size(); j++) {
				if("1".equals(cityList.get(j).hot)){
					// Only name and cid are copied into the hot list; cid is later parsed with
					// Integer.parseInt and has to be numeric.
					hotCities.add(new CityType(cityList.get(j).cName,cityList.get(j).cid));
				}
			}
			
			int linec = getline(hotCities.size());
			
			if(linec>0){
				mDataList.add("热门城市");
				itemCount++;
				letterPositions.put("热门", itemCount);
			}
			
			for (int j = 0; j < linec; j++) {
				
				// True when index 3j+1 is past the end, meaning only one city remains for this
				// line.
				if((j*3+1)>(hotCities.size()-1)){
					HotCity city = new HotCity(
							Integer.parseInt(hotCities.get(j*3).cid),
							hotCities.get(j*3).cName, 1);
					mDataList.add(city);
					itemCount++;
					
				}else{
					if((j*3+2)>(hotCities.size()-1)){
						HotCity2 city2 = new HotCity2(
								Integer.parseInt(hotCities.get(j*3).cid),
								Integer.parseInt(hotCities.get(j*3+1).cid),
								hotCities.get(j*3).cName, hotCities.get(j*3+1).cName, 
								2);
						mDataList.add(city2);
						itemCount++;
						
						
					}else{//三个
						HotCity3 city3 = new HotCity3(
								Integer.parseInt(hotCities.get(j*3).cid),
								Integer.parseInt(hotCities.get(j*3+1).cid),
								Integer.parseInt(hotCities.get(j*3+2).cid),
								hotCities.get(j*3).cName, hotCities.get(j*3+1).cName,hotCities.get(j*3+2).cName,
								3);
						mDataList.add(city3);
						itemCount++;
						
					}
				}
			}
			
			
			String letter = "";
			for (int j = 0; j < cityList.size(); j++) {

				letter = HanZiToPinYin.toPinYin(cityList.get(j).suoxie
						.charAt(0));

				if (!lastLetter.equals(letter)) {
					mDataList.add(new Frist(letter));
					lastLetter = letter;
					itemCount++;
					letterPositions.put(letter, itemCount);
				}
				mDataList.add(cityList.get(j));
				itemCount++;
			}
		
		}
		
		setMorePage(false);
		setFinish();
		this.actionType = 0;
		// The side bar is shown again because letterPositions now matches the rows.
		sideBar.setVisibility(View.VISIBLE);
		((FLActivity) mActivity).dismissLoadingLayout();
	}
	
	public static void setLastLetter(HotelCityList hotelCityList, String string) {
		hotelCityList.lastLetter = string;
	}


	public static String getLastLetter(HotelCityList hotelCityList) {
		return hotelCityList.lastLetter;
	}
	
	/**
	 * Returns the live map, not a copy, so callers see later rebuilds and can change it.
	 */
	public static HashMap getLetterPositions(HotelCityList hotelCityList) {
		return hotelCityList.letterPositions;
	}


	public static SideBar getSideBar(HotelCityList hotelCityList) {
		return hotelCityList.sideBar;
	}
	
	/**
	 * Number of three-city lines needed, rounded up: 0 gives 0, 6 gives 2 and 7 gives 3.
	 */
	public int getline(int area){
		int line = 0;
		if(area!=0){
			if(area%3==0){
				line = area/3;
			}else{
				line = area/3 + 1;
			}
		}
		
		return line;
	}
	
	/**
	 * Returns the position recorded for a header letter or "热门", or -1 when that letter has no
	 * header in the current build.
	 */
	public int getl(String s){
		if(letterPositions.containsKey(s)){
			return letterPositions.get(s);
		}
		return -1;
		
	}
}
