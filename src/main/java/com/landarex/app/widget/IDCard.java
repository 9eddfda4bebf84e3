package com.landarex.app.widget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Checks a PRC resident ID number (15 or 18 characters): digits, province code, date of birth and,
 * for 18 characters, the check character.
 */
public class IDCard {
	/** Province codes (the first two digits). */
	private static final String PROVINCES = " 11 12 13 14 15 21 22 23 31 32 33 34 35 36 37 41 42 43 44 45 46 50 51 52 53 54 61 62 63 64 65 71 81 82 ";
	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	/** Check character by weighted sum mod 11. */
	private static final String CHECKS = "10X98765432";

	/** "" when the number is valid, else the message to show. */
	public static String IDCardValidate(String id) {
		if (id.length() != 15 && id.length() != 18) {
			return "身份证号码长度应该为15位或18位";
		}
		// A 15-digit number has a two-digit year of the 1900s and no check character.
		String digits = id.length() == 18 ? id.substring(0, 17) : id.substring(0, 6) + "19" + id.substring(6);
		// Only the 17 leading digits are checked here; the 18th character may be X.
		if (!digits.matches("[0-9]+")) {
			return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字";
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// Non-lenient parsing rejects dates like 19990230 instead of rolling them into March.
		format.setLenient(false);
		Date birth;
		try {
			birth = format.parse(digits.substring(6, 14));
		} catch (ParseException e) {
			return "身份证生日无效";
		}
		// The birth date must fall within the last 150 years and not in the future.
		Calendar oldest = Calendar.getInstance();
		oldest.add(Calendar.YEAR, -150);
		if (birth.after(new Date()) || birth.before(oldest.getTime())) {
			return "身份证生日不在有效范围";
		}
		// The spaces around the code make only whole two-digit codes in the list match.
		if (!PROVINCES.contains(" " + digits.substring(0, 2) + " ")) {
			return "身份证地区编码错误";
		}
		if (id.length() == 18) {
			int sum = 0;
			for (int i = 0; i < 17; i++) {
				// The weighted sum of the 17 digits mod 11 indexes CHECKS, e.g. a remainder of 2
				// requires 'X'.
				sum += (digits.charAt(i) - '0') * WEIGHTS[i];
			}
			// A lower-case x is accepted as X.
			if (Character.toUpperCase(id.charAt(17)) != CHECKS.charAt(sum % 11)) {
				return "身份证无效，不是合法的身份证号码";
			}
		}
		return "";
	}
}
