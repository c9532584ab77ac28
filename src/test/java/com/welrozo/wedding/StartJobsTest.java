/*
 * Robolectric tests that drive the app's start, join, login, account recovery, timeline, menus,
 * ads, settings, push, location and connectivity paths against the backend that AppHost provides.
 * Each test seeds data in one of two ways: through the app's own SOAP request classes, as another
 * phone would, or by writing rows straight into the backend state. It then launches or signs into
 * a screen, clicks views, lets the looper run through AppHost.runUntil, and checks views, dialogs,
 * started intents, toasts and backend rows. Before each test the SOAP base URL is pointed at the
 * backend. Member ids come from one counter shared by the class. Tests that change shared data,
 * such as an ad row's status or the base URL, restore it in finally blocks.
 */
package com.welrozo.wedding;

import static com.welrozo.wedding.AppHost.state;
import static com.welrozo.wedding.AppHost.as;
import static com.welrozo.wedding.AppHost.dialogButton;
import static com.welrozo.wedding.AppHost.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.messaging.RemoteMessage;
import com.neurospeech.wsclient.SoapWebService;
import com.welrozo.wedding.android.Push.NFirebaseMessagingService;
import com.welrozo.wedding.android.activity.ActivityPushReceiver;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_ad_close;
import com.welrozo.wedding.android.activity.activity_ad_start;
import com.welrozo.wedding.android.activity.activity_alarm_list;
import com.welrozo.wedding.android.activity.activity_alert;
import com.welrozo.wedding.android.activity.activity_calendar;
import com.welrozo.wedding.android.activity.activity_chat;
import com.welrozo.wedding.android.activity.activity_chat_list;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.activity.activity_diary;
import com.welrozo.wedding.android.activity.activity_diary_category;
import com.welrozo.wedding.android.activity.activity_login;
import com.welrozo.wedding.android.activity.activity_login_loading;
import com.welrozo.wedding.android.activity.activity_main;
import com.welrozo.wedding.android.activity.activity_member_profile;
import com.welrozo.wedding.android.activity.activity_menu;
import com.welrozo.wedding.android.activity.activity_notify;
import com.welrozo.wedding.android.activity.activity_setup;
import com.welrozo.wedding.android.activity.activity_store;
import com.welrozo.wedding.android.activity.activity_timeline_config;
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.activity.activity_univ_news_alarm;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.webservice.account.RequestJoin;
import com.welrozo.wedding.android.webservice.account.account;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestJoinCafeMember;
import com.welrozo.wedding.android.webservice.cafe.RequestSetCafeBoardItem;
import com.welrozo.wedding.android.webservice.main_service.RequestSetPoint;
import com.welrozo.wedding.android.webservice.main_service.TimeLineItem;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.qna.RequestQNASetItem;
import com.welrozo.wedding.android.webservice.qna.TQNAListItem;
import com.welrozo.wedding.android.webservice.qna._472_QNA;
import com.welrozo.wedding.android.webservice.univ_service.RequestSetUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;
import com.welrozo.wedding.android.webservice.world.RequestSetTALKBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

import backend.Row;

