/*
 * Shows text from the "content" extra, plus a favourite button and a comment area that act on a
 * MallInfo. mallInfo starts null and is set only when callBack receives the "foodwz.getmallinfo"
 * tag with a non-null "mi" value. Until then, a tap on the comment area returns early. A logged-in
 * tap on the favourite button also returns early. Login state comes from the "user"
 * SharedPreferences: when Util.NoReg returns true, the favourite button opens RegActivity instead.
 * The callback fills the comment area with one of two cell layouts, chosen by reviewCount.
 */
package com.landarex.app.commodity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.type.MallInfo;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

public class FoodwzInfoActivity extends FLActivity {

	private ScrollView scrollView;
	@SuppressWarnings("unused")
	private LayoutInflater inflater;
	private LinearLayout contentLayout;// 评论列表布局
	private TextView contentText;
	private ImageButton favoriteButton;// 收藏按钮
	/**
	 * Public and null until callBack stores a reply; both click listeners check it before use.
	 */
	public MallInfo mallInfo;

	private SharedPreferences preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG=TAG;
		inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		setContentView(R.layout.activity_foodwz_info);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		contentText=(TextView) findViewById(R.id.content);
		ImageView backview = ((ImageView) findViewById(R.id.bar_back));//点击返回
		backview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		scrollView=(ScrollView)findViewById(R.id.rootView);
		// Opened here so the favourite listener can pass it to Util.NoReg.
		preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
		contentText=(TextView)findViewById(R.id.content);
		contentLayout=(LinearLayout)findViewById(R.id.commentLayout);
		favoriteButton=(ImageButton)findViewById(R.id.favoriteButton);
	}

	@Override
	@SuppressLint("ResourceAsColor")
	public void bindListener() {
		contentLayout.setOnClickListener(new OnClickListener() {//跳到评论页面
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mActivity, CommentList.class);
				// The Intent is built before this check, so with a null mallInfo it is dropped and
				// the tap does nothing.
				if(mallInfo==null){
					return;
				}
				intent.putExtra("type", 0);
				intent.putExtra(CommentList.MALL_ID, mallInfo.id);
				intent.putExtra("Is", mallInfo.Is);
				mActivity.startActivity(intent);
			}
		});
		// A logged-in tap does nothing until the callback has stored mallInfo.
		favoriteButton.setOnClickListener(new OnClickListener(){//未登录时跳到注册界面，否则收藏
			@Override
			public void onClick(View view) {
				if (Util.NoReg(null, preferences)) {//判断是否登陆
					Intent intent = new Intent(mActivity, RegActivity.class);
					mActivity.startActivity(intent);
				}else{
					if (mallInfo == null) {
						return;
					}
					mallInfo.like();
					// The icon is chosen from On after like() returns. "1" selects log_up; any
					// other value, including null, selects unmy.
					if ("1".equals(mallInfo.On)) {//收藏按钮
						view.setBackgroundResource(R.drawable.log_up);
					} else {
						view.setBackgroundResource(R.drawable.unmy);
					}
				}
			}});
	}

	@Override
	public void ensureUi() {
		Intent intent=getIntent();
		contentText.setText(intent.getStringExtra("content"));
	}
	public CallBack callBack = new CallBack() {

		@Override
		public void callback(Bundle bundle, String tag) {
			// Other tags, or a missing "mi" value, leave the comment area untouched.
			if ("foodwz.getmallinfo".equals(tag)) {
				if (bundle.getSerializable("mi")!=null) {
					mallInfo = (MallInfo) bundle.getSerializable("mi");
						// Clearing first ensures that each callback run leaves exactly one cell in
						// the layout.
						contentLayout.removeAllViews();
					// Only a reviewCount of exactly "1" selects this cell. Any other value,
					// including null, takes the else branch, which reads the first review, so r
					// must then hold at least one entry or get(0) throws.
					if ("1".equals(mallInfo.reviewCount)) {//无评论时的界面
						contentLayout.removeAllViews();
						RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(//无评论的布局
								R.layout.comment_list_cell_nocomment, null,
								false);
						ImageView imageView = (ImageView) view
								.findViewById(R.id.star3);
						RatingStar rs = new RatingStar(mContext);//评分前的图标
						rs.setStar(imageView, mallInfo.total, mActivity,
								R.drawable.comm_stard_s,
								R.drawable.comm_star_s);
						contentLayout.addView(view);
					} else {//有评论时的界面
						contentLayout.removeAllViews();
						RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(//有评论的布局
								R.layout.comment_list_cell, null, false);
						ImageView imageView = (ImageView) view
								.findViewById(R.id.star);
						RatingStar rs = new RatingStar(mContext);//评分前的图标
						rs.setStar(imageView, mallInfo.total, mActivity,
								R.drawable.comm_star_s,
								R.drawable.comm_star_small_c);
						ImageView imageViewS = (ImageView) view
								.findViewById(R.id.star1);
						// The second star image is set from the first review's own total, not from
						// the mall's total.
						rs.setStar(imageViewS, mallInfo.r.get(0).total,
								mActivity, R.drawable.comm_star_small_c,
								R.drawable.comm_star_c);
						//评论者
						TextView reviewName = (TextView) view
								.findViewById(R.id.reviewname);
						reviewName.setText(mallInfo.r.get(0).nickname);//用户名
						//评论内容
						TextView review = (TextView) view
								.findViewById(R.id.content);
						// Puts object and review on separate lines: object "A" and review "B" give
						// "A \n B".
						String text = mallInfo.r.get(0).object + " \n "
								+ mallInfo.r.get(0).review;
						review.setText(text);
						contentLayout.addView(view);
					}
				}
			}
		}
	};

	}
