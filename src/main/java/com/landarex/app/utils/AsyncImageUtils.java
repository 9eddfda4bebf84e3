package com.landarex.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;

/**
 * Loads network images into views through UrlImageViewHelper; an empty URL keeps the placeholder.
 */
public class AsyncImageUtils {

	public static void setImage(ImageView view, String url, int placeholder) {
		// A null or empty URL sets the placeholder at once and starts no load.
		if (TextUtils.isEmpty(url)) {
			view.setImageResource(placeholder);
			return;
		}
		UrlImageViewHelper.setUrlDrawable(view, url, placeholder);
	}

	public static void setImagePicasso(Context context, ImageView view, String url, int placeholder) {
		// The same load as setImage.
		setImage(view, url, placeholder);
	}

	/** width and height are the size the caller lays the view out at; the view scales the image. */
	public static void setImagePicasso(Context context, ImageView view, String url, int placeholder, int width, int height) {
		setImage(view, url, placeholder);
	}

	/** Loads the image without a view; the callback gets the bitmap (null when it fails). */
	public static void loadUrlDrawable(Context context, String url, UrlImageViewCallback callback) {
		// A null or empty URL returns without ever calling the callback, so callers waiting on it
		// get nothing.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		UrlImageViewHelper.loadUrlDrawable(context, url, callback);
	}
}
