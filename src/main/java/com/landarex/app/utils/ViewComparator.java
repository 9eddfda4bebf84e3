package com.landarex.app.utils;

import com.landarex.app.type.Viewcity;
import com.landarex.app.widget.HanZiToPinYin;

import java.util.Comparator;

/**
 * Sorts train-city entries by the pinyin initial of the first character of their name.
 */
public class ViewComparator implements Comparator<Viewcity> {

	@Override
	public int compare(Viewcity c0, Viewcity c1) {
		// Only the first character counts, so same-initial names compare equal and keep their
		// order under a stable sort. An empty name throws.
		char st0 = HanZiToPinYin.toPinYin(c0.name.charAt(0)).charAt(0);
		char st1 = HanZiToPinYin.toPinYin(c1.name.charAt(0)).charAt(0);
		return st0 - st1;
	}
}
