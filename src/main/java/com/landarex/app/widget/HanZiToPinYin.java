package com.landarex.app.widget;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/** Index letter of a character for the city lists and their side bar (pinyin4j). */
public class HanZiToPinYin {
	/**
	 * One shared format, set once in the static block. Upper case matches the A–Z side bar, and no
	 * tones leaves letters only.
	 */
	private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
	static {
		FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
	}

	/**
	 * The first letter of a Chinese character's pinyin (its first reading), in capitals: 北 gives
	 * "B". A Latin letter gives itself in capitals, anything else "#".
	 */
	public static String toPinYin(char c) {
		try {
			String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
			// Characters with no pinyin reading return null here and fall through to the Latin
			// check.
			if (pinyin != null && pinyin.length > 0) {
				// Characters with several readings use the first one only.
				return pinyin[0].substring(0, 1);
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			// not reached with this format
		}
		// Only ASCII letters pass. Digits, full-width letters and symbols give "#".
		if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
			return String.valueOf(Character.toUpperCase(c));
		}
		return "#";
	}
}
