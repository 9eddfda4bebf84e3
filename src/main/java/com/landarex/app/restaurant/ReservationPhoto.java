/*
 * Lays out a restaurant's photos in rows of three. ensureUi takes the URL list from the "images"
 * extra and draws it at once. Without that extra it shows the loading layout and asks for the
 * pictures of "id", and callBack gets the answer; setImages lets other classes store a list.
 * setCertification rebuilds the grid from scratch on each call, and each cell gets its own
 * listener, built with the row number.
 */
package com.landarex.app.restaurant;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.landarex.app.R;
import com.landarex.app.api.Api;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.widget.FLActivity;
import com.mslibs.api.CallBack;

import java.util.ArrayList;

import unnamed.PhotoCloseClickListener;
import unnamed.PhotoFirstItemClickListener;
import unnamed.PhotoListCallback;
import unnamed.PhotoSecondItemClickListener;
import unnamed.PhotoThirdItemClickListener;

/**
 * A restaurant's photos, three to a row; a tap shows them large. Started with the pictures
 * ("images") or with the restaurant's "id", whose pictures it then loads.
 */
public class ReservationPhoto extends FLActivity {
	private ArrayList<String> images;
	private LinearLayout photoLayout;
	private LayoutInflater inflater;
	CallBack callBack = new PhotoListCallback(this);

	public static ArrayList<String> getImages(ReservationPhoto a) {
		return a.images;
	}

	public static void setImages(ReservationPhoto a, ArrayList<String> images) {
		a.images = images;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_restaurant_albums);
		inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		photoLayout = (LinearLayout) findViewById(R.id.album_photos);
	}

	@Override
	public void bindListener() {
		((ImageView) findViewById(R.id.album_back)).setOnClickListener(new PhotoCloseClickListener(this));
	}

	@Override
	public void ensureUi() {
		images = (ArrayList<String>) getIntent().getSerializableExtra("images");
		// A list that is present but empty is drawn as an empty grid, and no request is made.
		if (images != null) {
			setCertification(images);
		} else {
			((FLActivity) mActivity).showLoadingLayout("努力加载……");
			new Api(callBack).getRestaurantPictures(getIntent().getStringExtra("id"));
		}
	}

	public void setCertification(ArrayList<String> list) {
		// Clearing first makes a second call replace the grid instead of adding to it; a null list
		// leaves the grid empty.
		photoLayout.removeAllViews();
		if (list == null) {
			return;
		}
		// There is one row for each started group of three. For 7 photos the loop runs for rows 0,
		// 1 and 2, since 0, 3 and 6 are below 7 but 9 is not.
		for (int row = 0; row * 3 < list.size(); row++) {
			View view = inflater.inflate(R.layout.list_item_alb, null);
			ImageView[] cells = { (ImageView) view.findViewById(R.id.alb_a), (ImageView) view.findViewById(R.id.alb_b),
					(ImageView) view.findViewById(R.id.alb_c) };
			View.OnClickListener[] listeners = { new PhotoFirstItemClickListener(this, row),
					new PhotoSecondItemClickListener(this, row), new PhotoThirdItemClickListener(this, row) };
			for (int k = 0; k < 3; k++) {
				if (row * 3 + k < list.size()) {
					AsyncImageUtils.setImagePicasso(mContext, cells[k], list.get(row * 3 + k), R.drawable.default_bg140x140);
					cells[k].setOnClickListener(listeners[k]);
				} else {
					// INVISIBLE rather than GONE keeps the empty cells' space in the row layout.
					// So in the last row of 7 photos, two cells stay blank beside the one image.
					cells[k].setVisibility(View.INVISIBLE);
				}
			}
			photoLayout.addView(view);
		}
	}
}
