/*
 * Shows the details of the spot whose "SeneryID" arrives in the intent. ensureUi reads the id,
 * disables the booking button and calls Api.getViewInfo with callBack. setViewpoint stores the
 * loaded detail and is the one place where the button is enabled again. Static getters expose the
 * views and stored state to outside listener and callback classes. getImagename turns a grade
 * count into one of five drawables.
 */
package com.landarex.app.viewpoint;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.type.ViewpointInfo;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.DetailBackClickListener;
import unnamed.DetailWriteClickListener;
import unnamed.ViewpointDetailCallBack;

/**
 * 景点详情：图片、名称、等级、价格、地址、简介与购票须知；预订门票
 */
public class ViewpointShowActivity extends FLActivity {
	private String seneryId;
	private ViewpointInfo viewpoint;
	/**
	 * A raw ArrayList that holds whatever setViewpoints is given.
	 */
	private ArrayList viewpoints;
	private TextView nameView, priceView, addressView, summaryView;
	private View imageView;
	private ImageView mainImageView;
	private Button writeButton;
	CallBack callBack = new ViewpointDetailCallBack(this);

	public static String getSeneryId(ViewpointShowActivity a) {
		return a.seneryId;
	}

	public static ViewpointInfo getViewpoint(ViewpointShowActivity a) {
		return a.viewpoint;
	}

	public static void setViewpoint(ViewpointShowActivity a, ViewpointInfo viewpoint) {
		a.viewpoint = viewpoint;
		// This needs writeButton, which linkUiVar sets, so setViewpoint must not run before
		// onCreate has linked the views.
		a.writeButton.setEnabled(true);
	}

	public static ArrayList getViewpoints(ViewpointShowActivity a) {
		return a.viewpoints;
	}

	public static void setViewpoints(ViewpointShowActivity a, ArrayList viewpoints) {
		a.viewpoints = viewpoints;
	}

	public static TextView getNameView(ViewpointShowActivity a) {
		return a.nameView;
	}

	public static TextView getPriceView(ViewpointShowActivity a) {
		return a.priceView;
	}

	public static TextView getAddressView(ViewpointShowActivity a) {
		return a.addressView;
	}

	public static TextView getSummaryView(ViewpointShowActivity a) {
		return a.summaryView;
	}

	public static View getImageView(ViewpointShowActivity a) {
		return a.imageView;
	}

	public static ImageView getMainImageView(ViewpointShowActivity a) {
		return a.mainImageView;
	}

	/** 等级图：A 的个数 1 至 5，如 AAAAA 为五个 A */
	public int getImagename(int grade) {
		int[] images = { R.drawable.viewpoint_grade1, R.drawable.viewpoint_grade2, R.drawable.viewpoint_grade3,
				R.drawable.viewpoint_grade4, R.drawable.viewpoint_grade5 };
		// The grade is clamped to the range 1 to 5 before indexing. Grade 3 gives index 2
		// (grade3), 0 or a negative grade gives grade1, and 7 gives grade5.
		return images[Math.max(1, Math.min(5, grade)) - 1];
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpoint_show);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		((ImageView) findViewById(R.id.back)).setOnClickListener(new DetailBackClickListener(this));
		mainImageView = (ImageView) findViewById(R.id.viewpoint_image);
		nameView = (TextView) findViewById(R.id.viewpoint_name);
		// Kept as a plain View, because only its id is looked up here.
		imageView = findViewById(R.id.viewpoint_grade);
		priceView = (TextView) findViewById(R.id.viewpoint_price);
		addressView = (TextView) findViewById(R.id.viewpoint_address);
		summaryView = (TextView) findViewById(R.id.viewpoint_summary);
		writeButton = (Button) findViewById(R.id.confirm_btn);
	}

	@Override
	public void bindListener() {
		writeButton.setOnClickListener(new DetailWriteClickListener(this));
	}

	@Override
	public void ensureUi() {
		// Read here rather than in linkUiVar, and null if the extra is absent. getSeneryId returns
		// this same value.
		seneryId = getIntent().getStringExtra("SeneryID");
		// 详情到了才能预订
		writeButton.setEnabled(false);
		new Api(callBack).getViewInfo(seneryId);
	}
}
