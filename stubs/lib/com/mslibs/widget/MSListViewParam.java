/*
 * Replacement for the com.mslibs list library: one view of a list row and what to show in it (a
 * text, an image resource or an image URL, the visibility and a click listener).
 */
package com.mslibs.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

public class MSListViewParam {

	private final int viewId;
	private final String text;
	private final int drawable;
	private final boolean visible;
	private boolean async;
	private String url;
	private View.OnClickListener listener;

	public MSListViewParam(int viewId, String text, boolean visible) {
		this.viewId = viewId;
		this.text = text;
		this.drawable = 0;
		this.visible = visible;
	}

	public MSListViewParam(int viewId, int drawable, boolean visible) {
		this.viewId = viewId;
		this.text = null;
		this.drawable = drawable;
		this.visible = visible;
	}

	public void setImgAsync(boolean async, Context context) {
		this.async = async;
	}

	/** The image at url replaces the placeholder once it has loaded. */
	public void setItemTag(String url, int width, int height) {
		this.url = url;
	}

	/** As setItemTag; the image is scaled to the view. */
	public void setItemResizeTag(String url, int width, int height) {
		this.url = url;
	}

	public void setOnclickLinstener(View.OnClickListener listener) {
		this.listener = listener;
	}

	void bind(View row) {
		View view = row.findViewById(viewId);
		if (view == null) {
			return;
		}
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
		if (view instanceof TextView && text != null) {
			((TextView) view).setText(text);
		} else if (view instanceof ImageView && drawable != 0) {
			if (async && !TextUtils.isEmpty(url)) {
				UrlImageViewHelper.setUrlDrawable((ImageView) view, url, drawable);
			} else {
				((ImageView) view).setImageResource(drawable);
			}
		}
		if (listener != null) {
			view.setOnClickListener(listener);
		}
	}
}