/** Start, join, log in, account recovery, the main timeline and menus, ads, settings, push. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
	/**
	 * Seed for newId, taken from the clock once per class load. For example, a nanoTime ending in
	 * 123456 gives 1000 + 123456 % 8000 = 1000 + 3456 = 4456, so the first id made with prefix
	 * "sjoin" would be "sjoin4456".
	 */
	private static int serial = 1000 + (int) (System.nanoTime() % 8000);

	/**
	 * Runs before each test, so every request below and every screen the app opens reach the
	 * backend's current address.
	 */
	@Before
	public void backend() {
		AppHost.backend();
		// Sets the global base URL from AppHost.backend().baseUrl(). The connectivity test
		// overrides it and restores this same value in its finally block.
		SoapWebService.setGlobalBaseUrl(AppHost.backend().baseUrl());
	}

	/** A fresh member id for this JVM: lowercase letters and digits, at most 12 (the join form's limit) for a prefix of up to 6. */
	private static String newId(String prefix) {
		// Post-increment, so each call in this JVM gets the next number. The same prefix therefore
		// never yields the same id twice within one run.
		return prefix + (serial++);
	}

	/** A member who joined (password id + "-pw"), as another phone would have done. */
	private static String member(String prefix) throws Exception {
		// The password is id + "-pw" as sent, with no hashing. Such members are used as authors of
		// posts, not for typed logins.
		String id = newId(prefix);
		join(id, id + "-pw");
		return id;
	}

	/** A member who joined with the password typed as plain (the app sends its MD5 in Base64). */
	private static String member(String prefix, String plain) throws Exception {
		String id = newId(prefix);
		// Hashes the plain text with MD5 and Base64-encodes the 16-byte digest, giving 24
		// characters that end in "==". Typing the same plain text into the login form then matches
		// the stored value, which the login test relies on with "secret1".
		join(id, java.util.Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("MD5").digest(plain.getBytes())));
		return id;
	}

	private static void join(String id, String password) throws Exception {
		RequestJoin join = new RequestJoin();
		join.setRequestorID(id);
		join.setRequestorPassword(password);
		join.setNICKNAME("닉" + id);
		join.setEMAIL(id + "@example.com");
		// The join response is not read, so a join that the backend refuses does not stop the
		// caller.
		new account().JoinMember(join);
	}

	/** A talk post (world) of member id; photos as PHOTO_FILENAME ("normal:mini:w:w:h:h,..."). */
	private static void talk(String id, String contents, String photos) throws Exception {
		// The request is filled for author id before any field is set; setSetType(0) with no
		// REF_KEY posts a new item.
		RequestSetTALKBoardItem r = as(id, new RequestSetTALKBoardItem());
		r.setSetType(0);
		r.setSERVICE("1");
		r.setCATEGORY("0");
		r.setCONTENTS(contents);
		r.setSECRET(0);
		// Flags the post as carrying photos only when the PHOTO_FILENAME string is non-empty.
		r.setUSED_PHOTO(photos.isEmpty() ? 0 : 1);
		r.setPHOTO_FILENAME(photos);
		// Asserting the result makes a failed seed post fail the test at setup, not later as a
		// missing row.
		assertTrue(new world().setTALKBoardItem(r).getResult());
	}

	/** A post of member id on the Q&A board of company companyId. */
	private static void companyPost(String id, String companyId, String contents) throws Exception {
		RequestSetUnivBoardItem r = as(id, new RequestSetUnivBoardItem());
		r.setSetType(0);
		// SERVICE "3" is the kind that the filter test later expects for every company-board row,
		// while talk posts carry "1".
		r.setSERVICE("3");
		r.setCATEGORY("0");
		r.setCOMM_ID(companyId);
		r.setCLASS("0");
		r.setSECRET(0);
		r.setUSED_PHOTO(0);
		r.setTITLE(contents);
		r.setCONTENTS(contents);
		assertTrue(new univ_info().setUnivBoardItem(r).getResult());
	}

	/** The staff of company lumiere (seed: its USER_ID lumiere01) writes to customer in chat; the message's key. */
	private static int companyWrites(String customer, String contents) throws Exception {
		// Joins the staff member first. That response is ignored, so repeated calls across tests
		// still go on to send the message.
		join("lumiere01", "lumiere01-pw");
		RequestQNASetItem chat = as("lumiere01", new RequestQNASetItem());
		chat.setSetType(0);
		TQNAListItem message = new TQNAListItem();
		message.setCOMPANY_GROUPID("lumiere");
		message.setCUSTOMER_ID(customer);
		// SEND_TYPE 0 marks the company-to-customer direction here; the customer's own question in
		// the staff test uses 1.
		message.setSEND_TYPE(0);
		message.setMSG_TYPE(0);
		message.setCONTENTS(contents);
		chat.setItem(message);
		com.welrozo.wedding.android.webservice.qna.ResponseQNASetItem sent = new _472_QNA().SetQNAItem(chat);
		assertTrue(sent.getResult());
		// Returns the stored message's UNIQ_KEY. The open-chat push test sends this key as mKey so
		// the app can fetch that exact message.
		return sent.getUNIQ_KEY();
	}

	private static activity_login launchLogin() {
		// Permissions must be granted before launch. The denied-permission test shows that the
		// login screen finishes when one is missing.
		AppHost.grantPermissions();
		return AppHost.launch(activity_login.class, new Intent(RuntimeEnvironment.getApplication(), activity_login.class));
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Clicks a control and runs the looper until the screen's loading panel is closed again. */
	private static void click(Activity a, int id) {
		// Waits for the loading panel so that the dialog, toast or next screen the click causes
		// exists before the caller asserts on it.
		a.findViewById(id).performClick();
		AppHost.waitLoaded(a);
	}

	/** The messages of the dialogs shown since the test began. */
	private static List<String> shownMessages() {
		// Reads every dialog Robolectric recorded since the test began, not only the latest.
		// Non-alert dialogs are skipped, and a null message becomes the string "null".
		List<String> messages = new ArrayList<String>();
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d instanceof AlertDialog)
				messages.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
		return messages;
	}

	/** The next screen an activity started, or null; it is not launched. */
	private static Class<?> nextScreen(Activity from) {
		// Gives runUntil a condition that is never true, so only its 100 ms limit ends the loop,
		// letting posted work start its screen.
		AppHost.runUntil(() -> false, 100);
		// getNextStartedActivity removes the intent it returns, so a second call sees the next one
		// or null.
		Intent next = shadowOf(from).getNextStartedActivity();
		// Intents with no component, such as an ACTION_VIEW link, are reported as null, the same
		// as no start at all.
		return next == null || next.getComponent() == null ? null : classOf(next);
	}

	private static Class<?> classOf(Intent intent) {
		try {
			// Resolves the started screen's class by its component name. An unknown name is
			// rethrown unchecked so callers need no throws clause.
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Drops the screens started so far (the start prompts' and others'). */
	private static void drainStarted(Activity a) {
		// Pops started intents until the queue is empty, so a later nextScreen, opens or tap sees
		// only what happens after this point.
		while (shadowOf(a).getNextStartedActivity() != null)
			;
	}

	/** The timeline rows of activity_main's text list (header and footer left out). */
	private static List<TimeLineItem> rows(Activity main) {
		// The adapter also holds a header and a paging footer. Only TimeLineItem entries are kept,
		// so the result's size counts posts and notices alone.
		ListView list = main.findViewById(R.id.listView_comm);
		List<TimeLineItem> rows = new ArrayList<TimeLineItem>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (list.getAdapter().getItem(i) instanceof TimeLineItem)
				rows.add((TimeLineItem) list.getAdapter().getItem(i));
		return rows;
	}

	/**
	 * Matches on exact CONTENTS equality against the rows currently in the adapter. It is false
	 * until the asynchronous load has filled them.
	 */
	private static boolean shows(Activity main, String contents) {
		for (TimeLineItem item : rows(main))
			if (contents.equals(item.getCONTENTS()))
				return true;
		return false;
	}

	/** Clicks a timeline row as the user taps it. */
	private static void tapRow(Activity main, String contents) {
		// Builds the row's view through the adapter and passes it to performItemClick with the
		// position doubling as the id, as a real tap would reach the list's click listener.
		ListView list = main.findViewById(R.id.listView_comm);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object o = list.getAdapter().getItem(i);
			if (o instanceof TimeLineItem && contents.equals(((TimeLineItem) o).getCONTENTS())) {
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
				return;
			}
		}
		// Fails the test when no row has these contents, instead of silently clicking nothing.
		throw new AssertionError("no row " + contents);
	}

	// ---- start ----

	@Test
	public void deniedPermissionClosesTheApp() {
		// Grants all permissions first, then revokes just READ_CONTACTS, so the missing contacts
		// permission is the only reason the launch can stop.
		AppHost.grantPermissions();
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
		activity_login login = AppHost.launch(activity_login.class, new Intent(RuntimeEnvironment.getApplication(), activity_login.class));
		// The screen finishes during launch and never inflates its form, so editTextID cannot be
		// found.
		assertTrue(login.isFinishing());
		assertNull(login.findViewById(R.id.editTextID));
	}

	// ---- join ----

	private static void fillJoinForm(Activity a, String id, String nick) {
		// The steps follow the form's order: id check, nickname check, password, email, mail
		// domain, then both consents. The join test then presses the join button.
		type(a, R.id.editTextID, id);
		click(a, R.id.buttonCheckID);
		type(a, R.id.editTextName, nick);
		click(a, R.id.buttonCheckName);
		type(a, R.id.editTextPassword, "secret1");
		// Only the id is typed as the email's local part. Choosing item 0 of the domain list makes
		// the stored EMAIL id + "@naver.com", which the join test checks.
		type(a, R.id.editTextEmail, id);
		click(a, R.id.buttonMailSelect);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		click(a, R.id.buttonPrivate);
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		click(a, R.id.buttonLocation);
		dialogButton(DialogInterface.BUTTON_POSITIVE);
	}

	@Test
	public void newUserJoinsThroughTheFormThenStartsStraightToMain() throws Exception {
		// Two talk posts by another member exist before the join, so the new user's first timeline
		// has content to show.
		String other = member("sother");
		talk(other, "식장 투어 다녀왔어요", "");
		talk(other, "드레스 고르는 중", "");
		String id = newId("sjoin");
		activity_login login = launchLogin();
		fillJoinForm(login, id, "새신부" + id);
		click(login, R.id.buttonJoin);
		// The join goes through the loading screen before main; each follow waits up to 5000 ms
		// for the next started screen.
		Activity loading = AppHost.follow(login, 5000);
		assertTrue(loading instanceof activity_login_loading);
		Activity main = AppHost.follow(loading, 5000);

		assertTrue(main instanceof activity_main);
		// Both seeded posts must appear, so the timeline loaded after the join covers earlier
		// posts by other members.
		assertTrue(AppHost.runUntil(() -> shows(main, "드레스 고르는 중") && shows(main, "식장 투어 다녀왔어요"), 5000));
		assertEquals(id + "@naver.com", state().find("member", "USERID", id).str("EMAIL"));
		// The welcome dialog embeds the nickname the app saved and the app_name string, with a
		// CRLF before the profile hint.
		assertEquals(Myinfo.getMyNickName(main) + " 님 " + main.getString(R.string.app_name) + "에 가입하신것을 축하드립니다.\r\n"
				+ " 다른 친구들을 만나기 위해 프로필을 등록해주세요.", dialogMessage());

		// A second launch skips the form and goes straight to loading, so the join left the member
		// signed in.
		Activity again = launchLogin();
		assertTrue(AppHost.follow(again, 5000) instanceof activity_login_loading);
	}

	@Test
	public void joinFormRefusesShortIdUncheckedIdTakenIdMissingConsentAndBadEmail() throws Exception {
		String taken = member("staken");
		activity_login login = launchLogin();
		// Three characters is below the six-character minimum stated in the resulting message.
		type(login, R.id.editTextID, "abc");
		click(login, R.id.buttonCheckID);
		assertEquals("아이디는 최소 6자 이상 최대 12자 이하로 입력 하여 주십시오.", dialogMessage());
		// Pressing join with an id that has never passed the check is refused before any consent
		// or email check.
		click(login, R.id.buttonJoin);
		assertEquals("아이디 중복검사를 실행 하여 주십시오.", dialogMessage());
		// A member id already in the backend fails the duplicate check.
		type(login, R.id.editTextID, taken);
		click(login, R.id.buttonCheckID);
		assertEquals("이미 사용중인 아이디입니다.", dialogMessage());

		String id = newId("stry");
		type(login, R.id.editTextID, id);
		click(login, R.id.buttonCheckID);
		type(login, R.id.editTextName, "닉" + id);
		click(login, R.id.buttonCheckName);
		type(login, R.id.editTextPassword, "secret1");
		type(login, R.id.editTextEmail, "not an address");
		click(login, R.id.buttonMailSelect);
		// Picks item 3 of the domain list with a text that is not an address; the email is then
		// the last rule to fail below.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
		click(login, R.id.buttonJoin);
		assertEquals("개인정보 취급 동의를 선택 하여 주십시오.", dialogMessage());
		click(login, R.id.buttonPrivate);
		// The negative answer leaves consent unset, so the same refusal repeats on the next join
		// press.
		dialogButton(DialogInterface.BUTTON_NEGATIVE);
		click(login, R.id.buttonJoin);
		assertEquals("개인정보 취급 동의를 선택 하여 주십시오.", dialogMessage());
		click(login, R.id.buttonPrivate);
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		click(login, R.id.buttonJoin);
		assertEquals("위치정보사용동의를 선택 하여 주십시오.", dialogMessage());
		click(login, R.id.buttonLocation);
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		click(login, R.id.buttonJoin);
		assertEquals("이메일 주소를 입력 하여 주십시오.", dialogMessage());
		// After all refusals no screen was started and no member row exists for the id, so refused
		// joins write nothing.
		assertNull(nextScreen(login));
		assertNull(state().find("member", "USERID", id));
	}

	// ---- log in ----

	@Test
	public void loginWithRightPasswordReachesMainAndWrongPasswordReturnsToLogin() throws Exception {
		// The member's stored password is the Base64 MD5 of "secret1", which the later typed login
		// must match.
		String id = member("slogin", "secret1");
		activity_login login = launchLogin();
		type(login, R.id.editTextLogin_id, id);
		// "short" has five characters, one below the minimum, so it is refused locally with a
		// dialog and never sent.
		type(login, R.id.editTextLogin_pass, "short");
		click(login, R.id.buttonLogin_login);
		assertEquals("비밀번호는 최소 6자 이상 최대 12자 이하로 입력 하여 주십시오.", dialogMessage());
		type(login, R.id.editTextLogin_pass, "wrong12");
		click(login, R.id.buttonLogin_login);
		// A wrong password of valid length passes through one intermediate screen and then comes
		// back to login. That is why follow is nested twice, with the second wait longer.
		Activity back = AppHost.follow(AppHost.follow(login, 5000), 8000);
		assertTrue(back instanceof activity_login);
		assertEquals("아이디 또는 비밀번호가 일치하지 않습니다.", ShadowToast.getTextOfLatestToast());
		// The failed attempt leaves no stored id, so the next launch would show the form again.
		assertEquals("", Myinfo.getMyId(back));

		type(back, R.id.editTextLogin_id, id);
		type(back, R.id.editTextLogin_pass, "secret1");
		click(back, R.id.buttonLogin_login);
		// The same two-hop path with the right password ends on main instead of login.
		assertTrue(AppHost.follow(AppHost.follow(back, 5000), 8000) instanceof activity_main);
	}

	// ---- find my id, reset password ----

	@Test
	public void findMyIdByEmailShowsTheServersAnswer() throws Exception {
		String id = member("sfind");
		activity_login login = launchLogin();
		// The search button offers a choice; item 0 opens the find-id panel.
		click(login, R.id.buttonSearchIDPass);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// Text without an address form is refused with the email message before any request.
		type(login, R.id.editTextSearchID_id, "no address");
		click(login, R.id.buttonSearchID_ID);
		assertEquals("이메일 주소를 입력 하여 주십시오.", dialogMessage());
		type(login, R.id.editTextSearchID_id, id + "@example.com");
		click(login, R.id.buttonSearchID_ID);
		assertEquals("회원님의 아이디는 " + id + " 입니다.", dialogMessage());
	}

	@Test
	public void resetPasswordWithTheMailedCodeThenLogInWithIt() throws Exception {
		String id = member("sreset");
		activity_login login = launchLogin();
		click(login, R.id.buttonSearchIDPass);
		// Item 1 opens the password-reset panel, which takes the id and the member's email.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		type(login, R.id.editTextSearchPass_id, id);
		type(login, R.id.editTextSearchPass_pass, id + "@example.com");
		click(login, R.id.buttonSearchPass_search);
		// A matching id and email reveal the auth-code panel.
		assertEquals(View.VISIBLE, login.findViewById(R.id.linearLayoutLogin_search_pass_auth).getVisibility());
		// The code is read from the member row in the backend state instead of from a mail.
		String code = state().find("member", "USERID", id).str("AUTH_CODE");
		type(login, R.id.editTextSearchPassAuth_auth, code);
		type(login, R.id.editTextSearchPassAuth_pass, "newpass1");
		// The two new-password fields differ on purpose, so the change must be refused with the
		// mismatch dialog.
		type(login, R.id.editTextSearchPassAuth_pass_a, "newpass2");
		click(login, R.id.buttonSearchPassAuth_change);
		assertEquals("비밀번호가 일치 하지 않습니다.", dialogMessage());
		type(login, R.id.editTextSearchPassAuth_pass_a, "newpass1");
		click(login, R.id.buttonSearchPassAuth_change);
		// A successful change hides the auth panel again.
		assertEquals(View.GONE, login.findViewById(R.id.linearLayoutLogin_search_pass_auth).getVisibility());

		type(login, R.id.editTextLogin_id, id);
		// After the change the login password field already holds the new password, so only the id
		// is typed before logging in.
		assertEquals("newpass1", ((EditText) login.findViewById(R.id.editTextLogin_pass)).getText().toString());
		click(login, R.id.buttonLogin_login);
		assertTrue(AppHost.follow(AppHost.follow(login, 5000), 8000) instanceof activity_main);
	}
	// ---- main timeline ----

	/** Taps a view and waits for the screen it starts; null when none within millis. */
	private static Class<?> opens(Activity from, View v, long millis) {
		// Drains earlier starts so that the intent found afterwards comes from this click.
		drainStarted(from);
		v.performClick();
		// A one-element array lets the lambda store the intent it finds, since lambdas can only
		// capture effectively final locals.
		Intent[] next = new Intent[1];
		AppHost.runUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, millis);
		// Returns null both on timeout and for intents with no component.
		return next[0] == null || next[0].getComponent() == null ? null : classOf(next[0]);
	}

	private static ListView list(Activity main) {
		return main.findViewById(R.id.listView_comm);
	}

	@Test
	public void timelineShowsTheNoticeAndNewestPostsPagesOnItsFooterAndRefreshesOnPull() throws Exception {
		String other = member("spage");
		// Twelve posts numbered 0 to 11, made in that order, so 11 is the newest.
		for (int i = 0; i < 12; i++)
			talk(other, "페이지 글 " + i, "");
		activity_main main = AppHost.signIn(newId("sreader"), "리더");
		assertTrue(AppHost.runUntil(() -> shows(main, "페이지 글 11"), 5000));
		// The first row is the notice, with SERVICE "4", ahead of the posts.
		assertEquals("4", rows(main).get(0).getSERVICE());
		// One page holds 10 rows: the notice plus the nine newest posts, 11 down to 3. Post 2 is
		// therefore absent from it.
		assertEquals(10, rows(main).size());
		assertFalse(shows(main, "페이지 글 2"));

		ListView list = list(main);
		// The footer is the adapter's last entry; clicking it loads the next page, which brings in
		// post 0.
		int footer = list.getAdapter().getCount() - 1;
		list.performItemClick(list.getAdapter().getView(footer, null, list), footer, footer);
		assertTrue(AppHost.runUntil(() -> shows(main, "페이지 글 0"), 5000));
		assertTrue(rows(main).size() > 10);

		// A post made after loading does not appear until the list is refreshed.
		talk(other, "새로 올라온 글", "");
		assertFalse(shows(main, "새로 올라온 글"));
		// Clicks the view the adapter builds for position 0, the refresh trigger. After reloading,
		// only one page of 10 rows is left, dropping the extra page.
		list.getAdapter().getView(0, null, list).performClick();
		assertTrue(AppHost.runUntil(() -> shows(main, "새로 올라온 글"), 5000));
		assertEquals(10, rows(main).size());
	}

	@Test
	public void tabsAndFilterNarrowTheTimelineToOneKind() throws Exception {
		String other = member("skind");
		talk(other, "톡 이야기", "");
		companyPost(other, "lumiere", "웨딩홀 질문");
		activity_main main = AppHost.signIn(newId("sfilter"), "필터");
		assertTrue(AppHost.runUntil(() -> shows(main, "톡 이야기") && shows(main, "웨딩홀 질문"), 5000));

		// Tab 6 narrows the list to talk posts, so the company post disappears and every row has
		// SERVICE "1".
		click(main, R.id.imageButtonTapBar6);
		assertTrue(AppHost.runUntil(() -> shows(main, "톡 이야기") && !shows(main, "웨딩홀 질문"), 5000));
		for (TimeLineItem item : rows(main))
			assertEquals("1", item.getSERVICE());

		click(main, R.id.buttonFilter);
		// Filter item 4 selects the company board, renames the filter button, and leaves only
		// SERVICE "3" rows.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
		assertTrue(AppHost.runUntil(() -> shows(main, "웨딩홀 질문") && !shows(main, "톡 이야기"), 5000));
		assertEquals("업체게시판", ((TextView) main.findViewById(R.id.buttonFilter)).getText().toString());
		for (TimeLineItem item : rows(main))
			assertEquals("3", item.getSERVICE());

		// Tab 1 shows all kinds again, so both posts return.
		click(main, R.id.imageButtonTapBar1);
		assertTrue(AppHost.runUntil(() -> shows(main, "톡 이야기") && shows(main, "웨딩홀 질문"), 5000));
	}

	@Test
	public void photoListPutsThreePhotosARow() throws Exception {
		String other = member("sphoto");
		// Inserts a paid cafe photo post straight into the backend state with SCREEN "500", one
		// photo and the current time as REGDATE. No request class is used for it.
		state().insert("cafe_board", new Row().set("UNIQ_KEY", state().nextSeq()).set("SERVICE", "0").set("CATEGORY", "2").set("COMM_ID", "smento")
				.set("CLASS", "0").set("USER_ID", other).set("REF_KEY", "").set("CONTENTS", "유료 사진").set("SCREEN", "500")
				.set("PHOTO_FILENAME", "m1.jpg:m1_s.jpg:640:160:480:120").set("REGDATE", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())));
		// Four photos in one talk post; each entry follows the normal:mini:w:w:h:h form, separated
		// by commas.
		talk(other, "사진 네 장", "a1.jpg:a1_s.jpg:640:160:480:120,a2.jpg:a2_s.jpg:640:160:480:120,a3.jpg:a3_s.jpg:640:160:480:120,a4.jpg:a4_s.jpg:640:160:480:120");
		activity_main main = AppHost.signIn(newId("sphotos"), "사진");
		// Tab 2 of the list switches from the text list to the photo list.
		click(main, R.id.buttonListTab2);
		com.handmark.pulltorefresh.library.PullToRefreshListView photos = main.findViewById(R.id.listView_photo);
		com.welrozo.wedding.android.view.adapter.TimeListPhotoAdapter rows = (com.welrozo.wedding.android.view.adapter.TimeListPhotoAdapter)
				((android.widget.HeaderViewListAdapter) photos.getRefreshableView().getAdapter()).getWrappedAdapter();
		assertTrue(AppHost.runUntil(() -> rows.getCount() > 0, 5000));
		assertEquals(View.VISIBLE, photos.getVisibility());
		assertEquals(View.GONE, list(main).getVisibility());
		com.welrozo.wedding.android.view.adapter.TimeLinePhoto top = rows.getItem(0);
		// The newest post's photos fill the first row in order, and the row keeps the post for
		// each cell, so the third cell's writer is the talk's author.
		assertEquals("a1.jpg", top.getBoardImageFile1().filename_normal);
		assertEquals("a3.jpg", top.getBoardImageFile3().filename_normal);
		assertEquals(other, top.getTimeLineItem3().getUSER_ID());

		// the page's last two photos make a row of their own, and a recycled cell drops the point it showed
		assertEquals(2, rows.getCount());
		assertEquals("m1.jpg", rows.getItem(1).getBoardImageFile2().filename_normal);
		assertNull(rows.getItem(1).getBoardImageFile3());
		View cell = rows.getView(1, null, photos.getRefreshableView());
		// The paid photo's cell shows its SCREEN value "500" as the price.
		assertEquals("500", ((TextView) cell.findViewById(R.id.textViewPay2)).getText().toString());
		// Rebinding the same cell view to row 0, which has no paid photo, must clear the price
		// text and not keep "500".
		rows.getView(0, cell, photos.getRefreshableView());
		assertEquals("", ((TextView) cell.findViewById(R.id.textViewPay2)).getText().toString());
	}

	@Test
	public void ddayLabelCountsDownToTheProfilesWeddingDay() throws Exception {
		String id = member("sdday");
		java.util.Calendar day = java.util.Calendar.getInstance();
		// The wedding day is set 10 days after now.
		day.add(java.util.Calendar.DATE, 10);
		com.welrozo.wedding.android.webservice.diary.RequestsetProfile_diary profile = as(id, new com.welrozo.wedding.android.webservice.diary.RequestsetProfile_diary());
		profile.setNICKNAME("디데이" + id);
		// The day is sent in the UNIVERSITY field as epoch milliseconds, which the main screen
		// reads back for its label.
		profile.setUNIVERSITY(String.valueOf(day.getTimeInMillis()));
		assertTrue(new com.welrozo.wedding.android.webservice.diary.diary_service().setProfile2(profile).getResult());
		activity_main main = AppHost.signIn(id, "디데이" + id);
		TextView dday = main.findViewById(R.id.textViewMDDay);
		assertTrue(AppHost.runUntil(() -> dday.getVisibility() == View.VISIBLE, 5000));
		// With the day 10 days ahead the label starts with "D-9일". The assertion message prints
		// the actual label on failure.
		assertTrue(dday.getText().toString(), dday.getText().toString().startsWith("D-9일"));
	}

	// ---- opening timeline rows ----

	@Test
	public void timelineRowsOpenTheirPostNoticeAndWriter() throws Exception {
		String other = member("sopen");
		talk(other, "열어 볼 톡", "");
		companyPost(other, "lumiere", "열어 볼 업체 글");
		// Joining cafe official1 first lets the member post on its board; the join response is not
		// checked.
		RequestJoinCafeMember joinCafe = as(other, new RequestJoinCafeMember());
		joinCafe.setCAFE_ID("official1");
		joinCafe.setSetType(0);
		joinCafe.setMEMBER_TYPE(1);
		joinCafe.setUSERNAME("닉" + other);
		new CafeManager().joinCafeMember(joinCafe);
		RequestSetCafeBoardItem cafePost = as(other, new RequestSetCafeBoardItem());
		cafePost.setSetType(0);
		cafePost.setSERVICE("0");
		cafePost.setCATEGORY("0");
		cafePost.setCOMM_ID("official1");
		cafePost.setCLASS("2");
		// The cafe post supplies its own UNIQ_KEY from newId, so keys stay distinct between runs
		// of this class.
		cafePost.setUNIQ_KEY(newId("c"));
		cafePost.setSECRET(0);
		cafePost.setUSED_PHOTO(0);
		cafePost.setTITLE("");
		cafePost.setCONTENTS("열어 볼 카페 글");
		assertTrue(new CafeManager().setCafeBoardItem(cafePost).getResult());

		activity_main main = AppHost.signIn(newId("sopener"), "오프너");
		// Waits for the cafe post, since the other seeded rows are only tapped after the list
		// holds it.
		assertTrue(AppHost.runUntil(() -> shows(main, "열어 볼 카페 글"), 5000));
		ListView list = list(main);
		assertEquals(activity_world.class, tap(main, "열어 볼 톡"));
		// Tapping a talk row opens the world screen in mode 1 and hands over the tapped item
		// through its static talkItem.
		assertEquals(1, activity_world.screenMode);
		assertEquals("열어 볼 톡", activity_world.talkItem.getCONTENTS());
		assertEquals(activity_univ.class, tap(main, "열어 볼 업체 글"));
		// A company-board row opens the univ screen in mode 2.
		assertEquals(2, activity_univ.screenMode);
		assertEquals(activity_comm.class, tap(main, "열어 볼 카페 글"));
		// The first row is the notice, as the paging test shows; tapping it opens the news-alarm
		// screen with that row's key.
		String notice = rows(main).get(0).getCONTENTS();
		assertEquals(activity_univ_news_alarm.class, tap(main, notice));
		assertEquals(rows(main).get(0).getUNIQ_KEY(), activity_univ_news_alarm.UNIQ_KEY);

		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (list.getAdapter().getItem(i) instanceof TimeLineItem && "열어 볼 톡".equals(((TimeLineItem) list.getAdapter().getItem(i)).getCONTENTS())) {
				View row = list.getAdapter().getView(i, null, list);
				// Tapping the writer's image inside the talk row opens the member profile,
				// separate from tapping the row itself.
				assertEquals(activity_member_profile.class, opens(main, row.findViewById(R.id.imageViewUserImg), 2000));
			}
	}

	/** Taps the timeline row with these contents and returns the screen it opens. */
	private static Class<?> tap(Activity main, String contents) {
		// Drains first so only the start caused by this tap is returned.
		drainStarted(main);
		tapRow(main, contents);
		Intent[] next = new Intent[1];
		// Waits up to 5000 ms. Unlike opens, an intent with no component is passed to classOf.
		AppHost.runUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null, 5000);
		return next[0] == null ? null : classOf(next[0]);
	}

	// ---- menus, badges ----

	@Test
	public void menuAndMorePanelShowUnreadAlarmsAndChats() throws Exception {
		String me = newId("sbadge");
		activity_main main = AppHost.signIn(me, "배지" + me);
		talk(me, "댓글 받을 글", "");
		String post = null;
		// Keeps the last UNIQ_KEY that where returns for this member's talk rows; the member has
		// posted just once, so it is that post.
		for (Row r : state().where("talk", "USER_ID", me))
			post = r.str("UNIQ_KEY");
		String other = member("sreply");
		RequestSetTALKBoardItem reply = as(other, new RequestSetTALKBoardItem());
		reply.setSetType(0);
		// A reply with REF_KEY set to that post gives its owner one alarm, and companyWrites below
		// adds one unread chat.
		reply.setREF_KEY(post);
		reply.setR_LEVEL(0);
		reply.setCONTENTS("축하해요");
		assertTrue(new world().setTalkResBoardItem(reply).getResult());
		companyWrites(me, "상담 답변 드립니다");

		click(main, R.id.buttonMenu);
		TextView alarms = main.findViewById(R.id.textViewAlarmCnt);
		TextView chats = main.findViewById(R.id.textViewUnreadC);
		assertTrue(AppHost.runUntil(() -> alarms.getVisibility() == View.VISIBLE && chats.getVisibility() == View.VISIBLE, 5000));
		// Each badge shows exactly the one new item.
		assertEquals("1", alarms.getText().toString());
		assertEquals("1", chats.getText().toString());
		// The waiting-customer badge stays hidden for a member who is not company staff.
		assertEquals(View.GONE, main.findViewById(R.id.textViewUnreadO).getVisibility());

		click(main, R.id.btn_ma01);
		// Opening the more panel shows a second alarm badge and the new-chat mark.
		click(main, R.id.buttonBMenu5);
		TextView moreAlarms = main.findViewById(R.id.textViewAlarmCnt2);
		assertTrue(AppHost.runUntil(() -> moreAlarms.getVisibility() == View.VISIBLE, 5000));
		assertEquals("1", moreAlarms.getText().toString());
		assertEquals(View.VISIBLE, main.findViewById(R.id.imageViewChatNew).getVisibility());
	}

	@Test
	public void companyStaffSeesWaitingCustomerMessagesAndItsChatList() throws Exception {
		String customer = member("scust");
		RequestQNASetItem ask = as(customer, new RequestQNASetItem());
		ask.setSetType(0);
		TQNAListItem message = new TQNAListItem();
		message.setCOMPANY_GROUPID("raonstudio");
		message.setCUSTOMER_ID(customer);
		// SEND_TYPE 1 is the customer-to-company direction, so the message waits for the company's
		// staff.
		message.setSEND_TYPE(1);
		message.setMSG_TYPE(0);
		message.setCONTENTS("촬영 견적 문의 드려요");
		ask.setItem(message);
		assertTrue(new _472_QNA().SetQNAItem(ask).getResult());

		// Signs in as the seeded staff id raon01, whose company id the app stores as raonstudio.
		activity_main main = AppHost.signIn("raon01", "라온");
		assertEquals("raonstudio", Myinfo.getCompanyID(main));
		click(main, R.id.buttonMenu);
		TextView waiting = main.findViewById(R.id.textViewUnreadO);
		assertTrue(AppHost.runUntil(() -> waiting.getVisibility() == View.VISIBLE, 5000));
		// Checks at least one waiting message and not an exact count, so messages already waiting
		// for this company do not break it.
		assertTrue(Integer.parseInt(waiting.getText().toString()) >= 1);
		assertEquals(com.welrozo.wedding.android.activity.activity_chat_list_company.class, opens(main, main.findViewById(R.id.btn_me06), 1000));
	}

	@Test
	public void everyMenuBarAndPanelButtonOpensItsScreen() throws Exception {
		activity_main main = AppHost.signIn(newId("sbuttons"), "버튼");
		// A LinkedHashMap keeps the buttons in insertion order, so failures report in the same
		// order every run.
		Map<Integer, Class<?>> buttons = new java.util.LinkedHashMap<Integer, Class<?>>();
		buttons.put(R.id.btn_ma02, activity_alarm_list.class);
		buttons.put(R.id.btn_ma03, activity_chat_list.class);
		buttons.put(R.id.btn_ma04, activity_diary_category.class);
		for (int id : new int[] { R.id.btn_mb01, R.id.btn_mb02, R.id.btn_mb03, R.id.btn_mb04, R.id.btn_mb05, R.id.btn_mb06, R.id.btn_mb07,
				R.id.buttonBMenu1 })
			buttons.put(id, activity_comm.class);
		for (int id : new int[] { R.id.btn_mc01, R.id.btn_mc02, R.id.btn_mc03 })
			buttons.put(id, activity_world.class);
		for (int id : new int[] { R.id.btn_md01, R.id.btn_md02, R.id.buttonMore4, R.id.linearLayoutMore4 })
			buttons.put(id, activity_diary.class);
		for (int id : new int[] { R.id.btn_me01, R.id.btn_me02, R.id.btn_me03, R.id.btn_me04, R.id.btn_me05, R.id.buttonBMenu4 })
			buttons.put(id, activity_univ.class);
		buttons.put(R.id.btn_mf01, activity_notify.class);
		buttons.put(R.id.btn_mf02, activity_timeline_config.class);
		buttons.put(R.id.btn_mf03, activity_setup.class);
		buttons.put(R.id.buttonBMenu2, activity_calendar.class);
		buttons.put(R.id.buttonBMenu3, activity_diary_category.class);
		buttons.put(R.id.buttonMore1, activity_alarm_list.class);
		buttons.put(R.id.linearLayoutMore1, activity_alarm_list.class);
		buttons.put(R.id.buttonMore2, activity_chat_list.class);
		buttons.put(R.id.buttonMore3, activity_timeline_config.class);
		// The first top-bar button starts main again.
		buttons.put(R.id.imageButtonTopbar1, activity_main.class);
		buttons.put(R.id.imageButtonTopbar2, activity_comm.class);
		buttons.put(R.id.imageButtonTopbar3, activity_comm.class);
		buttons.put(R.id.imageButtonTopbar4, activity_diary_category.class);
		buttons.put(R.id.imageButtonTopbar5, activity_calendar.class);
		buttons.put(R.id.imageButtonTopbar6, activity_univ.class);
		buttons.put(R.id.imageButtonTopbar7, activity_chat_list.class);
		buttons.put(R.id.imageButtonTopbar8, activity_alarm_list.class);
		buttons.put(R.id.imageButtonTopbar9, activity_menu.class);
		for (Map.Entry<Integer, Class<?>> b : buttons.entrySet())
			assertEquals(main.getResources().getResourceEntryName(b.getKey()), b.getValue(), opens(main, main.findViewById(b.getKey()), 1000));
	}

	// ---- start prompts, ads ----

	private static String newestNotice() {
		// Picks the visible notice (VISIBLE defaulting to 1) with the highest UNIQ_KEY. With no
		// visible notice row, latest stays null and the call throws.
		Row latest = null;
		for (Row r : state().table("notice"))
			if (r.num("VISIBLE", 1) != 0 && (latest == null || r.num("UNIQ_KEY", 0) > latest.num("UNIQ_KEY", 0)))
				latest = r;
		// The dialog text is the title, a blank line, then the contents.
		return latest.str("TITLE") + "\n\n" + latest.str("CONTENTS");
	}

	@Test
	public void startPromptsAskForPhotosShowTheNoticeUntilClosedForGoodAndQuitShowsTheCloseAd() throws Exception {
		String id = newId("sprompt");
		activity_main main = AppHost.signIn(id, "프롬프트");
		List<String> shown = shownMessages();
		// A new member with no photo is asked to add one at start.
		assertTrue(shown.contains("등록된 사진이 없습니다. 사진을 입력 하시겠습니까?"));
		assertTrue(shown.contains(newestNotice()));
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (newestNotice().equals(String.valueOf(shadowOf((AlertDialog) d).getMessage())))
				((AlertDialog) d).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// A condition that is already true with no time limit lets pending work run once before
		// the next sign-in.
		AppHost.runUntil(() -> true, 0);

		activity_main again = AppHost.signIn(id, "프롬프트");
		shown = shownMessages();
		// The shown-dialog record spans the whole test, so a count of 1 means the second sign-in
		// did not show the notice again.
		assertEquals(1, java.util.Collections.frequency(shown, newestNotice()));

		drainStarted(again);
		// The back key on main asks to quit; confirming finishes main and starts the closing ad.
		again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("프로그램을 종료 하시겠습니까?", dialogMessage());
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue(again.isFinishing());
		assertEquals(activity_ad_close.class, nextScreen(again));
	}

	@Test
	public void startAdShowsTheServersImageCountsTapsAndStaysAwayOnceClosedForGood() throws Exception {
		// Enables start ad 1 for this test only; the finally block sets its status back to 0 so
		// other sign-ins do not meet the ad.
		Row ad = state().find("ad", "popup_adv_idx", "1");
		ad.set("status", 1);
		try {
			String id = newId("sad");
			activity_main main = AppHost.signIn(id, "광고");
			Activity adStart = AppHost.follow(main, 3000);
			assertTrue(adStart instanceof activity_ad_start);
			ImageView image = adStart.findViewById(R.id.imageViewAd);
			assertTrue(AppHost.runUntil(() -> image.getDrawable() != null, 5000));
			// The click count is read before the tap, so the check below expects exactly one
			// increment.
			int clicks = ad.num("click_cnt", 0);
			image.performClick();
			Intent link = shadowOf(adStart).getNextStartedActivity();
			// Tapping the image starts a view intent for the ad row's link.
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals(ad.str("link"), link.getDataString());
			assertTrue(AppHost.runUntil(() -> ad.num("click_cnt", 0) == clicks + 1, 5000));

			adStart.findViewById(R.id.buttonBoardCancel).performClick();
			assertEquals("종료하시겠습니까?", dialogMessage());
			dialogButton(DialogInterface.BUTTON_POSITIVE);
			assertTrue(adStart.isFinishing());
			// Confirming the close stores 1 as the start-ad setting, which is why the next sign-in
			// starts no screen.
			assertEquals(1, Myinfo.getStartAdInVersion(adStart));

			activity_main again = AppHost.signIn(id, "광고");
			assertNull(nextScreen(again));
		} finally {
			ad.set("status", 0);
		}
	}

	// ---- settings ----

	@Test
	public void settingsSwitchPushAndLocalAlarmsThenLogOutToTheLoginForm() throws Exception {
		String id = newId("ssetup");
		activity_main main = AppHost.signIn(id, "설정");
		drainStarted(main);
		// Drains first, then opens settings through the selector, so follow returns the settings
		// screen.
		UCSActivitySelector.showActivity_setup(main);
		Activity setup = AppHost.follow(main, 2000);
		ToggleButton push = setup.findViewById(R.id.toggleButtonMsgNotify);
		// Push starts on; turning it off is sent to the backend as PUSH_TYPE 0 and is also stored
		// locally.
		assertTrue(push.isChecked());
		push.performClick();
		assertTrue(AppHost.runUntil(() -> state().find("member", "USERID", id).num("PUSH_TYPE", 1) == 0, 5000));
		assertEquals(0, Myinfo.getPushType(setup));
		setup.findViewById(R.id.toggleButtonChatNotify).performClick();
		setup.findViewById(R.id.toggleButtonGps).performClick();
		setup.findViewById(R.id.toggleButtonSound).performClick();
		setup.findViewById(R.id.toggleVibration).performClick();
		assertFalse(Myinfo.getChatPushAlarm(setup));
		assertFalse(Myinfo.getUseGps(setup));
		// Sound and vibration are checked against the toggles' resulting states, not fixed values.
		assertEquals(!((ToggleButton) setup.findViewById(R.id.toggleButtonSound)).isChecked(), !Myinfo.getSoundEffectOpt(setup));
		assertEquals(((ToggleButton) setup.findViewById(R.id.toggleVibration)).isChecked(), Myinfo.getVibrate(setup));

		setup.findViewById(R.id.linearLayoutLogOut).performClick();
		assertEquals("로그아웃 하시겠습니까?", dialogMessage());
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		Activity login = AppHost.follow(setup, 2000);
		assertTrue(login instanceof activity_login);
		// Logging out lands on the login form itself and starts nothing further.
		assertEquals(View.VISIBLE, login.findViewById(R.id.linearLayoutLogin).getVisibility());
		assertNull(nextScreen(login));
	}

	@Test
	public void deleteMemberRemovesTheAccountAndReturnsToLogin() throws Exception {
		String id = newId("sdelete");
		activity_main main = AppHost.signIn(id, "탈퇴");
		drainStarted(main);
		UCSActivitySelector.showActivity_setup(main);
		Activity setup = AppHost.follow(main, 2000);
		setup.findViewById(R.id.LinearLayoutDeleteUser).performClick();
		// Confirming deletion removes the member row, starts login and clears the stored id.
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue(AppHost.runUntil(() -> state().find("member", "USERID", id) == null, 5000));
		assertEquals(activity_login.class, nextScreen(setup));
		assertEquals("", Myinfo.getMyId(setup));
	}

	// ---- menu screen, web page, store ----

	@Test
	public void menuScreenShowsProfileAndTodayAndOpensItsScreens() throws Exception {
		activity_main main = AppHost.signIn(newId("smenu"), "메뉴");
		// The top-bar button opens the menu screen; the menu is then opened again through the
		// selector so follow returns an instance.
		assertEquals(activity_menu.class, opens(main, main.findViewById(R.id.imageButtonTopbar9), 1000));
		UCSActivitySelector.showActivity_menu(main);
		Activity menu = AppHost.follow(main, 2000);
		android.widget.ViewFlipper flipper = menu.findViewById(R.id.viewFlipper1);
		// Tab 2 hides the menu list and shows the flipper; the 300 ms waits let the flip run.
		menu.findViewById(R.id.imageButtonTapBar2).performClick();
		AppHost.runUntil(() -> false, 300);
		assertEquals(View.VISIBLE, menu.findViewById(R.id.linearLayoutViewFlipper).getVisibility());
		assertEquals(View.GONE, menu.findViewById(R.id.linearLayoutMenu).getVisibility());
		View profile = flipper.getCurrentView();
		menu.findViewById(R.id.imageButtonTapBar3).performClick();
		AppHost.runUntil(() -> false, 300);
		// Tab 3 moves the flipper to another page than tab 2 showed.
		assertTrue(flipper.getCurrentView() != profile);
		menu.findViewById(R.id.imageButtonTapBar1).performClick();
		assertEquals(View.VISIBLE, menu.findViewById(R.id.linearLayoutMenu).getVisibility());

		assertEquals(activity_notify.class, opens(menu, menu.findViewById(R.id.btn_mf01), 1000));
		assertEquals(activity_timeline_config.class, opens(menu, menu.findViewById(R.id.btn_mf02), 1000));
		assertEquals(activity_setup.class, opens(menu, menu.findViewById(R.id.btn_mf03), 1000));
		assertEquals(activity_diary.class, opens(menu, menu.findViewById(R.id.btn_md01), 1000));
		assertEquals(activity_diary.class, opens(menu, menu.findViewById(R.id.btn_md02), 1000));
	}

	@Test
	public void webPageShowsItsTitleLoadsTheAddressAndOffersMakingACafeByType() throws Exception {
		activity_main main = AppHost.signIn(newId("sweb"), "웹");
		// The create-cafe button's visibility for page types 0, 1 and 2, indexed by type.
		int[] buttons = { View.GONE, View.VISIBLE, View.VISIBLE };
		for (int type = 0; type < 3; type++) {
			drainStarted(main);
			UCSActivitySelector.showActivity_webView(main, "www.example.com/guide" + type, "안내 " + type, type);
			Activity web = AppHost.follow(main, 2000);
			assertEquals("안내 " + type, ((TextView) web.findViewById(R.id.textViewTitle)).getText().toString());
			assertEquals("http://www.example.com/guide" + type, shadowOf((android.webkit.WebView) web.findViewById(R.id.webview_main)).getLastLoadedUrl());
			assertEquals(buttons[type], web.findViewById(R.id.buttonCreateCafe).getVisibility());
		}
		// The selector's no-argument form opens the estimate page, titled as asserted, at the
		// backend's /m/zerowedding.go.
		UCSActivitySelector.showActivity_webView(main);
		Activity estimate = AppHost.follow(main, 2000);
		assertEquals("웨딩 직거래 자동 견적", ((TextView) estimate.findViewById(R.id.textViewTitle)).getText().toString());
		assertEquals(AppHost.backend().baseUrl() + "/m/zerowedding.go",
				shadowOf((android.webkit.WebView) estimate.findViewById(R.id.webview_main)).getLastLoadedUrl());
	}

	@Test
	public void storeShowsThePointBalanceAndAPurchaseThatBillingRefusesChargesNothing() throws Exception {
		String id = newId("sstore");
		activity_main main = AppHost.signIn(id, "상점");
		// Opening the store through the selector shows a contact-the-admin dialog instead; the
		// store is launched directly below.
		UCSActivitySelector.showActivity_store(main);
		assertEquals("관리자에게 문의해주세요.", dialogMessage());

		RequestSetPoint paid = as(id, new RequestSetPoint());
		paid.setSetType(1);
		// Adds 3000 points for the member, shown in the store with grouping as "3,000".
		paid.setPOINT("3000");
		paid.setITEM_TYPE("1");
		assertTrue(new main_service().setUserPoint(paid).getResult());
		activity_store store = AppHost.launch(activity_store.class, new Intent(main, activity_store.class));
		TextView points = store.findViewById(R.id.textViewMyPoint);
		assertTrue(AppHost.runUntil(() -> points.getText().toString().equals("보유포인트 : 3,000냥"), 5000));
		// Counts the member's point rows before the purchase tap, so the check below proves
		// nothing was written.
		int rows = state().where("point", "USERID", id).size();
		store.findViewById(R.id.linearLayoutPoint1).performClick();
		// Waits the full 500 ms, as the condition never holds, giving a refused purchase time to
		// act.
		AppHost.runUntil(() -> false, 500);
		assertEquals("보유포인트 : 3,000냥", points.getText().toString());
		assertEquals(rows, state().where("point", "USERID", id).size());
	}

	// ---- push ----

	private static void push(Map<String, String> data) {
		// Creates the messaging service through Robolectric and hands it the data map as a
		// received message, as a server push would arrive.
		NFirebaseMessagingService service = Robolectric.buildService(NFirebaseMessagingService.class).create().get();
		service.onMessageReceived(new RemoteMessage("server", data));
		// Lets the looper run 200 ms so the notification or chat update that the push posts takes
		// place.
		AppHost.runUntil(() -> false, 200);
	}

	private static Notification notification() {
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// Reads the notification posted under id 14727; the push tests expect both kinds of
		// message under that same id.
		Notification n = shadowOf(nm).getNotification(14727);
		assertNotNull(n);
		// The posted notification must name a channel that exists in the manager.
		assertNotNull(nm.getNotificationChannel(n.getChannelId()));
		return n;
	}

	@Test
	public void pushesPostNotificationsWhoseTapOpensTheAlarmListOrTheChat() throws Exception {
		String id = newId("spush");
		activity_main main = AppHost.signIn(id, "푸시");
		Map<String, String> alarm = new HashMap<String, String>();
		alarm.put("contentTitle", "edutalk");
		// The alarm message is comma-separated, and the notification shows its third part: "1,0,새
		// 댓글이 달렸습니다" yields "새 댓글이 달렸습니다".
		alarm.put("message", "1,0,새 댓글이 달렸습니다");
		push(alarm);
		Notification n = notification();
		assertEquals("새 댓글이 달렸습니다", shadowOf(n).getContentText().toString());
		// The tap's PendingIntent is unwrapped to its saved intent and launched into the push
		// receiver, which finishes and starts the alarm list.
		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		drainStarted(main);
		Activity receiver = AppHost.launch(ActivityPushReceiver.class, tap);
		assertTrue(receiver.isFinishing());
		assertEquals(activity_alarm_list.class, nextScreen(main));

		Map<String, String> chat = new HashMap<String, String>();
		chat.put("contentTitle", "w_chat");
		chat.put("message", "견적 보내 드렸어요");
		chat.put("mType", "0");
		chat.put("mKey", "1");
		chat.put("coID", "lumiere");
		chat.put("cuID", id);
		chat.put("coName", "루미에르 웨딩홀");
		chat.put("sendId", "lumiere01");
		push(chat);
		n = notification();
		assertEquals("견적 보내 드렸어요", shadowOf(n).getContentText().toString());
		tap = shadowOf(n.contentIntent).getSavedIntent();
		// The chat tap intent carries the company name from coName.
		assertEquals("루미에르 웨딩홀", tap.getStringExtra("coName"));
		drainStarted(main);
		AppHost.launch(ActivityPushReceiver.class, tap);
		assertEquals(activity_chat.class, nextScreen(main));
	}

	@Test
	public void chatPushGoesIntoTheOpenChatInsteadOfANotification() throws Exception {
		String id = newId("schat");
		activity_main main = AppHost.signIn(id, "채팅");
		drainStarted(main);
		UCSActivitySelector.showActivity_chat(main, false, "lumiere", "루미에르 웨딩홀", id, "채팅");
		Activity chat = AppHost.follow(main, 3000);
		assertTrue(chat instanceof activity_chat);
		int key = companyWrites(id, "드레스 투어 일정 잡아 드릴게요");
		// Without a push, the open chat does not show the new message even after 300 ms, so the
		// later change comes from the push.
		AppHost.runUntil(() -> false, 300);
		assertFalse(AppHost.texts(chat).contains("드레스 투어 일정 잡아 드릴게요"));
		Map<String, String> data = new HashMap<String, String>();
		data.put("contentTitle", "w_chat");
		data.put("message", "드레스 투어 일정 잡아 드릴게요");
		data.put("mType", "0");
		// mKey is the key of the message just written, so the chat can fetch that message.
		data.put("mKey", String.valueOf(key));
		data.put("coID", "lumiere");
		data.put("cuID", id);
		data.put("coName", "루미에르 웨딩홀");
		push(data);
		assertTrue(AppHost.runUntil(() -> AppHost.texts(chat).contains("드레스 투어 일정 잡아 드릴게요"), 5000));
		NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		// With that chat open, the push updates the chat and posts no notification.
		assertNull(shadowOf(nm).getNotification(14727));
	}

	// ---- position, connectivity and the error screen ----

	@Test
	public void firstLocationFixIsSentToTheServer() throws Exception {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// The GPS provider must be enabled before sign-in for the app to take fixes from it.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		String id = newId("sgps");
		AppHost.signIn(id, "위치");
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(35.1631);
		fix.setLongitude(129.1635);
		fix.setTime(System.currentTimeMillis());
		shadowOf(lm).simulateLocation(fix);
		// Longitude is stored as LAST_POSITION_X and latitude as LAST_POSITION_Y: this fix gives X
		// "129.1635" and Y "35.1631".
		assertTrue(AppHost.runUntil(() -> "129.1635".equals(state().find("member", "USERID", id).str("LAST_POSITION_X")), 5000));
		assertEquals("35.1631", state().find("member", "USERID", id).str("LAST_POSITION_Y"));
	}

	@Test
	public void lostNetworkShowsAToastAndAFailedRequestShowsTheErrorScreen() throws Exception {
		activity_main main = AppHost.signIn(newId("snet"), "네트워크");
		android.net.ConnectivityManager cm = (android.net.ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network followed by the connectivity broadcast makes the app show the
		// network toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
		AppHost.runUntil(() -> true, 0);
		assertEquals("네트워크 상태를 확인 하여 주십시오", ShadowToast.getTextOfLatestToast());

		drainStarted(main);
		// Sends SOAP calls to a different local address, so the request the tab makes below goes
		// there and not to the backend. The finally block restores the backend URL for later
		// tests.
		SoapWebService.setGlobalBaseUrl("http://127.0.0.1:9");
		try {
			click(main, R.id.imageButtonTapBar2);
			Activity alert = AppHost.follow(main, 5000);
			// The failed request opens the alert screen, whose confirm button finishes it.
			assertTrue(alert instanceof activity_alert);
			assertEquals("현재 서비스 접속이 불안정 합니다.\r\n프로그램을 종료 하고 다시 실행 해주시기 바랍니다.", dialogMessage());
			dialogButton(DialogInterface.BUTTON_POSITIVE);
			assertTrue(alert.isFinishing());
		} finally {
			SoapWebService.setGlobalBaseUrl(AppHost.backend().baseUrl());
		}
	}
}
