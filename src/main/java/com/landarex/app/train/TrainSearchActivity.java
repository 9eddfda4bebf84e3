/*
 * Train ticket search form with a from city, a to city, a travel date shown with its weekday, a
 * toggle row and a search button. The from and to codes start as "BJP" and "SHH", and ensureUi
 * replaces them and the city labels with the train_code and train_adr preferences when those are
 * saved. Listener classes and a BroadcastReceiver read and write the codes, the date and the
 * one-way flag through the static accessors. onCreate wires the views, the listeners and the
 * preferences, then registers the receiver for three actions. onDestroy unregisters that receiver.
 */
package com.landarex.app.train;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;
import com.landarex.app.widget.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.TrainSearchCloseListener;
import unnamed.TrainSearchDateClickListener;
import unnamed.TrainSearchFromCityListener;
import unnamed.TrainSearchHighSpeedToggleListener;
import unnamed.TrainSearchResultReceiver;
import unnamed.TrainSearchSubmitListener;
import unnamed.TrainSearchSwapCitiesListener;
import unnamed.TrainSearchToCityListener;

/**
 * @Description 火车票搜索
 *
 */
public class TrainSearchActivity extends FLActivity {
	
	
	private TextView fromCityText, toCityText, dateText;
	
	
	
	private LinearLayout  switchLayout;
	/**
	 * isOneWay starts false, and in this class only setOneWay changes it.
	 */
	private boolean isOneWay = false;
	private Button searchButton;
	private BroadcastReceiver cityReceiver;
	private ImageView swapImage;
	
	/**
	 * The static accessors give the listener and receiver classes the activity's live views and
	 * fields.
	 */
	public static TextView getFromCityText(TrainSearchActivity activity)
	{
		return activity.fromCityText;
	}

	public static TextView getToCityText(TrainSearchActivity activity)
	{
		return activity.toCityText;
	}
	
	public static TextView getDateText(TrainSearchActivity activity)
	{
		return activity.dateText;
	}
	
	public static void setOneWay(TrainSearchActivity activity,boolean isOneWay)
	{
		activity.isOneWay=isOneWay;
	}
	
	public static boolean isOneWay(TrainSearchActivity activity)
    {
    	return activity.isOneWay;
    }
	
	public static ImageView getSwapImage(TrainSearchActivity activity)
	{
		return activity.swapImage;
	}
	
	private ImageView cityImage; 
	private LinearLayout dateLayout;
	
	/**
	 * These defaults stay in effect only when the train_code1 and train_code2 preferences are
	 * absent.
	 */
	private String fromCode="BJP";
	private String toCode="SHH";
	
	public static void setFromCode(TrainSearchActivity activity,String fromCode)
	{
		activity.fromCode=fromCode;
	}
	
	public static void setToCode(TrainSearchActivity activity,String toCode)
	{
		activity.toCode=toCode;
	}
	
	public static String getFromCode(TrainSearchActivity activity)
	{
		return activity.fromCode;
	}
	
	public static String getToCode(TrainSearchActivity activity)
	{
		return activity.toCode;
	}
	
	/**
	 * The date is set in linkUiVar to TimeUtil.formatDayTime's text for today, and getDay parses
	 * that same text with the pattern yyyy-MM-dd.
	 */
	private String date;
	
	public static void setDate(TrainSearchActivity activity,String date)
	{
		activity.date=date;
	}

	public static String getDate(TrainSearchActivity activity)
	{
		return activity.date;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_x_train_search);
		linkUiVar();
		bindListener();
		ensureUi();
		// The receiver is registered for three action strings. The unregisterReceiver call in
		// onDestroy pairs with this registration.
		cityReceiver=new TrainSearchResultReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("to.setjoin");
		filter.addAction("view.select.city.go");
		filter.addAction("view.select.city.back");
		registerReceiver(cityReceiver, filter);
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new TrainSearchCloseListener(
				TrainSearchActivity.this));
		fromCityText = (TextView) findViewById(R.id.from_city_text);
		toCityText = (TextView) findViewById(R.id.to_city_text);

		dateText = (TextView) findViewById(R.id.date_text);
		dateLayout = (LinearLayout) findViewById(R.id.date_layout);
		switchLayout=(LinearLayout)findViewById(R.id.switch_layout);
		swapImage=(ImageView)findViewById(R.id.swap_image);
		cityImage = (ImageView) findViewById(R.id.city_switch_image);
		searchButton = (Button) findViewById(R.id.confirm_btn);
		
		// The date field keeps only the plain date text, while the label adds a space and the
		// weekday; for a Monday, getDay returns "周一" and the label ends in " 周一".
		String now=TimeUtil.formatDayTime(new Date().getTime());
		String noww=getDay(now);
		date=now;
		dateText.setText(now+" "+noww);
	}
	/**
	 * Parses the text as yyyy-MM-dd and maps the Calendar DAY_OF_WEEK value to a Chinese weekday
	 * label. All seven values from SUNDAY to SATURDAY have a branch, so any date that parses
	 * returns a label. Text that does not parse prints a stack trace and returns "-1" instead of
	 * throwing.
	 */
	public static String getDay(String aa) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); 
		String qq=aa;
		Date date;
		Calendar calendar;
		try {
			date = sdf.parse(qq);
			 calendar=Calendar.getInstance();
			 calendar.setTime(date);
			 if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY){
					return "周一";
				}else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY){
					return "周二";
				}else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY){
					return "周三";
				}else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY){
					return "周四";
				}else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY){
					return "周五";
				}else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY){
					return "周六";
				}else if(calendar.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){
					return "周日";
				}
		} catch (ParseException e) {

			e.printStackTrace();
		} 
   	
		// This line is reached only after a ParseException, because every parsed date matches one
		// of the seven branches above.
		return "-1";
		}

	@Override
	public void bindListener() {
		fromCityText.setOnClickListener(new TrainSearchFromCityListener(
				TrainSearchActivity.this));
		toCityText.setOnClickListener(new TrainSearchToCityListener(
				TrainSearchActivity.this));
		cityImage.setOnClickListener(new TrainSearchSwapCitiesListener(
				TrainSearchActivity.this));
		dateLayout
				.setOnClickListener(new TrainSearchDateClickListener(
						TrainSearchActivity.this));
		
		switchLayout.setOnClickListener(new TrainSearchHighSpeedToggleListener(TrainSearchActivity.this));
		searchButton.setOnClickListener(new TrainSearchSubmitListener(
				TrainSearchActivity.this));
	}

	@Override
	public void ensureUi() {
		// Each preference is checked on its own, so a saved code can be restored while its city
		// label keeps the layout text, or the reverse.
		if(mApp.getPreference("train_code1")!=null){
			fromCode=mApp.getPreference("train_code1");
		}
		if(mApp.getPreference("train_code2")!=null){
			toCode=mApp.getPreference("train_code2");
		}
		if(mApp.getPreference("train_adr1")!=null){
			fromCityText.setText(mApp.getPreference("train_adr1"));
		}
		if(mApp.getPreference("train_adr2")!=null){
			toCityText.setText(mApp.getPreference("train_adr2"));
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		
	
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering here stops broadcasts from being delivered to the receiver after the
		// activity is destroyed.
		this.unregisterReceiver(cityReceiver);
	}

}
