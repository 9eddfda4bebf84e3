/*
 * Drives real Api calls against the server that StandInServer.start() brings up and checks which
 * CallBack method each kind of server envelope reaches. Each test gives a fresh Answer to an Api
 * and fires one request. Wait.until then turns the main looper until the Answer has heard back,
 * and the test asserts that only the expected side was filled.
 */
package com.landarex.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.landarex.app.Wait;
import com.landarex.app.type.CityType;
import com.landarex.app.type.HotelDetailMsg;
import com.landarex.app.widget.TimeUtil;
import com.mslibs.api.CallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import server.StandInServer;

/** Api.parse's envelopes reach the CallBack through the request path (loopj, BaseApi, main thread). */
@RunWith(RobolectricTestRunner.class)
public class ApiEnvelopeTest {

	/**
	 * Holds what either callback received; a null side means that callback was never called.
	 */
	static class Answer extends CallBack {
		String success;
		String failure;

		@Override
		public void onSuccess(String result) {
			success = result;
		}

		@Override
		public void onFailure(String message) {
			failure = message;
		}

		/**
		 * Stop condition for Wait.until: true once either callback has run, so a failure ends the
		 * wait as soon as a success would.
		 */
		boolean done() {
			return success != null || failure != null;
		}
	}

	@Before
	public void setUp() {
		StandInServer.start();
	}

	@Test
	public void successEnvelopeHandsTheDataToOnSuccess() {
		Answer answer = new Answer();
		new Api(answer).getGpsCity("31.2", "121.5");
		Wait.until(answer::done);
		assertNull(answer.failure);
		assertEquals("上海市", new Gson().fromJson(answer.success, CityType.class).name);
	}

	@Test
	public void failureEnvelopeHandsTheServerMessageToOnFailure() {
		Answer answer = new Answer();
		// Empty coordinates make the server send a failure envelope, and its message reaches
		// onFailure unchanged.
		new Api(answer).getGpsCity("", "");
		Wait.until(answer::done);
		assertNull(answer.success);
		assertEquals("缺少参数 lat", answer.failure);
	}

	@Test
	public void gatewayEnvelopeHandsItsDToOnSuccess() {
		Answer answer = new Answer();
		new Api(answer).getHotelInfo("101");
		Wait.until(answer::done);
		assertNull(answer.failure);
		assertEquals("北京王府井大饭店", new Gson().fromJson(answer.success, HotelDetailMsg.class).hotelname);
	}

	@Test
	public void cabinCheckEnvelopeJoinsFareSaleAndCanbook() {
		Answer answer = new Answer();
		new Api(answer).cabinverify("CA1501", "BJS", "SHB", TimeUtil.formatDayTime(new Date().getTime()), "Y", "1240", "0", "0");
		Wait.until(answer::done);
		assertNull(answer.failure);
		// Three values come back joined by commas; the first, 1240, is the fare sent in the
		// request.
		assertEquals("1240,1220,1", answer.success);
	}
}
