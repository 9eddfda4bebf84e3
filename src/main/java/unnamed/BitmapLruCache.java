/*
 * Caches bitmaps in memory and counts each entry by its pixel bytes, so the capacity passed to the
 * constructor is a byte budget.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.landarex.app.utils.ImageCache;

public final class BitmapLruCache extends LruCache {

	public BitmapLruCache(ImageCache paramImageCache, int paramInt) {
		super(paramInt);
		this.imageCache = paramImageCache;
	}

	final ImageCache imageCache;

	@Override
	protected final int sizeOf(Object paramObject1, Object paramObject2) {
		Bitmap localBitmap = (Bitmap) paramObject2;
		// For example, a 640×320 ARGB_8888 bitmap counts as 2560 × 320 = 819,200.
		return localBitmap.getRowBytes() * localBitmap.getHeight();
	}

}
