/*
 * Shows a one-pay screen for the shop whose id comes from the "shopId" intent extra. onCreate
 * links the views, sets an OnePayYouHuiListAdapter on the list, and binds listeners to the search
 * input, list items and submit button. ensureUi sends message 0 to the handler, then asks Api for
 * the shop code, using the callBack built with the instance. isDOUBLE_NEGATIVE checks a typed
 * amount against the DOUBLE_NEGATIVE pattern.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.OnePay;
import com.landarex.app.type.OnePayShop;
import com.landarex.app.widget.FLActivity;
import com.landarex.common.adapter.OnePayYouHuiListAdapter;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.OnePayHandler;
import unnamed.OnePayCallBack;
import unnamed.OnePayCloseListener;
import unnamed.OnePayTextWatcher;
import unnamed.OnePayEditorActionListener;
import unnamed.OnePayItemClickListener;
import unnamed.OnePayPayListener;

public class RestaurantOnePayActivity extends FLActivity 
 {

	private ListView listView ;  /****************列表*****************/
	public ArrayList<OnePayShop.OPs> shopItems;  //当前列表对象
	private String	shopId;
	
	private OnePay	        onePay;
	
	public int pageIndex = 0;
	private TextView priceLabel; /********商家活动价格对象****************/
	private TextView countLabel; /*********商家活动数量对象***************/
	private EditText searchInput; /******input对象******/
	private LayoutInflater inflater; /**************layout对象*****************/
	private OnePayYouHuiListAdapter youHuiAdapter; //针对列表的数据填充
	private Button submitButton;
	
	/**
	 * Built with the instance, so ensureUi can post to it straight away.
	 */
	public Handler handler = new OnePayHandler(this);
	public static ListView getListView(RestaurantOnePayActivity restaurantOnePayActivity) {
		return restaurantOnePayActivity.listView;
	}

	public static String getShopId(RestaurantOnePayActivity instance) {
		return instance.shopId;
	}

	public static OnePay getOnePay(RestaurantOnePayActivity instance) {
		return instance.onePay;
	}

	public static TextView getPriceLabel(RestaurantOnePayActivity restaurantOnePayActivity) {
		return restaurantOnePayActivity.priceLabel;
	}

	public static TextView getCountLabel(RestaurantOnePayActivity restaurantOnePayActivity) {
		return restaurantOnePayActivity.countLabel;
	}

	public static EditText getSearchInput(RestaurantOnePayActivity restaurantOnePayActivity) {
		return restaurantOnePayActivity.searchInput;
	}
	
	
	public static OnePayYouHuiListAdapter getYouHuiAdapter(RestaurantOnePayActivity restaurantOnePayActivity) {
		return restaurantOnePayActivity.youHuiAdapter;
	}

	/**
	 * Built with the instance and handed to Api in ensureUi for the getShopCode request.
	 */
	CallBack callBack = new OnePayCallBack(RestaurantOnePayActivity.this);

	
	/**
	 * Matched against the whole string, it accepts four forms: a number starting 1-9 with an
	 * optional point and digits ("12", "12.", "12.5"); zero, a point and a nonzero digit ("0.05");
	 * an all-zero fraction ("0.0", ".00"); or "0". There is no minus sign anywhere, so "-1",
	 * "012", "0." and ".5" all fail.
	 */
	public static final String DOUBLE_NEGATIVE = "^[1-9]\\d*\\.?\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0$";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.restaurant_one_pay);
		inflater = (LayoutInflater) getBaseContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	/**
	 * Initial user interface. Make sure all UI component is inflated/rendered
	 */
	@Override
	public void linkUiVar() {
		// getStringExtra gives null when the extra is missing, and that value goes unchanged to
		// getShopCode in ensureUi.
		shopId = getIntent().getStringExtra("shopId");
		listView = (ListView)findViewById(R.id.pull_refresh_list);
		searchInput = (EditText)findViewById(R.id.restaurant_edit_one_pay_search);
		priceLabel = (TextView)findViewById(R.id.restaurant_total_one_pay_price);
		countLabel = (TextView)findViewById(R.id.restaurant_total_one_pay_count);
		ImageView backButton = (ImageView) findViewById(R.id.user_header_action_back);
		backButton.setOnClickListener(new OnePayCloseListener(this));
		submitButton = (Button) findViewById(R.id.submit_btn);
		
		youHuiAdapter  = new OnePayYouHuiListAdapter(RestaurantOnePayActivity.this);
		listView.setAdapter(youHuiAdapter);
	}
	
	/**
	 * Bind UI event listener
	 */
	@Override
	public void bindListener() {
		
		searchInput.addTextChangedListener(new OnePayTextWatcher(this));
		
		searchInput.setOnEditorActionListener(new OnePayEditorActionListener(this));
		
		listView.setOnItemClickListener(new OnePayItemClickListener(this));
		

		submitButton.setOnClickListener(new OnePayPayListener(this));

	}

	@Override
	public void ensureUi() {
		// Message 0 is sent before the shop code request starts.
		handler.sendEmptyMessage(0);
		new Api(callBack, mApp).getShopCode(shopId);	
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public static boolean isDOUBLE_NEGATIVE(String inputPrice) {
		String log = "pattern="+DOUBLE_NEGATIVE;
		boolean isValid = false;
		// Null or blank input returns false without any matching. The blank test trims the input
		// but the match does not, so " 5" gets past this test, then fails the pattern and returns
		// false.
		if ((null != inputPrice) && (0 < inputPrice.trim().length()))
		{
			// The pattern is compiled again on every call.
			Pattern pattern = Pattern.compile(DOUBLE_NEGATIVE);
			Matcher matcher = pattern.matcher(inputPrice);
			isValid = matcher.matches();
		}
		return isValid;
	}
	
}
