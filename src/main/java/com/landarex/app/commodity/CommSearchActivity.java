/*
 * Lets the user search mall goods by keyword and offers hot-keyword tags fetched with
 * Api.getHotel. onCreate reads the display metrics before ensureUi starts the request, because
 * hotkey needs them to size and wrap the tags. The callback parses the JSON reply into Tip objects
 * and passes their titles to hotkey, which lays them out in horizontal rows inside
 * hotkeyContainer. Tapping a tag copies its text into the search field and clicks the search
 * button. The search button hides the default and tag areas and builds a TabMallList for the
 * keyword.
 */
package com.landarex.app.commodity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.list.TabMallList;
import com.landarex.app.type.Tip;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;
import java.util.Arrays;

public class CommSearchActivity extends FLActivity {

	private TabMallList mallList;
	private EditText searchEdit;
	private LinearLayout defaultLayout;
	private LinearLayout hotkeyContainer;
	private Button searchButton;
	private PullToRefreshListView listView;
	
	/**
	 * Filled in onCreate from the default display. hotkey uses widthPixels and density to turn dp
	 * sizes into pixels.
	 */
	DisplayMetrics displayMetrics;
	
	/**
	 * Starts empty and is replaced by the parsed reply in callback.
	 */
	ArrayList<Tip> tips = new ArrayList<Tip>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comm_search_list);
		
		displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView backView =(ImageView)findViewById(R.id.bar_back);
		backView.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				finish();
				
			}});
		listView=(PullToRefreshListView)findViewById(R.id.list);
		defaultLayout=(LinearLayout)findViewById(R.id.defaultLayout);
		hotkeyContainer=(LinearLayout)findViewById(R.id.hotkeyContainer);
		searchEdit = (EditText)findViewById(R.id.searchEdit);
		searchButton=(Button)findViewById(R.id.searchButton);
	}

	@Override
	public void bindListener() {
		searchButton.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// An empty keyword is not rejected; it goes to TabMallList as it is.
				String keyword = searchEdit.getText().toString();
				defaultLayout.setVisibility(View.GONE);
				hotkeyContainer.setVisibility(View.GONE);
				// Every search builds a new list adapter over the same view; 2 searches by keyword.
				mallList = new TabMallList(listView, mActivity, 2, null, null, keyword);
			}
		});
	}

	@Override
	public void ensureUi() {
		Api api=new Api(callBack);
		api.getHotel();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	CallBack callBack=new CallBack(){
		// the reply comes to onSuccess; callback reads it from a bundle
		public void onSuccess(String ret) {
			// Gson maps the reply, which must be a JSON array of Tip objects, to an array; it is
			// then wrapped in an ArrayList so it can go into the Bundle as a Serializable. A reply
			// that is not an array makes fromJson throw.
			Bundle bundle = new Bundle();
			bundle.putSerializable("tips", new ArrayList<Tip>(Arrays.asList(new Gson().fromJson(ret, Tip[].class))));
			callback(bundle, "tips");
		}
		@SuppressWarnings("unchecked")
		public void callback(Bundle bundle, String s) {
			tips = (ArrayList<Tip>)bundle.getSerializable("tips");
			ArrayList<String> tagList = new ArrayList<String>();
			for ( Tip tip : tips)
			{
				tagList.add(tip.title);
			}
			hotkey(tagList);
		}
	};
	
	/**
	 * Wraps the tag labels into rows. Each tag counts as its measured width plus its 6dp left
	 * margin, and a new row starts when the current row's running total would exceed the screen
	 * width less 14dp.
	 */
	public void hotkey(ArrayList<String> tags)
	{
		// For example, on a 1080-pixel screen at density 3, maxWidth is 1080 - 42 = 1038.
		int maxWidth = displayMetrics.widthPixels - (int) (14 * displayMetrics.density);
		int currentViewWidth = 0;
		
		LinearLayout viewContainer = new LinearLayout(mContext);
		viewContainer.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		viewContainer.setOrientation(LinearLayout.HORIZONTAL);
		
		// The first row is added before any tag is measured, so it is present even when tags is
		// empty.
		hotkeyContainer.addView(viewContainer);
		
		for ( int i = 0; i < tags.size(); i++ )
		{
			TextView hotkey = new TextView(mContext);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, (int) (38 * displayMetrics.density ));
			params.leftMargin = (int) (6 * displayMetrics.density);
			hotkey.setLayoutParams(params);
			hotkey.setBackgroundResource(R.drawable.bg_hot_tag);
			hotkey.setPadding((int) (12 * displayMetrics.density), 1, (int) (12 * displayMetrics.density), 1);
			hotkey.setTextColor(mContext.getResources().getColorStateList(R.color.new_common_color14));
			hotkey.setGravity(Gravity.CENTER);
			hotkey.setText(tags.get(i));
			hotkey.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					String text = ((TextView)v).getText().toString();
					searchEdit.setText(text);
					// performClick calls the search listener directly, so tapping a tag searches
					// just as if the user had typed the text and pressed search.
					searchButton.performClick();
				}
			});
			// UNSPECIFIED specs give the tag's natural width before it is attached, so the fit
			// check needs no layout pass.
			hotkey.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			// With density 3, tags of 282, 382 and 382 pixels become 300, 400 and 400. The row
			// then sums to 300, then 700, then 1100 > 1038, so the third tag opens a second row
			// whose running width restarts at 400.
			int currentWidth = hotkey.getMeasuredWidth() + (int) (6 * displayMetrics.density);
			
			currentViewWidth += currentWidth;
			
			// start a new row when the tag no longer fits in the current one
			if (currentViewWidth > maxWidth)
			{
				// If the first tag alone exceeds maxWidth, the initial row stays empty and the tag
				// goes into a new row. Any tag wider than maxWidth always ends up alone in its
				// row.
				viewContainer = new LinearLayout(mContext);
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				param.topMargin = (int) (6 * displayMetrics.density);
				viewContainer.setLayoutParams(param);
				viewContainer.setOrientation(LinearLayout.HORIZONTAL);
				hotkeyContainer.addView(viewContainer);
				
				currentViewWidth = currentWidth;
			}
			
			viewContainer.addView(hotkey);
		}
		
		// Shows the tag area and hides the default layout; the next search hides both again.
		hotkeyContainer.setVisibility(View.VISIBLE);
		defaultLayout.setVisibility(View.GONE);
	}
}
