/*
 * Builds one tappable ImageView per picture URL in the intent, hands them to a pager adapter and
 * opens the pager at the requested picture. onCreate finds the pager before ensureUi fills it. A
 * missing URL list leaves the pager empty.
 */
package com.landarex.app.mall;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.landarex.app.R;
import com.landarex.app.utils.AsyncImageUtils;
import com.landarex.app.utils.Preferences;
import com.landarex.app.widget.FLActivity;
import com.landarex.common.adapter.HomePagerGalleryAdapter2;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExpandImageCloseListener;

/**
 * 查看大图: the pictures of a comment (extra "imageUrls", paths on the comment image host), opened
 * at "selectedIndex"; a tap closes.
 */
public class ExpandImageActivity extends FLActivity {
	private ViewPager pager;
	private List<View> pages = new ArrayList<View>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_big_image);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		pager = (ViewPager) findViewById(R.id.big_image_pager);
	}

	@Override
	public void ensureUi() {
		ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("imageUrls");
		if (imageUrls != null) {
			for (String url : imageUrls) {
				ImageView image = new ImageView(mContext);
				// Each URL is joined to the server base stored under COMMENT_IMG_URL and the
				// /yuyue/ path; icon_null shows until the picture loads.
				AsyncImageUtils.setImage(image, Preferences.getServerInt("COMMENT_IMG_URL") + "/yuyue/" + url, R.drawable.icon_null);
				image.setOnClickListener(new ExpandImageCloseListener(this));
				pages.add(image);
			}
		}
		pager.setAdapter(new HomePagerGalleryAdapter2(pages, this));
		// Opens at the first picture when no index is given.
		pager.setCurrentItem(getIntent().getIntExtra("selectedIndex", 0));
	}
}
