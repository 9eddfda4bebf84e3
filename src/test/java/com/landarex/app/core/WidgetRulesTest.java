/*
 * Plain JUnit checks, with no Robolectric runner, of the ID card validator, the bank card check,
 * the pinyin index letter and the date helpers. IDCard.IDCardValidate returns an empty string for
 * a valid number and otherwise a message naming the fault.
 */
package com.landarex.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landarex.app.widget.HanZiToPinYin;
import com.landarex.app.widget.IDCard;
import com.landarex.app.widget.TimeUtil;
import com.landarex.app.widget.bank;

import org.junit.Test;

import java.util.Calendar;

/** The checks the passenger, card-holder and bank-card forms rest on, and the date texts. */
public class WidgetRulesTest {

	@Test
	public void idCardAcceptsValidNumbers() {
		assertEquals("", IDCard.IDCardValidate("11010519491231002X"));
		assertEquals("", IDCard.IDCardValidate("11010519491231002x"));
		// 2000-02-29 is a real leap day, the counterpart of the 2001 case below; the next line
		// shows that the 15-digit format is accepted too.
		assertEquals("", IDCard.IDCardValidate("310115200002294567"));
		assertEquals("", IDCard.IDCardValidate("110105491231002"));
	}

	@Test
	public void idCardNamesEachFault() {
		assertEquals("身份证号码长度应该为15位或18位", IDCard.IDCardValidate("1101051949"));
		assertEquals("身份证15位号码都应为数字；18位号码除最后一位外，都应为数字",
				IDCard.IDCardValidate("1101051949123A002X"));
		// 2001 is no leap year
		assertEquals("身份证生日无效", IDCard.IDCardValidate("310115200102294567"));
		assertEquals("身份证生日不在有效范围", IDCard.IDCardValidate("310115209902014567"));
		assertEquals("身份证地区编码错误", IDCard.IDCardValidate("99010519491231002X"));
		// The same number as the first valid one but ending in 1 instead of X, so only the check
		// character is wrong.
		assertEquals("身份证无效，不是合法的身份证号码", IDCard.IDCardValidate("110105194912310021"));
	}

	@Test
	public void bankCardNeedsDigitsAndTheLuhnCheckDigit() {
		assertTrue(bank.checkBankCard("6222021234567890128"));
		// Differs from the valid card only in its last digit, which breaks the Luhn sum.
		assertFalse(bank.checkBankCard("6222021234567890127"));
		// A space in place of a digit is refused.
		assertFalse(bank.checkBankCard("62220212345678901 8"));
	}

	/** City lists group under the side bar's capital letters. */
	@Test
	public void cityIndexLetter() {
		assertEquals("B", HanZiToPinYin.toPinYin('北'));
		assertEquals("S", HanZiToPinYin.toPinYin('s'));
		assertEquals("#", HanZiToPinYin.toPinYin('1'));
	}

	@Test
	public void timeTexts() {
		Calendar c = Calendar.getInstance();
		// clear() leaves the milliseconds at zero, so the formatted texts match exactly.
		c.clear();
		c.set(2024, Calendar.MAY, 9, 14, 5, 30);
		assertEquals("2024-05-09", TimeUtil.formatDayTime(c.getTimeInMillis()));
		// server times are in seconds
		assertEquals("2024-05-09 14:05:30", TimeUtil.formatAllTime(c.getTimeInMillis() / 1000));
		// Times are written as hour, dash, minutes, and a one-digit hour is allowed; an equal pair
		// or an earlier first time gives true, a later first time false.
		assertTrue(TimeUtil.compareMinTime("11-30", "11-30"));
		assertTrue(TimeUtil.compareMinTime("9-30", "10-00"));
		assertFalse(TimeUtil.compareMinTime("11-30", "11-15"));
	}
}
