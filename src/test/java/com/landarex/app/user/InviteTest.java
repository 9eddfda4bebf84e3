/*
 * Covers inviting friends: the share screen's QR code and share text, the list of invited users
 * with their reward, and marking a contact from the phone's address book as invited. The server is
 * started before each test but not kept, since no test here reads its store. The contact test
 * registers PhoneContacts under the contacts authority, so the contact screen's queries are
 * answered by its fixed rows: one query lists the people, then one query per person asks for that
 * person's numbers.
 */
package com.landarex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.landarex.app.R;
import com.landarex.app.Screens;
import com.landarex.app.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/** Inviting friends: the share link with its QR code, the invited users, the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

	@Before
	public void setUp() {
		StandInServer.start();
		Screens.signIn();
	}

	@Test
	public void theShareLinkCarriesTheUsersPhone() {
		UserShareActivity share = Robolectric.buildActivity(UserShareActivity.class, new Intent()).setup().get();
		// The share layout becomes visible once the screen's data arrives, and the QR image has a
		// drawable by then.
		Wait.until(() -> share.findViewById(R.id.llayoutShare).getVisibility() == View.VISIBLE);
		assertNotNull(((ImageView) share.findViewById(R.id.imageQr)).getDrawable());
		Screens.click(share, R.id.btnShare);
		// The share button starts a chooser; the intent carrying the text is the one wrapped in
		// its EXTRA_INTENT.
		Intent sent = Screens.next(share).getParcelableExtra(Intent.EXTRA_INTENT);
		String text = sent.getStringExtra(Intent.EXTRA_TEXT);
		// Only the prefix up to "http" and the path ending with the user's phone are fixed; the
		// host between them is not checked.
		assertTrue(text, text.startsWith("快来和我一起用吧：http") && text.endsWith("user/signUp?invite_tel=13800000000"));
	}

	@Test
	public void theInvitedUsersAreListedWithTheirRewards() {
		UserReListActivity invited = Robolectric.buildActivity(UserReListActivity.class, new Intent()).setup().get();
		PullToRefreshListView list = invited.findViewById(R.id.listview);
		Wait.until(() -> Screens.rows(list).size() == 1);
		View row = Screens.rows(list).get(0);
		assertEquals("小红", Screens.text(row, R.id.re_nickname));
		// The invited user's reward is shown with two decimals and the sign-up field shows the
		// empty-state text.
		assertEquals("5.00", Screens.text(row, R.id.re_kbval));
		assertEquals("无", Screens.text(row, R.id.re_signed));
	}

	/** The address book, as a phone's contacts provider answers: two people, the first with two numbers. */
	public static class PhoneContacts extends ContentProvider {
		/**
		 * Each pair holds a contact id and one number; contact "1" has two numbers and contact "2"
		 * has one.
		 */
		private static final String[][] NUMBERS = { { "1", "13900000001" }, { "1", "01088886666" }, { "2", "13900000002" } };

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			// A path starting with "/contacts" gets the two people; every other path is treated as
			// a numbers query.
			if (uri.getPath().startsWith("/contacts")) {
				MatrixCursor people = new MatrixCursor(new String[] { "_id", "display_name" });
				people.addRow(new Object[] { "1", "李雷" });
				people.addRow(new Object[] { "2", "韩梅梅" });
				return people;
			}
			MatrixCursor phones = new MatrixCursor(new String[] { "contact_id", "data1" });
			for (String[] number : NUMBERS) {
				// Only a selection exactly of the form "contact_id = <id>" matches; any other
				// wording returns no numbers, and a null selection would throw.
				if (selection.equals("contact_id = " + number[0])) {
					phones.addRow(number);
				}
			}
			return phones;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void aPhoneContactIsMarkedOnceInvited() {
		// Registered under ContactsContract.AUTHORITY, so the contact screen's resolver queries
		// reach this provider.
		Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
		UserShareFriendActivity friends = Robolectric.buildActivity(UserShareFriendActivity.class, new Intent()).setup().get();
		UserContactActivity contacts = Screens.open(friends, R.id.llayoutFriend, UserContactActivity.class);
		List<View> rows = Screens.children(contacts, R.id.pulltorefreshlistview_certification_lists);
		assertEquals(2, rows.size());
		// The two numbers of the first contact are joined with " , ".
		assertEquals("13900000001 , 01088886666", Screens.text(rows.get(0), R.id.textview_certification_number));
		rows.get(1).findViewById(R.id.button_certification).performClick();
		// The rows are fetched again after the click before checking: the invited second row shows
		// its status and hides its button, while the first row keeps its button.
		rows = Screens.children(contacts, R.id.pulltorefreshlistview_certification_lists);
		assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.textview_certification_status).getVisibility());
		assertEquals(View.GONE, rows.get(1).findViewById(R.id.button_certification).getVisibility());
		assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.button_certification).getVisibility());
	}
}
