package com.landarex.app.utils;

import android.graphics.Bitmap;

import unnamed.BitmapLruCache;

/**
 * In-memory bitmap cache by URL, an eighth of the app's memory at most.
 */
public class ImageCache {
	/**
	 * The limit is in bytes of maxMemory: a 256 MB heap gives 33554432.
	 */
	private final BitmapLruCache cache = new BitmapLruCache(this, (int) (Runtime.getRuntime().maxMemory() / 8));

	public Bitmap get(String url) {
		return (Bitmap) cache.get(url);
	}

	public void put(String url, Bitmap bitmap) {
		// A null url or bitmap is ignored.
		if (url != null && bitmap != null) {
			cache.put(url, bitmap);
		}
	}
}
