/*
 * Checks three small helpers: PayResult's parsing of a pay answer string, DBHistoryArea's single
 * stored entry, and TimeZoneUtils' countdown text.
 */
package com.landarex.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.landarex.app.alipay.PayResult;
import com.landarex.app.db.DBHistoryArea;
import com.landarex.app.utils.TimeZoneUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the pay, area-filter and countdown jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

	@Test
	public void payResultReadsTheStatusTheAlipayHandlerChecks() {
		// Each field sits in braces after its key; result keeps its inner quotes and ampersand as
		// written.
		PayResult paid = new PayResult("resultStatus={9000};memo={};result={partner=\"2088\"&success=\"true\"}");
		assertEquals("9000", paid.getResultStatus());
		assertEquals("partner=\"2088\"&success=\"true\"", paid.getResult());
		assertEquals("6001", new PayResult("resultStatus={6001};memo={用户取消};result={}").getResultStatus());
	}

	@Test
	public void areaHistoryKeepsOnlyTheLastList() {
		DBHistoryArea db = new DBHistoryArea(RuntimeEnvironment.getApplication());
		assertNull(db.getItems(0, 0));
		db.newItem("[{\"id\":1,\"name\":\"黄浦区\"}]");
		db.newItem("[{\"id\":2,\"name\":\"徐汇区\"}]");
		// Read through a new DBHistoryArea, so the value comes from storage and not from the
		// instance that wrote it, and the first list is gone.
		assertEquals("[{\"id\":2,\"name\":\"徐汇区\"}]", new DBHistoryArea(RuntimeEnvironment.getApplication()).getItems(0, 0));
	}

	@Test
	public void countdownTextSplitsDaysHoursMinutesSeconds() {
		// (24+1)*60+1 = 1501 minutes, which is 1 day, 1 hour and 1 minute, plus 1000 ms for 1
		// second.
		assertEquals("1天1时1分1秒", TimeZoneUtils.formatDuring(((24 + 1) * 60 + 1) * 60000L + 1000));
		// 9999 ms truncates to 9 seconds.
		assertEquals("0天0时0分9秒", TimeZoneUtils.formatDuring(9999));
	}
}
