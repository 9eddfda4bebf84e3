/*
 * Passes 190 to BannerLayout, whose update(Activity) gives 190 × density pixels, for example 380
 * px at density 2.
 */
package com.landarex.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The carousel at 190 dp high. */
public class BannerLayout_190 extends BannerLayout {

	public BannerLayout_190(Context context, AttributeSet attrs) {
		super(context, attrs, 190);
	}
}
