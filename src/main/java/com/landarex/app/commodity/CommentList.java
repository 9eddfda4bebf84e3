/*
 * Loads one goods item's info for its review list: onCreate runs linkUiVar, bindListener and
 * ensureUi in that order, and ensureUi shows a loading layout while the Api request goes out.
 */
package com.landarex.app.commodity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import unnamed.CommentListCallBack;
import unnamed.EventBackClickListener;

/**
 * The reviews of one goods item, whose id comes in the MALL_ID extra.
 */
public class CommentList extends FLActivity {
	public static final String MALL_ID = "mall_id";
	private LinearLayout container;
	/**
	 * A field initializer, so it exists before onCreate hands it to the Api.
	 */
	CallBack callBack = new CommentListCallBack(this);

	/**
	 * Lets other classes reach the private container.
	 */
	public static LinearLayout getContainer(CommentList activity) {
		return activity.container;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_list);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageView back = (ImageView) findViewById(R.id.bar_back);
		back.setOnClickListener(new EventBackClickListener(this));
		container = (LinearLayout) findViewById(R.id.comment_container);
	}

	@Override
	public void ensureUi() {
		showLoadingLayout("努力加载……");
		// A missing MALL_ID extra sends a null id.
		new Api(callBack).getMallInfo(getIntent().getStringExtra(MALL_ID));
	}
}
