/*
 * Shows a selectable list and marks the current choice with a check image. onCreate sets the
 * layout and then calls linkUiVar, which looks up seven icons, six clickable rows and a footer.
 * bindListener then gives each row, the footer and the title's left image a listener object built
 * with this activity. Those listener objects read the private icon fields through the static
 * accessors. onResume reads the "money" extra to choose which icon gets the check drawable.
 */
package com.landarex.app.hotels;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.HotelMoneyCloseListener;
import unnamed.HotelMoneyAllClickListener;
import unnamed.HotelMoneyOneClickListener;
import unnamed.HotelMoneyOption2Listener;
import unnamed.HotelMoneyOption3Listener;
import unnamed.HotelMoneyOption4Listener;
import unnamed.HotelMoneyOption5Listener;
import unnamed.HotelMoneyOption6Listener;

public class HotelMoneySelectActivity extends FLActivity{
	/**
	 * Icons 0 to 6 match "money" extra values 0 to 6 in onResume, so any value outside that range
	 * leaves every icon unchecked.
	 */
	private ImageView moneyIcon0;
	private ImageView moneyIcon1;
	private ImageView moneyIcon2;
	private ImageView moneyIcon3;
	private ImageView moneyIcon4;
	private ImageView moneyIcon5;
	private ImageView moneyIcon6;
	
	/**
	 * Rows 0 to 5 take click listeners, so icon 6 has no row of its own in this class.
	 */
	private LinearLayout moneyRow0;
	private LinearLayout moneyRow1;
	private LinearLayout moneyRow2;
	private LinearLayout moneyRow3;
	private LinearLayout moneyRow4;
	private LinearLayout moneyRow5;
	private LinearLayout footerRow;
	
	// Accessors used by the listener classes
	public static ImageView getMoneyIcon0(HotelMoneySelectActivity activity) {
		return activity.moneyIcon0;
	}

	public static ImageView getMoneyIcon2(HotelMoneySelectActivity activity) {
		return activity.moneyIcon2;
	}

	public static ImageView getMoneyIcon3(HotelMoneySelectActivity activity) {
		return activity.moneyIcon3;
	}

	public static ImageView getMoneyIcon4(HotelMoneySelectActivity activity) {
		return activity.moneyIcon4;
	}

	public static ImageView getMoneyIcon1(HotelMoneySelectActivity activity) {
		return activity.moneyIcon1;
	}

	public static ImageView getMoneyIcon5(HotelMoneySelectActivity activity) {
		return activity.moneyIcon5;
	}

	public static ImageView getMoneyIcon6(HotelMoneySelectActivity activity) {
		return activity.moneyIcon6;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before linkUiVar, because findViewById finds none of these ids
		// until it is.
		setContentView(R.layout.activity_hotel_money_select);
		linkUiVar();
		// linkUiVar fills the row and footer fields that bindListener dereferences, so swapping
		// these two calls would throw a NullPointerException.
		bindListener();
		ensureUi();
		
	}

	@Override
	public void linkUiVar() {
		((ImageView)findViewById(R.id.title_left)).setOnClickListener(new HotelMoneyCloseListener(this));
		moneyIcon0=(ImageView)findViewById(R.id.hotel_money_0);
		moneyIcon1=(ImageView)findViewById(R.id.hotel_money_1);
		moneyIcon2=(ImageView)findViewById(R.id.hotel_money_2);
		moneyIcon3=(ImageView)findViewById(R.id.hotel_money_3);
		moneyIcon4=(ImageView)findViewById(R.id.hotel_money_4);
		moneyIcon5=(ImageView)findViewById(R.id.hotel_money_5);
		moneyIcon6=(ImageView)findViewById(R.id.hotel_money_6);
		
		moneyRow0=(LinearLayout)findViewById(R.id.hotel_money_0_row);
		moneyRow1=(LinearLayout)findViewById(R.id.hotel_money_1_row);
		moneyRow2=(LinearLayout)findViewById(R.id.hotel_money_2_row);
		moneyRow3=(LinearLayout)findViewById(R.id.hotel_money_3_row);
		moneyRow4=(LinearLayout)findViewById(R.id.hotel_money_4_row);
		moneyRow5=(LinearLayout)findViewById(R.id.hotel_money_5_row);
		
		footerRow=(LinearLayout)findViewById(R.id.footer);
	}

	@Override
	public void bindListener() {
		footerRow.setOnClickListener(new HotelMoneyAllClickListener(this));
		moneyRow0.setOnClickListener(new HotelMoneyOneClickListener(this));
		moneyRow1.setOnClickListener(new HotelMoneyOption2Listener(this));
		moneyRow2.setOnClickListener(new HotelMoneyOption3Listener(this));
		moneyRow3.setOnClickListener(new HotelMoneyOption4Listener(this));
		moneyRow4.setOnClickListener(new HotelMoneyOption5Listener(this));
		moneyRow5.setOnClickListener(new HotelMoneyOption6Listener(this));
	}

	@Override
	public void ensureUi() {
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// A missing extra yields -1, which matches no branch, so no icon is checked; for example,
		// money=3 sets the check drawable behind moneyIcon3 only.
		int money=getIntent().getIntExtra("money", -1);
		// This runs on every resume, not just the first, and nothing here resets the other icons'
		// backgrounds.
		if (money==0){
			moneyIcon0.setBackgroundResource(R.drawable.check);
		}else if(money==1){
			moneyIcon1.setBackgroundResource(R.drawable.check);
		}else if(money==2){
			moneyIcon2.setBackgroundResource(R.drawable.check);
		}else if(money==3){
			moneyIcon3.setBackgroundResource(R.drawable.check);
		}else if(money==4){
			moneyIcon4.setBackgroundResource(R.drawable.check);
		}else if(money==5){
			moneyIcon5.setBackgroundResource(R.drawable.check);
		}else if(money==6){
			moneyIcon6.setBackgroundResource(R.drawable.check);
		}
	}
	

}
