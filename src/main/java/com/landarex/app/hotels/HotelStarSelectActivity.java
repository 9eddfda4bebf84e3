/*
 * Hotel star rating picker. It has five rows, one for any rating and one each for two to five
 * stars, and each row gets its own click listener. The matching check images are exposed through
 * static getters. On every resume it reads the star extra from the launching Intent and marks the
 * image for that rating.
 */
package com.landarex.app.hotels;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarex.app.R;
import com.landarex.app.widget.FLActivity;

import unnamed.StarSelectCloseClickListener;
import unnamed.StarAnyClickListener;
import unnamed.StarTwoClickListener;
import unnamed.StarThreeClickListener;
import unnamed.StarFourClickListener;
import unnamed.StarFiveClickListener;

/**
 * 
* @ClassName: HotelStarSelectActivity 
* @Description: 酒店等级选择
*
 */
public class HotelStarSelectActivity extends FLActivity {
	
	private ImageView starImage2;//2j酒店
	private ImageView starImage3;//3j酒店
	private ImageView starImage4;//4j酒店
	private ImageView starImage5;//5j酒店
	private ImageView starImage0;//任何等级
	
	private LinearLayout starLayout2;
	private LinearLayout starLayout3;
	private LinearLayout starLayout4;
	private LinearLayout starLayout5;
	private LinearLayout starLayout0;
	
	public static ImageView getStarImage0(HotelStarSelectActivity activity) {
		return activity.starImage0;
	}
	public static ImageView getStarImage2(HotelStarSelectActivity activity) {
		return activity.starImage2;
	}
	public static ImageView getStarImage3(HotelStarSelectActivity activity) {
		return activity.starImage3;
	}
	public static ImageView getStarImage4(HotelStarSelectActivity activity) {
		return activity.starImage4;
	}
	public static ImageView getStarImage5(HotelStarSelectActivity activity) {
		return activity.starImage5;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_hotels_starselect);
		
		linkUiVar();
		bindListener();
		ensureUi();
		
	}

	@Override
	public void linkUiVar() {
		ImageView close = (ImageView) findViewById(R.id.btnBack);
		close.setOnClickListener(new StarSelectCloseClickListener(this));
		// Ids are offset from field names: starImage0 is ImageView01, starImage2 is ImageView02
		// and so on, and starLayout0 is llayout1; there is no field for one star.
		starImage0 = (ImageView) this.findViewById(R.id.ImageView01);//任何等级
		starImage2 = (ImageView) this.findViewById(R.id.ImageView02);//2j酒店
		starImage3 = (ImageView) this.findViewById(R.id.ImageView03);//3j酒店
		starImage4 = (ImageView) this.findViewById(R.id.ImageView04); //4j酒店
		starImage5 = (ImageView) this.findViewById(R.id.ImageView05); //5j酒店
		
		starLayout0 = (LinearLayout)this.findViewById(R.id.llayout1);
		starLayout2 = (LinearLayout)this.findViewById(R.id.llayout2);
		starLayout3 = (LinearLayout)this.findViewById(R.id.llayout3);
		starLayout4 = (LinearLayout)this.findViewById(R.id.llayout4);
		starLayout5 = (LinearLayout)this.findViewById(R.id.llayout5);
	}

	@Override
	public void bindListener() {
		// Row 0 stands for any rating, and rows 2 to 5 for the star counts; each row gets a
		// separate listener class.
		starLayout0.setOnClickListener(new StarAnyClickListener(this));
		starLayout2.setOnClickListener(new StarTwoClickListener(this));
		starLayout3.setOnClickListener(new StarThreeClickListener(this));
		starLayout4.setOnClickListener(new StarFourClickListener(this));
		starLayout5.setOnClickListener(new StarFiveClickListener(this));
	}

	/**
	 * Nothing to prepare here; the current rating is marked in onResume, after linkUiVar has bound
	 * the images.
	 */
	@Override
	public void ensureUi() {
	}


	@Override
	protected void onResume() {
		super.onResume();
		// 标记当前选中的星级
		int star = this.getIntent().getIntExtra("star", -1);
		// A missing extra gives -1, and -1, 1 or any value other than 0 and 2 to 5 matches no
		// case, so nothing is marked. The mark is only ever set, never cleared, so repeated
		// resumes with the same Intent keep one image marked.
		switch (star) {
		case 0:
			starImage0.setBackgroundResource(R.drawable.widget_icon_select_o);
			break;
		case 2:
			starImage2.setBackgroundResource(R.drawable.widget_icon_select_o);
			break;
		case 3:
			starImage3.setBackgroundResource(R.drawable.widget_icon_select_o);
			break;
		case 4:
			starImage4.setBackgroundResource(R.drawable.widget_icon_select_o);
			break;
		case 5:
			starImage5.setBackgroundResource(R.drawable.widget_icon_select_o);
			break;
		}
	}

}
