/*
 * Implements a search screen with a product-type filter and a history of past keywords. onCreate
 * looks up the views, attaches the listeners and opens the "user" preferences. The activity
 * handles the type filter clicks itself, and the helper listeners receive this activity. Each
 * onResume reloads the saved history and rebuilds one clickable row per keyword. The type menu
 * opens from the filter label, and choosing physical or service sets searchType to 1 or 2 and
 * closes the menu.
 */
package com.landarex.app.mall;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.Jf_Rule_New;
import com.landarex.app.type.Jf_Sp;
import com.landarex.app.utils.DataUtil;
import com.landarex.app.widget.FLActivity;

import java.util.List;

import unnamed.SearchHandler;
import unnamed.SearchBackClickListener;
import unnamed.ClearHistoryClickListener;
import unnamed.SearchEditorActionListener;
import unnamed.HistoryItemClickListener;

// 搜索
public class JfSeachActivity extends FLActivity implements View.OnClickListener {
	String tag = "";

	private List<String> seachHistory;
	private LinearLayout historyContainer;
	private SharedPreferences userPrefs;// 保存用SharedPreferences
	public TextView historyLabel;
	public TextView clearHistoryText;
	public EditText searchEdit;

	public TextView titleText;
	public List<Jf_Sp> spList;
	private TextView typeFilter;
	public Jf_Rule_New rule;
	/**
	 * Defaults to 1, matching the physical choice set in onClick.
	 */
	public int searchType = 1;
	public TextView hintText;
	private LinearLayout typeMenu;
	private TextView physicalOption;
	private TextView serviceOption;
	public String keyword = "";
	private LayoutInflater inflater;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.jf_seach);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		// Must run before onResume, because setCertification inflates its rows with this inflater.
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		historyContainer = (LinearLayout) findViewById(R.id.seachHistoryList);
		historyLabel = (TextView) findViewById(R.id.searchHistoryLable);
		clearHistoryText = (TextView) findViewById(R.id.clearHistory);
		titleText = (TextView) findViewById(R.id.t_title);
		hintText = (TextView) findViewById(R.id.jfvalue);
		typeMenu = (LinearLayout) findViewById(R.id.typeMenu);
		physicalOption = (TextView) findViewById(R.id.physical);
		serviceOption = (TextView) findViewById(R.id.service);
		typeFilter = (TextView) findViewById(R.id.typeFilter);
		searchEdit = (EditText) findViewById(R.id.searchEdit);
		searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
		// This activity's onClick handles these three views, while the back button uses its own
		// listener.
		typeFilter.setOnClickListener(this);
		physicalOption.setOnClickListener(this);
		serviceOption.setOnClickListener(this);
		userPrefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		ImageView back = (ImageView) findViewById(R.id.back);
		back.setOnClickListener(new SearchBackClickListener(this));
	}

	@Override
	public void bindListener() {
		clearHistoryText.setOnClickListener(new ClearHistoryClickListener(this));
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
	}

	@Override
	public void ensureUi() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloaded on every resume, so a change made on another screen appears on return.
		seachHistory = DataUtil.getSeachlist();
		// On a null or empty list nothing is changed, so the label, clear text and rows keep their
		// current state.
		if (seachHistory != null && seachHistory.size() > 0) {
			historyLabel.setVisibility(View.VISIBLE);
			clearHistoryText.setVisibility(View.VISIBLE);
			setCertification(seachHistory);
		}
	}

	@Override
	public void onClick(View v) {
		// Tapping the filter only opens the menu; the menu closes after either option is chosen.
		switch (v.getId()) {
		case R.id.typeFilter:
			typeMenu.setVisibility(View.VISIBLE);
			break;
		case R.id.physical:
			searchType = 1;
			typeFilter.setText("实物");
			typeMenu.setVisibility(View.GONE);
			break;
		case R.id.service:
			searchType = 2;
			typeFilter.setText("服务");
			typeMenu.setVisibility(View.GONE);
			break;
		}

	}

	/**
	 * Removes every existing row first, so repeated resumes rebuild rather than append; e.g. a
	 * three-entry list always yields exactly three rows.
	 */
	protected void setCertification(final List<String> seachHistory) {
		historyContainer.removeAllViews();
		for (int i = 0; i < seachHistory.size(); i++) {
			View searchDetail = inflater.inflate(R.layout.search_detail, null);// 获得search_detail布局
			TextView searchValue = (TextView) searchDetail.findViewById(R.id.searchText);// 关键字
			searchValue.setText(seachHistory.get(i).toString()); // 为关键字textView赋值
			// Each row's listener gets the whole list and its own index, e.g. the second row
			// receives index 1.
			searchValue.setOnClickListener(new HistoryItemClickListener(this, seachHistory, i));
			historyContainer.addView(searchDetail);
		}

	}
	public Handler resultHandler = new SearchHandler(this);

}
