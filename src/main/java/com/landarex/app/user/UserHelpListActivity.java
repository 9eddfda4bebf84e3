/*
 * Loads the help questions through Api, with the reply going to callBack, and shows them as a
 * column of inflated rows. setCertification rebuilds the rows from a given list. getTips and
 * setTips let code outside the class keep a list on the private field, and each row's click
 * listener gets a list and the row's index.
 */
package com.landarex.app.user;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.Tip;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.HelpListBackListener;
import unnamed.HelpListItemClickListener;
import unnamed.HelpListLoadCallBack;

/**
 * 帮助：问题列表
 */
public class UserHelpListActivity extends FLActivity {
	private ArrayList<Tip> tips;
	private LinearLayout listLayout;

	public CallBack callBack = new HelpListLoadCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_about_help_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		findViewById(R.id.imageview_public_titlebar_back).setOnClickListener(new HelpListBackListener(this));
		listLayout = (LinearLayout) findViewById(R.id.llayoutList);
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		// Sent once per creation, right after the loading layout is shown; returning to the screen
		// does not reload it.
		new Api(callBack, mApp).get_title();
	}

	/** One row per question. */
	public void setCertification(ArrayList<Tip> tips) {
		// Clearing first keeps a second call from adding duplicate rows after the old ones; an
		// empty list leaves the column blank.
		listLayout.removeAllViews();
		for (int i = 0; i < tips.size(); i++) {
			TextView row = (TextView) getLayoutInflater().inflate(R.layout.list_item_help, null);
			row.setText(tips.get(i).title);
			// Each listener keeps the list passed in and its own index. For example, the third
			// row's listener gets index 2 and that same list, even if the tips field is replaced
			// later.
			row.setOnClickListener(new HelpListItemClickListener(this, tips, i));
			listLayout.addView(row);
		}
	}

	public static ArrayList<Tip> getTips(UserHelpListActivity activity) {
		return activity.tips;
	}

	/**
	 * Only stores the list; the rows change only when setCertification is called.
	 */
	public static void setTips(UserHelpListActivity activity, ArrayList<Tip> tips) {
		activity.tips = tips;
	}
}
