package com.landarex.app.utils;

import android.util.TypedValue;
import android.view.LayoutInflater;

/**
 * Converts a size in a TypedValue unit (dip, sp, ...) to pixels of the screen.
 */
public class PxAndDip {

	public static float getRawSize(LayoutInflater inflater, int unit, float size) {
		// Example: 10 dip on a screen with density 2.0 gives 20.0 px.
		return TypedValue.applyDimension(unit, size, inflater.getContext().getResources().getDisplayMetrics());
	}
}
