/*
 * Drives the signed-in user's account screens under Robolectric against a StandInServer, checking
 * both what each screen shows and what reached the server's store. Each test builds an activity,
 * acts on it through the Screens helpers, and polls with Wait.until wherever a screen waits on a
 * server reply. Verification codes are read back from the store's "codes" table through the code
 * helper, so a code must have been requested and stored before it is typed. Store lookups take
 * user id "1" with phone 13800000000 as the signed-in user.
 */
package com.landarex.app.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;
import com.landarex.app.cropimage.CropImage;
import com.landarex.app.takeout.InvoiceAddActivity;
import com.landarex.app.takeout.TakeoutAddAdrActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.List;

import server.Md5;
import server.StandInServer;

/** The account: pay password, delivery addresses and bank cards of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	/**
	 * Set anew in setUp before each test; tests read its store to check what the screens sent.
	 */
	private StandInServer server;

	@Before
	public void setUp() {
		// The server is started before Screens.signIn, so it is up before the sign-in helper runs.
		server = StandInServer.start();
		Screens.signIn();
	}

	/**
	 * Looks up the "codes" row whose "mobile" equals the phone and returns its "code" as a string;
	 * find returns null when no row matches, so callers first wait until the row exists, or
	 * get(...) would throw.
	 */
	private String code(String phone) {
		return server.store.find("codes", "mobile", phone).get("code").getAsString();
	}

	@Test
	public void aPayPasswordIsSetWithTheCodeSentToThePhone() {
		UserAccountActivity account = Robolectric.buildActivity(UserAccountActivity.class, new Intent()).setup().get();
		// The hint becoming visible is the sign that the account screen has loaded the user from
		// the server, so the pay-password row is clicked only after it.
		Wait.until(() -> account.findViewById(R.id.textPayPwdHint).getVisibility() == View.VISIBLE);
		Screens.click(account, R.id.llayoutPayPwd);
		Intent open = Screens.next(account);
		// The account screen opens the pay-password screen with type "0" for this route, and that
		// same intent is handed to the built screen.
		assertEquals("0", open.getStringExtra("type"));
		UserAccountPaypwsActivity paypws = Robolectric.buildActivity(UserAccountPaypwsActivity.class, open).setup().get();
		Screens.click(paypws, R.id.btnGetcode);
		// Typing the code before its row exists would make the code helper throw, so this waits
		// for the server to store it.
		Wait.until(() -> server.store.find("codes", "mobile", "13800000000") != null);
		Screens.type(paypws, R.id.editpwd_new, "654321");
		Screens.type(paypws, R.id.editpwd_new2, "654321");
		Screens.type(paypws, R.id.editCode, code("13800000000"));
		Screens.click(paypws, R.id.btnSubmit);
		Wait.until(paypws::isFinishing);
		// The store holds the hex MD5 of "654321", not the typed digits, so the comparison is made
		// against Md5.hex of the same string.
		assertEquals(Md5.hex("654321"), server.store.find("users", "id", "1").get("paypwd").getAsString());
	}

	@Test
	public void theUserInfoIsShownAndSaved() {
		UserChangeInfoActivity info = Robolectric.buildActivity(UserChangeInfoActivity.class, new Intent()).setup().get();
		// The name field fills only once the server answers, so the location and the edit are
		// checked after this wait.
		Wait.until(() -> "小明".equals(Screens.text(info, R.id.edittext_user_changeinfo_name)));
		assertEquals("北京市/北京市/东城区", Screens.text(info, R.id.textview_user_register_location));
		Screens.type(info, R.id.edittext_user_changeinfo_name, "明明");
		Screens.click(info, R.id.linearlayout_user_changeinfo_modifyphone);
		Screens.click(info, R.id.button_record_submit);
		Wait.until(info::isFinishing);
		assertEquals("明明", server.store.find("users", "id", "1").get("nickname").getAsString());
		// Gender and avatar are checked along with the new nickname after the save.
		assertEquals("2", server.store.find("users", "id", "1").get("gender").getAsString());
		assertEquals("avatar1.png", server.store.find("users", "id", "1").get("avatar").getAsString());
	}

	@Test
	public void aCroppedAvatarIsUploadedOnce() throws Exception {
		UserChangeInfoActivity info = Robolectric.buildActivity(UserChangeInfoActivity.class, new Intent()).setup().get();
		// Writes a 300 x 200 JPEG at quality 90 into the temp photo file, so a picture is already
		// there when the camera result comes back.
		FileOutputStream out = new FileOutputStream(UserChangeInfoActivity.getTempPhotoFile(info));
		Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		UserChangeInfoActivity.openCamera(info);
		// Answers the camera intent the screen started with RESULT_OK and an empty intent; the
		// screen then starts CropImage.
		shadowOf(info).receiveResult(Screens.next(info), Activity.RESULT_OK, new Intent());
		CropImage crop = Screens.start(info, CropImage.class);
		crop.findViewById(R.id.crop_save).performClick();
		// The crop screen's own intent and result are fed back to the info screen, which is the
		// step that starts the upload.
		shadowOf(info).receiveResult(crop.getIntent(), Activity.RESULT_OK, shadowOf(crop).getResultIntent());
		Wait.until(() -> server.store.uploads.size() > 0);
		// After the first upload arrives, a further 500 ms is allowed to pass so that a second
		// upload would also show up before the count of exactly one is checked.
		long settled = System.currentTimeMillis() + 500;
		Wait.until(() -> System.currentTimeMillis() > settled);
		assertEquals(1, server.store.uploads.size());
	}

	@Test
	public void aPhoneChangeNeedsThePayPassword() {
		UserAccountPhoneActivity phone = Robolectric.buildActivity(UserAccountPhoneActivity.class, new Intent()).setup().get();
		// "000000" is taken as a wrong pay password; the toast is awaited and the stored mobile
		// must stay the old number.
		Screens.type(phone, R.id.editpwd, "000000");
		Screens.type(phone, R.id.editphone1, "13800000000");
		Screens.type(phone, R.id.editphone2, "13600000000");
		Screens.type(phone, R.id.editCode, "123456");
		Screens.click(phone, R.id.btnSubmit);
		Screens.waitForToast("支付密码错误");
		assertEquals("13800000000", server.store.find("users", "id", "1").get("mobile").getAsString());
	}

	@Test
	public void anAddedAddressIsListedAndCanBeDeleted() {
		// The "accout" extra of 1 is passed exactly as the screen reads it.
		UserAccountConsigneeActivity consignee = Robolectric.buildActivity(UserAccountConsigneeActivity.class,
				new Intent().putExtra("accout", 1)).setup().get();
		PullToRefreshListView list = consignee.findViewById(R.id.listview);
		// Two rows at first: one saved address and the last row that opens the add screen.
		Wait.until(() -> Screens.rows(list).size() == 2);
		assertEquals("9", Screens.text(consignee, R.id.textNum));
		// the last row opens the add screen, which saves the address and tells the lists
		Screens.rows(list).get(1).performClick();
		TakeoutAddAdrActivity add = Screens.start(consignee, TakeoutAddAdrActivity.class);
		Screens.type(add, R.id.adr_name, "李雷");
		Screens.type(add, R.id.adr_phone, "13900000000");
		Screens.type(add, R.id.adr_street, "中关村大街1号");
		// 北京市, 北京市, then the third area of the city, 海淀区
		int[][] levels = { { R.id.adr_province_row, R.id.adr_province_grid, R.id.area_a }, { R.id.adr_city_row, R.id.adr_city_grid, R.id.area_a },
				{ R.id.adr_area_row, R.id.adr_area_grid, R.id.area_c } };
		// For each level the row is opened, the grid is waited on until its options arrive, and
		// the given option in the grid's first child is clicked; the next level is only opened
		// after the previous pick.
		for (int[] level : levels) {
			Screens.click(add, level[0]);
			Wait.until(() -> Screens.children(add, level[1]).size() > 0);
			Screens.children(add, level[1]).get(0).findViewById(level[2]).performClick();
		}
		Screens.click(add, R.id.adr_submit);
		// The new address is inserted before the add row, so with three rows it sits at index 1
		// and the older address stays at index 0.
		Wait.until(() -> Screens.rows(list).size() == 3);
		assertEquals("李雷", Screens.text(Screens.rows(list).get(1), R.id.textName));
		assertEquals("海淀区", server.store.find("addresses", "name", "李雷").get("district").getAsString());

		Screens.click(consignee, R.id.btnEdit);
		// Both the row count and the delete button are waited on, because the button is looked up
		// only after edit mode has shown it.
		Wait.until(() -> Screens.rows(list).size() == 3 && Screens.rows(list).get(0).findViewById(R.id.btnDelete) != null);
		// Deleting row 0 removes the older address, which leaves the new one first, one address in
		// the store and the count text unchanged at "9".
		Screens.rows(list).get(0).findViewById(R.id.btnDelete).performClick();
		Wait.until(() -> Screens.rows(list).size() == 2);
		List<View> rows = Screens.rows(list);
		assertEquals("李雷", Screens.text(rows.get(0), R.id.textName));
		assertEquals(1, server.store.list("addresses").size());
		assertEquals("9", Screens.text(consignee, R.id.textNum));
	}

	@Test
	public void aBankCardIsAddedOnce() {
		UserAccountsAddcardActivity add = Robolectric.buildActivity(UserAccountsAddcardActivity.class, new Intent()).setup().get();
		// The phone field is prefilled with the signed-in user's number.
		assertEquals("13800000000", Screens.text(add, R.id.ediphon));
		Screens.click(add, R.id.llayoutBank);
		Wait.until(() -> add.findViewById(R.id.llayoutBankList).getVisibility() == View.VISIBLE);
		((android.view.ViewGroup) add.findViewById(R.id.llayoutBankOptions)).getChildAt(1).performClick();
		assertEquals("建设银行", Screens.text(add, R.id.TextBank));
		Screens.click(add, R.id.textGetcode);
		Wait.until(() -> server.store.find("codes", "mobile", "13800000000") != null);
		Screens.type(add, R.id.editCardNo, "6222020200112345679");
		Screens.type(add, R.id.editName, "王小明");
		Screens.type(add, R.id.editCode, code("13800000000"));
		Screens.click(add, R.id.btnSubmit);
		// The first card number is refused as already stored; only the card number is retyped
		// before the second submit, so the bank, name and code carry over.
		Screens.waitForToast("该卡号已经存在");
		Screens.type(add, R.id.editCardNo, "4111111111111111");
		Screens.click(add, R.id.btnSubmit);
		Wait.until(add::isFinishing);
		assertEquals("建设银行", server.store.find("cards", "cardNo", "4111111111111111").get("bank").getAsString());

		UserAccountsMycardsActivity cards = Robolectric.buildActivity(UserAccountsMycardsActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = cards.findViewById(R.id.listview);
		// Two rows: the card that was stored already and the one just added.
		Wait.until(() -> Screens.rows(list).size() == 2);
		// Deleting the first row removes the older card and leaves the added one.
		Screens.rows(list).get(0).findViewById(R.id.btnDelete).performClick();
		Wait.until(() -> Screens.rows(list).size() == 1);
		assertEquals("4111111111111111", Screens.text(Screens.rows(list).get(0), R.id.textCardNo));
	}

	@Test
	public void anInvoiceTitleAddedFromTheAccountIsListedAndDeletedInEditMode() {
		// The controller is kept so the screen can be paused and resumed after the add screen
		// closes.
		ActivityController<UserAccountInvoiceActivity> shown = Robolectric.buildActivity(UserAccountInvoiceActivity.class,
				new Intent().putExtra("accout", 1)).setup();
		UserAccountInvoiceActivity invoices = shown.get();
		Wait.until(() -> Screens.children(invoices, R.id.llayoutList).size() == 1);
		InvoiceAddActivity add = Screens.open(invoices, R.id.btnAdd, InvoiceAddActivity.class);
		Screens.click(add, R.id.invoice_save);
		// Saving with an empty title shows a toast and leaves the add screen open.
		assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
		Screens.type(add, R.id.invoice_title, "城市生活（北京）");
		Screens.click(add, R.id.invoice_save);
		Wait.until(add::isFinishing);
		// The screen is paused and resumed, after which the list is waited on to show the new
		// title as a second entry.
		shown.pause().resume();
		Wait.until(() -> Screens.children(invoices, R.id.llayoutList).size() == 2);
		assertEquals("城市生活（北京）", Screens.text(Screens.children(invoices, R.id.llayoutList).get(1), R.id.textName));

		Screens.click(invoices, R.id.btnEdit);
		// In edit mode the first entry, the one listed before the add, is deleted, leaving the new
		// title as the only stored invoice.
		Screens.children(invoices, R.id.llayoutList).get(0).findViewById(R.id.btnDelete).performClick();
		Wait.until(() -> Screens.children(invoices, R.id.llayoutList).size() == 1);
		assertEquals("城市生活（北京）", server.store.list("invoices").get(0).getAsJsonObject().get("title").getAsString());
	}
}
