package com.landarex.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.landarex.app.Wait;
import com.landarex.app.type.CityType;
import com.mslibs.api.CallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Api.parse's envelopes reach the CallBack through the request path (loopj, BaseApi, main thread). */
@RunWith(RobolectricTestRunner.class)
public class ApiEnvelopeTest {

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
		new Api(answer).getGpsCity("", "");
		Wait.until(answer::done);
		assertNull(answer.success);
		assertEquals("缺少参数 lat", answer.failure);
	}
}
