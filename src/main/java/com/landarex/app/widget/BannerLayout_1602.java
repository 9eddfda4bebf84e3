/*
 * Passes 160 to BannerLayout, so update(Activity) sets 160 × density pixels, for example 480 px at
 * density 3.
 */
package com.landarex.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The carousel at 160 dp high. */
public class BannerLayout_1602 extends BannerLayout {

	public BannerLayout_1602(Context context, AttributeSet attrs) {
		super(context, attrs, 160);
	}
}
