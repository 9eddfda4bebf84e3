/*
 * Lists a restaurant's comments under a star image and a comment count taken from the extras. When
 * a serialized "c" list is present, ensureUi adds its rows at once. Otherwise it shows a loading
 * layout and calls comm_list for the restaurant's "id" through an Api built with this activity's
 * callback. setCertification takes a loaded list, clears the layout and adds its rows. Both paths
 * build the rating line the same way, passing each score through parse and
 * ReservationViewActivity_x.getServer before addComment inflates the row.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.comment;
import com.landarex.app.type.x_comm$co;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.ReservationCommentListCallBack;
import unnamed.ReservationCommentCloseClickListener;

/**
 * A restaurant's comments under its level ("Level", star picture "im") and count ("Num"). The
 * older detail screen hands the comments over ("c"); with the restaurant's "id" they are loaded.
 */
public class ReservationCommentActivity extends FLActivity {
	private LinearLayout commentLayout;
	private LayoutInflater inflater;
	CallBack callBack = new ReservationCommentListCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_restaurant_comment);
		// Fetched before ensureUi, which already needs it through addComment.
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		commentLayout = (LinearLayout) findViewById(R.id.comment_list);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.comment_back)).setOnClickListener(new ReservationCommentCloseClickListener(this));
	}

	@Override
	public void ensureUi() {
		((ImageView) findViewById(R.id.comment_level)).setImageResource(getIntent().getIntExtra("im", R.drawable.star0));
		((TextView) findViewById(R.id.comment_num)).setText(getIntent().getStringExtra("Num") + "条评价");
		// The presence of "c" decides the path. When it is present, no request is made.
		ArrayList<comment> comments = (ArrayList<comment>) getIntent().getSerializableExtra("c");
		if (comments != null) {
			for (comment c : comments) {
				addComment(c.getUserID(), c.getAppraiseDate(), "口味：" + ReservationViewActivity_x.getServer(parse(c.getFlavor()))
						+ "环境：" + ReservationViewActivity_x.getServer(parse(c.getSurroundings()))
						+ "服务：" + ReservationViewActivity_x.getServer(parse(c.getService())), c.getContent());
			}
		} else {
			((FLActivity) mActivity).showLoadingLayout("努力加载……");
			// Called with 10, 1 and the restaurant id on an Api built with this screen's callback.
			new Api(callBack).comm_list(10, 1, getIntent().getStringExtra("id"));
		}
	}

	/** Shows the loaded comments. */
	public void setCertification(ArrayList<x_comm$co> list) {
		// Clearing first means a repeated call replaces the rows instead of appending to them.
		commentLayout.removeAllViews();
		for (x_comm$co c : list) {
			addComment(c.creator, c.createTime, "口味：" + ReservationViewActivity_x.getServer(parse(c.taste))
					+ "环境：" + ReservationViewActivity_x.getServer(parse(c.environment))
					+ "服务：" + ReservationViewActivity_x.getServer(parse(c.services)), c.content);
		}
	}

	private void addComment(String user, String date, String rating, String content) {
		// Inflated without a parent, then attached by the addView below.
		View view = inflater.inflate(R.layout.list_item_comment, null);
		((TextView) view.findViewById(R.id.comment_item_user)).setText(user);
		((TextView) view.findViewById(R.id.comment_item_date)).setText(date);
		((TextView) view.findViewById(R.id.comment_item_rating)).setText(rating);
		((TextView) view.findViewById(R.id.comment_item_content)).setText(content);
		commentLayout.addView(view);
	}

	/**
	 * Any text that is not a plain integer gives 0. "4.5" gives 0, and so does null, since
	 * parseInt throws NumberFormatException for it.
	 */
	private static int parse(String score) {
		try {
			return Integer.parseInt(score);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
