package com.landarex.app.widget;

/** Bank card number check. */
public class bank {

	/** True for a number of digits only that passes the Luhn check digit. */
	public static boolean checkBankCard(String cardNo) {
		// The pattern must match the whole string with at least two digits. Spaces or dashes give
		// false; a null number throws.
		if (!cardNo.matches("[0-9]{2,}")) {
			return false;
		}
		int sum = 0;
		for (int i = cardNo.length() - 1, fromRight = 0; i >= 0; i--, fromRight++) {
			int digit = cardNo.charAt(i) - '0';
			// Every second digit from the right, the check digit being the first, is doubled.
			if (fromRight % 2 == 1) {
				digit *= 2;
				// E.g. 7 doubled is 14, and 14 - 9 = 5, the sum of its digits.
				if (digit > 9) {
					digit -= 9;
				}
			}
			sum += digit;
		}
		return sum % 10 == 0;
	}
}
