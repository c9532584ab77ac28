/*
 * Robolectric tests that drive the world screen (activity_world) and the popups, writers and maps
 * it opens, covering the friends pager, the talk board and its threads, echoes and the member and
 * company maps. Each test first creates other members' data by calling the app's own webservice
 * client classes, such as account, world and echo_service, against the backend that AppHost
 * provides. It then signs in, opens the screen through UCSActivitySelector and presses views the
 * way a user would. Results are checked both on the drawn rows and in the backend tables read
 * through AppHost.state(). Every UI action is followed by settle so that loading has finished
 * before the next check. The static viewFlipperHelper fields are shared across tests and are
 * cleared before each one.
 */
package com.welrozo.wedding;

import static com.welrozo.wedding.AppHost.as;
import static com.welrozo.wedding.AppHost.dialogMessage;
import static com.welrozo.wedding.AppHost.photo;
import static com.welrozo.wedding.AppHost.texts;
import com.welrozo.wedding.AppHost.MediaStoreStandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.neurospeech.wsclient.SoapWebService;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_alert;
import com.welrozo.wedding.android.activity.activity_chat;
import com.welrozo.wedding.android.activity.activity_imageviewer;
import com.welrozo.wedding.android.activity.activity_main;
import com.welrozo.wedding.android.activity.activity_member_profile;
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.map.CompanyOverlayView;
import com.welrozo.wedding.android.map.DrawableCompanyMapOverlay;
import com.welrozo.wedding.android.map.DrawableMapOverlay;
import com.welrozo.wedding.android.map.MemberOverlayView;
import com.welrozo.wedding.android.view.ViewBase;
import com.welrozo.wedding.android.webservice.account.RequestUpdatUserPos;
import com.welrozo.wedding.android.webservice.account.account;
import com.welrozo.wedding.android.webservice.echo.RequestEchoBoardItem;
import com.welrozo.wedding.android.webservice.echo.RequestSetEchoBoardItem;
import com.welrozo.wedding.android.webservice.echo.echo_service;
import com.welrozo.wedding.android.webservice.main_service.RequestGetUnivItem;
import com.welrozo.wedding.android.webservice.main_service.ResponseUnivItem;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.world.RequestFaovoriteMember;
import com.welrozo.wedding.android.webservice.world.RequestRecommend_Report;
import com.welrozo.wedding.android.webservice.world.RequestSetTALKBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** World members, talk, echoes, maps. */
@RunWith(RobolectricTestRunner.class)
public class WorldJobsTest {

	/** Each test is a fresh process: no screen has set up the static flippers yet. */
	@Before
	public void freshProcess() {
		// current() and find() read this static field, so a value left from an earlier test would
		// point them at views of an activity that is already gone.
		activity_world.viewFlipperHelper = null;
		// activity_diary keeps its flipper in a static field too, so it is cleared for the same
		// reason.
		com.welrozo.wedding.android.activity.activity_diary.viewFlipperHelper = null;
	}

	// ---- arranging what other members did, through the app's own webservice clients ----

	/** A member who joined (not signed in on the device), at the given position. */
	private static void member(String id, String nick, double lat, double lng) throws Exception {
		// join creates the member without signing them in on the device, so the sign-in that each
		// test does later stays with its own user.
		AppHost.join(id, nick);
		// The position update is sent as that member through as, so the backend stores the
		// coordinates on that member's row.
		RequestUpdatUserPos pos = as(id, new RequestUpdatUserPos());
		// X carries the longitude and Y the latitude, so the argument order is swapped here;
		// member(id, nick, 37.55, 126.97) stores "126.97" in X and "37.55" in Y.
		pos.setLAST_POSITION_X(String.valueOf(lng));
		pos.setLAST_POSITION_Y(String.valueOf(lat));
		new account().updateUserPosition(pos);
	}

	/** A talk post (or, with refKey, a reply) written by the member id; its key. */
	private static String talk(String id, String contents, String refKey) throws Exception {
		// An empty photo string makes the full overload send USED_PHOTO 0.
		return talk(id, contents, refKey, "");
	}

	/** A talk post with photos (PHOTO_FILENAME as the writer makes it) by the member id. */
	private static String talk(String id, String contents, String refKey, String photos) throws Exception {
		// With no position given, the post is written at the default LAT/LNG, which is the same
		// point the signed-in user reads from.
		return talk(id, contents, refKey, photos, LAT, LNG);
	}

	/** A talk post (or reply) by the member id, written where the member stood. */
	private static String talk(String id, String contents, String refKey, String photos, double lat, double lng) throws Exception {
		// Every talk post goes out with the same fixed SetType, SERVICE, CATEGORY and CLASS
		// values; only the reference, contents, photos and position change between calls.
		RequestSetTALKBoardItem req = as(id, new RequestSetTALKBoardItem());
		req.setSetType(0);
		req.setSERVICE("1");
		req.setCATEGORY("0");
		req.setCLASS("1");
		req.setCOMM_ID("");
		// A null refKey means a new post, and the backend receives an empty REF_KEY; otherwise the
		// row is stored as a reply to that key.
		req.setREF_KEY(refKey == null ? "" : refKey);
		req.setCONTENTS(contents);
		// The photo flag follows the string: "" gives 0 and anything else gives 1. The string is a
		// comma-separated list of entries with six colon-separated fields each, in the same form
		// used in talkListShowsPhotosAndOffersACounselWithACompanyAuthor.
		req.setUSED_PHOTO(photos.isEmpty() ? 0 : 1);
		req.setPHOTO_FILENAME(photos);
		// Replies written here are always at level 0; reply-to-reply levels are created only
		// through the app's writer in the thread test.
		req.setR_LEVEL(0);
		req.setREPLY_KEY("");
		req.setREGPOSITION_X(String.valueOf(lng));
		req.setREGPOSITION_Y(String.valueOf(lat));
		// The endpoint is chosen by refKey: posts go to setTALKBoardItem and replies go to
		// setTalkResBoardItem.
		com.welrozo.wedding.android.webservice.world.Response r = refKey == null ? new world().setTALKBoardItem(req)
				: new world().setTalkResBoardItem(req);
		// A rejected write stops the test here instead of failing later on a missing row.
		assertTrue(r.getResult());
		// The response carries no key, so it is read back as the newest talk row with the same
		// CONTENTS. Tests give every post unique text so that this lookup finds the right row.
		return newest("talk", "CONTENTS", contents).str("UNIQ_KEY");
	}

	/**
	 * Recommends the talk row with the given key as member id. The tab test calls it twice on one
	 * post to give that post a count of 2.
	 */
	private static void recommend(String id, String key) throws Exception {
		RequestRecommend_Report req = as(id, new RequestRecommend_Report());
		req.setSetType(0);
		req.setSERVICE("1");
		req.setCATEGORY("0");
		req.setUNIQ_KEY(key);
		req.setREF_KEY("");
		// The request uses SetType 0 against the shared recommend/report endpoint and must
		// succeed.
		assertTrue(new world().UpdateRecommend_Report(req).getResult());
	}

	/**
	 * Adds friend to id's favourite members. The friends pager and the talk list's friends tab
	 * read these favourites.
	 */
	private static void befriend(String id, String friend) throws Exception {
		RequestFaovoriteMember req = as(id, new RequestFaovoriteMember());
		req.setSetType(0);
		req.setFAVORITE_USERID(friend);
		assertTrue(new world().setFavoriteMember(req).getResult());
	}

	/** Where members stand when the device has no position fix (the app's default). */
	private static final double LAT = 37.554364, LNG = 126.97399;

	/** An echo sent by the member id (closing after the given days, and replies when above 0); its key. */
	private static String echo(String id, String contents, int days, int replies) throws Exception {
		// Unlike talk, the key is made on the client as a random UUID, so it can be returned
		// without reading it back.
		RequestSetEchoBoardItem req = as(id, new RequestSetEchoBoardItem());
		req.setSetType(0);
		req.setSERVICE("1");
		req.setCATEGORY("1");
		req.setCLASS("1");
		req.setCOMM_ID("");
		req.setUNIQ_KEY(java.util.UUID.randomUUID().toString());
		req.setREF_KEY("");
		req.setCONTENTS(contents);
		req.setUSED_PHOTO(0);
		req.setREGPOSITION_X(String.valueOf(LNG));
		req.setREGPOSITION_Y(String.valueOf(LAT));
		req.setTARGET_GENDER(2);
		// With replies above 0, closing condition 5 is sent and CC_REPLYCOUNT holds the count. The
		// rule test sends replies 1 and sees the echo stay at a single arrival after one answer.
		req.setCLOSING_CONDITIONS(replies > 0 ? 5 : 1);
		req.setCC_REPLYCOUNT(replies);
		req.setCC_TRANSCOUNT(0);
		req.setCC_DAYCOUNT(days);
		assertTrue(new echo_service().setEchoBoardItems(req).getResult());
		return req.getUNIQ_KEY();
	}

	/** The member now holding the echo replies to it, as they would from their device. */
	private static void replyAsHolder(String key, String contents) throws Exception {
		// The holder is the member whose arrival row has STATE "0". Passing an echo on sets its
		// row to "1" and answering sets it to "2". When several rows are "0", the last one in
		// table order is used.
		backend.Row holder = null;
		for (backend.Row r : arrivals(key))
			if ("0".equals(r.str("STATE")))
				holder = AppHost.state().find("member", "USERID", r.str("USER_ID"));
		// The holder is only known at run time, so the credentials are copied from their member
		// row instead of being filled by as.
		RequestSetEchoBoardItem req = new RequestSetEchoBoardItem();
		req.setRequestorID(holder.str("USERID"));
		req.setRequestorPassword(holder.str("PASSWORD"));
		req.setSetType(0);
		req.setSERVICE("1");
		req.setCATEGORY("1");
		req.setREF_KEY(key);
		// An empty UNIQ_KEY with REF_KEY set to the echo's key makes this a reply to that echo.
		req.setUNIQ_KEY("");
		req.setCONTENTS(contents);
		req.setUSED_PHOTO(0);
		assertTrue(new echo_service().setEchoResBoardItems(req).getResult());
	}

	/**
	 * Lists one echo_recv row per member the echo has reached, in table order. Passing the echo on
	 * adds a row, which is why the tests count these rows.
	 */
	private static List<backend.Row> arrivals(String echoKey) {
		return AppHost.state().where("echo_recv", "UNIQ_KEY", echoKey);
	}

	/**
	 * Returns the last matching row, or null when none match. Tests use null to prove that a
	 * deleted post is gone from the backend.
	 */
	private static backend.Row newest(String table, String field, String value) {
		List<backend.Row> rows = AppHost.state().where(table, field, value);
		return rows.isEmpty() ? null : rows.get(rows.size() - 1);
	}

	// ---- driving the app ----

	/** Opens the world screen in the given mode from main, as the main menu does. */
	private static activity_world world(Activity from, int mode) {
		// The mode picks the tab: the tests use 0 for members, 3 for talk and 4 for echoes. follow
		// returns the activity started from main, waiting up to 5000 for it.
		UCSActivitySelector.showActivity_world(from, mode, null, null);
		activity_world w = (activity_world) AppHost.follow(from, 5000);
		settle(w);
		return w;
	}

	/** Runs the looper until the world screen's loading panel is closed. */
	private static void settle(Activity a) {
		// The first wait covers the initial load. The looper then runs its whole budget of 100,
		// because the condition is never true, so follow-up requests posted after that load can
		// start. The second wait then covers any loading panel those requests opened.
		AppHost.waitLoaded(a);
		AppHost.runUntil(() -> false, 100);
		AppHost.waitLoaded(a);
	}

	private static ViewBase current() {
		// Only the view currently flipped in is searched, so a view on a screen that has been
		// flipped away returns null.
		return activity_world.viewFlipperHelper.getCurrentView();
	}

	@SuppressWarnings("unchecked")
	private static <T extends View> T find(int id) {
		// The cast is unchecked, so asking for the wrong view type fails only at the caller's
		// assignment. Views outside the flipper, such as buttonMyBoard or buttonMap, are found
		// through the activity instead.
		return (T) current().GetView().findViewById(id);
	}

	private static void click(Activity a, View v) {
		// Clicks that load data must settle before the list is read, or the rows from before the
		// load are seen.
		v.performClick();
		settle(a);
	}

	/** The list's own adapter (without the pull-to-refresh header and the footer). */
	private static ListAdapter rows(ListView lv) {
		// Once the list adds its header and footer, getAdapter returns a HeaderViewListAdapter.
		// The wrapped adapter counts only the data rows, so index 0 here is the first post.
		ListAdapter a = lv.getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** The visible texts of every row of the list, in order. */
	private static List<String> rowTexts(ListView lv) {
		List<String> out = new ArrayList<String>();
		ListAdapter a = rows(lv);
		// getView with a null convertView inflates a new row on every call. A row fetched earlier
		// does not update, so the tests fetch it again after each action, as on the count checks.
		for (int i = 0; i < a.getCount(); i++)
			out.add(texts(a.getView(i, null, lv)));
		return out;
	}

	private static void dialogButton(Activity a, int which) {
		// The latest dialog is the one opened by the press just before. which is
		// DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		settle(a);
	}

	/** Types into the writer the screen opened and sends it; the writer closes on success. */
	private static void write(Activity from, String text) {
		// The caller must have already pressed the button that starts the writer; this only picks
		// up the activity that was started.
		Activity writer = AppHost.follow(from, 5000);
		((EditText) writer.findViewById(R.id.editTextMsg)).setText(text);
		writer.findViewById(R.id.buttonWrite).performClick();
		// The writer finishes only after a successful send, so this wait also confirms that the
		// server accepted the text.
		AppHost.runUntil(writer::isFinishing, 5000);
		// After the writer closes, the screen below reloads its list, and that has to finish
		// before the caller reads the rows.
		settle(from);
	}

	/** Pulls the list down (its header starts a refresh). */
	private static void pull(Activity a, ListView lv) {
		// Position 0 of the full adapter is the pull-to-refresh header, and clicking it starts the
		// refresh.
		lv.getAdapter().getView(0, null, lv).performClick();
		settle(a);
	}

	/** A row of the list as drawn, to press its buttons. */
	private static View row(ListView lv, int index) {
		return rows(lv).getView(index, null, lv);
	}

	/** Opens the post at index of the talk list as a tap does. */
	private static void open(Activity a, ListView lv, int index) {
		// List positions count the header at 0, so post index 0 is position 1. The echo tests pass
		// raw positions 1 and 2 for the same reason.
		lv.performItemClick(null, index + 1, 0);
		settle(a);
	}

	private static void back(Activity a) {
		// The key goes straight to onKeyDown so the world screen handles it itself: it flips back
		// to the previous view and the list views held by the test stay in use.
		a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		settle(a);
	}

	// ---- members pager ----

	@Test
	public void membersPagerShowsFriendsInPagesOfEight() throws Exception {
		// Nine members with distinct ids and nicknames, one more than a page holds.
		for (int i = 1; i <= 9; i++)
			member("wpfr" + i + "x", "페이지친구" + i, 37.55, 126.97);
		activity_main main = AppHost.signIn("wpager01", "페이저");
		// Favourites are added after signIn has created wpager01.
		for (int i = 1; i <= 9; i++)
			befriend("wpager01", "wpfr" + i + "x");
		activity_world w = world(main, 0);
		click(w, find(R.id.buttonMenuZZim));
		ViewGroup pager = find(R.id.pagerCafe);
		// Nine friends at eight per page give two pages. The first page holds friends 9 down to 2
		// and the second holds friend 1, so the most recently added friends come first.
		assertEquals(2, pager.getChildCount());
		String first = texts(pager.getChildAt(0)), second = texts(pager.getChildAt(1));
		for (int i = 9; i >= 2; i--)
			assertTrue(first, first.contains("페이지친구" + i));
		assertTrue(second, second.contains("페이지친구1"));
	}

	@Test
	public void membersPagerShowsTheEmptyPageWhenTheServerCannotBeReached() throws Exception {
		member("wperfr1x", "오류친구", LAT, LNG);
		activity_main main = AppHost.signIn("wpager02", "오류페이저");
		befriend("wpager02", "wperfr1x");
		activity_world w = world(main, 0);
		click(w, find(R.id.buttonMenuZZim));
		ViewGroup pager = find(R.id.pagerCafe);
		assertTrue(texts(pager.getChildAt(0)).contains("오류친구"));
		// Every SOAP client is pointed at a closed local port, so the refresh that follows fails.
		// The finally block restores the backend URL even if the click throws, so later tests can
		// reach the backend.
		SoapWebService.setGlobalBaseUrl("http://127.0.0.1:1");
		try {
			click(w, find(R.id.buttonMenuNew));
		} finally {
			SoapWebService.setGlobalBaseUrl(AppHost.backend().baseUrl());
		}
		// After a failed load the pager drops to its single empty page instead of keeping the old
		// friends.
		assertEquals(1, pager.getChildCount());
		assertFalse(texts(pager.getChildAt(0)).contains("오류친구"));
		// The failure is reported by starting activity_alert.
		assertEquals(activity_alert.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
	}

	// ---- talk list ----

	@Test
	public void talkListWritesChangesAndDeletesOwnPosts() throws Exception {
		member("wtlkoth1", "토크이웃", 37.55, 126.97);
		talk("wtlkoth1", "이웃의 첫 글", null);
		talk("wtlkoth1", "이웃의 둘째 글", null);
		activity_main main = AppHost.signIn("wtlkme01", "토크작성자");
		activity_world w = world(main, 3);
		ListView lv = find(R.id.listView_comm);
		// Rows are ordered newest first: the second post is at row 0 and the first post is at row
		// 1.
		assertTrue(rowTexts(lv).get(0).contains("이웃의 둘째 글"));
		assertTrue(rowTexts(lv).get(1).contains("이웃의 첫 글"));
		// Another member's post is drawn without a delete button.
		assertEquals(View.GONE, row(lv, 0).findViewById(R.id.button_comm_delete).getVisibility());

		find(R.id.buttonMenuWrite).performClick();
		write(w, "내가 쓴 수다");
		// Row texts are joined with "\n", so the trailing newline checks that the post text is a
		// whole line and not the start of a longer one.
		assertTrue(rowTexts(lv).get(0).contains("내가 쓴 수다\n"));
		assertTrue(rowTexts(lv).get(0).contains("토크작성자"));

		// Modify opens the same writer, and write sends the new text over the old one.
		row(lv, 0).findViewById(R.id.button_comm_modify).performClick();
		write(w, "고쳐 쓴 수다");
		assertTrue(rowTexts(lv).get(0).contains("고쳐 쓴 수다"));

		row(lv, 0).findViewById(R.id.button_comm_delete).performClick();
		dialogButton(w, DialogInterface.BUTTON_POSITIVE);
		// A successful delete shows this toast. The row and its backend copy then both disappear,
		// and the neighbour's newer post moves back to row 0.
		assertEquals("선택하신 글이 삭제 되었습니다.", ShadowToast.getTextOfLatestToast());
		assertTrue(rowTexts(lv).get(0).contains("이웃의 둘째 글"));
		assertNull(newest("talk", "CONTENTS", "고쳐 쓴 수다"));
	}

	@Test
	public void talkListShowsPhotosAndOffersACounselWithACompanyAuthor() throws Exception {
		// A company author is set up next to an ordinary member, so the list can show the counsel
		// button for one and hide it for the other.
		member("ocean01", "오션 상담실", LAT, LNG);
		talk("ocean01", "오션뷰 채플 상담 받으세요", null);
		member("wtphot1x", "사진올린이", LAT, LNG);
		// Two photo entries: photo views 2 and 3 show whether the row draws exactly as many photo
		// views as there are entries.
		talk("wtphot1x", "드레스 사진", null, "wtp_1.jpg:wtp_1m.jpg:400:100:300:75,wtp_2.jpg:wtp_2m.jpg:400:100:300:75");
		activity_main main = AppHost.signIn("wtphme01", "사진보는이");
		activity_world w = world(main, 3);
		ListView lv = find(R.id.listView_comm);
		View photos = row(lv, 0);
		assertEquals(View.VISIBLE, photos.findViewById(R.id.imageView_comm_photo2).getVisibility());
		assertEquals(View.GONE, photos.findViewById(R.id.imageView_comm_photo3).getVisibility());
		// The 1:1 counsel button stays hidden on an ordinary member's post.
		assertEquals(View.GONE, photos.findViewById(R.id.buttonComTalk).getVisibility());
		// Tapping the second photo hands the image viewer the whole list of the post's photos
		// together with the index 1 of the one tapped.
		photos.findViewById(R.id.imageView_comm_photo2).performClick();
		assertEquals(activity_imageviewer.class.getName(), shadowOf(w).getNextStartedActivity().getComponent().getClassName());
		assertEquals(2, activity_imageviewer.array_list.size());
		assertTrue(activity_imageviewer.array_list.get(1).serverFilePath.endsWith("wtp_2.jpg"));
		assertEquals(1, activity_imageviewer.selectedIndex);

		// Row 1 is the company's older post, and its counsel button opens a confirmation and then
		// the chat screen.
		View company = row(lv, 1);
		assertEquals(View.VISIBLE, company.findViewById(R.id.buttonComTalk).getVisibility());
		company.findViewById(R.id.buttonComTalk).performClick();
		assertEquals("1:1 상담 하시겠습니까?", dialogMessage());
		dialogButton(w, DialogInterface.BUTTON_POSITIVE);
		Intent chat = shadowOf(w).getNextStartedActivity();
		assertEquals(activity_chat.class.getName(), chat.getComponent().getClassName());
	}

	@Test
	public void talkListTabsSortByDistanceAndRecommendsAndKeepToFriends() throws Exception {
		// This member stands far from the default point, and the far post is written at those
		// coordinates, so it sorts last by distance.
		member("wtabfar1", "먼곳회원", 35.16, 129.16);
		member("wtabfan1", "추천한회원", LAT, LNG);
		member("wtabfr01", "친구회원", LAT, LNG);
		String far = talk("wtabfar1", "해운대에서 쓴 글", null, "", 35.16, 129.16);
		talk("wtabfr01", "친구가 쓴 글", null);
		activity_main main = AppHost.signIn("wtabme01", "탭보는이");
		befriend("wtabme01", "wtabfr01");
		// Two recommendations on the far post, one by another member and one by the user. The
		// count 2 then shows in the row as its own line "\n2\n".
		recommend("wtabfan1", far);
		recommend("wtabme01", far);
		activity_world w = world(main, 3);
		ListView lv = find(R.id.listView_comm);
		// The distance tab puts the friend's post, written at the user's own point, before the far
		// one.
		click(w, find(R.id.buttonMenuSur));
		List<String> rows = rowTexts(lv);
		assertTrue(indexOf(rows, "친구가 쓴 글") < indexOf(rows, "해운대에서 쓴 글"));
		// The recommends tab reverses that order, because only the far post has any
		// recommendations.
		click(w, find(R.id.buttonMenuFav));
		rows = rowTexts(lv);
		assertTrue(indexOf(rows, "해운대에서 쓴 글") < indexOf(rows, "친구가 쓴 글"));
		assertTrue(rows.get(indexOf(rows, "해운대에서 쓴 글")).contains("\n2\n"));
		// The friends tab keeps only posts by favourite members, which here is the single post of
		// wtabfr01.
		click(w, find(R.id.buttonMenuZZim));
		rows = rowTexts(lv);
		assertEquals(1, rows.size());
		assertTrue(rows.get(0).contains("친구가 쓴 글"));
	}

	/**
	 * Returns the first row whose text contains text, or -1 when no row does.
	 */
	private static int indexOf(List<String> rows, String text) {
		for (int i = 0; i < rows.size(); i++)
			if (rows.get(i).contains(text))
				return i;
		return -1;
	}

	// ---- talk thread ----

	@Test
	public void talkThreadRepliesRepliesToARepliesAndDeletes() throws Exception {
		member("wthra01x", "원글쓴이", 37.55, 126.97);
		member("wthrb01x", "댓글쓴이", 37.55, 126.97);
		String post = talk("wthra01x", "스레드 원글", null);
		talk("wthrb01x", "비의 댓글", post);
		activity_main main = AppHost.signIn("wthrme01", "스레드손님");
		activity_world w = world(main, 3);
		// Opening post 0 replaces the talk list with the thread, which reuses the listView_comm
		// id, so lv is looked up again.
		open(w, find(R.id.listView_comm), 0);
		ListView lv = find(R.id.listView_comm);
		// The thread holds the post and the one reply written before the screen opened.
		assertEquals(2, rows(lv).getCount());
		assertTrue(rowTexts(lv).get(0).contains("스레드 원글"));

		// buttonWirte writes a reply to the post itself, and buttonReply on a row answers that
		// reply.
		find(R.id.buttonWirte).performClick();
		write(w, "나의 댓글");
		row(lv, 1).findViewById(R.id.buttonReply).performClick();
		write(w, "비에게 답글");
		List<String> rows = rowTexts(lv);
		// The answer to the earlier reply is placed right under it at row 2, ahead of the user's
		// own reply at row 3, even though the answer was written last.
		assertEquals(4, rows.size());
		assertTrue(rows.get(1).contains("비의 댓글"));
		assertTrue(rows.get(2).contains("비에게 답글"));
		assertTrue(rows.get(3).contains("나의 댓글"));
		// An answer to a reply is stored with R_LEVEL "1", while direct replies are stored at 0.
		assertEquals("1", newest("talk", "CONTENTS", "비에게 답글").str("R_LEVEL"));

		row(lv, 3).findViewById(R.id.button_comm_delete).performClick();
		dialogButton(w, DialogInterface.BUTTON_POSITIVE);
		// Deleting the user's own reply leaves the post, the earlier reply and the answer.
		assertEquals(3, rows(lv).getCount());
		assertNull(newest("talk", "CONTENTS", "나의 댓글"));

		// The alarm button asks whether to keep reply alarms for the post. NEGATIVE stores STOP
		// "1" and POSITIVE stores STOP "0" in the newest reply_alarm row for the post, and the
		// button's tag then reads 1.
		View alarm = find(R.id.buttonPusi);
		assertEquals(View.VISIBLE, alarm.getVisibility());
		alarm.performClick();
		dialogButton(w, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("1", newest("reply_alarm", "UNIQ_KEY", post).str("STOP"));
		alarm.performClick();
		dialogButton(w, DialogInterface.BUTTON_POSITIVE);
		assertEquals("0", newest("reply_alarm", "UNIQ_KEY", post).str("STOP"));
		assertEquals(1, alarm.getTag());
	}

	@Test
	public void talkThreadRecommendsAndReportsOnceAndTheListCountsIt() throws Exception {
		member("wrcma01x", "추천받는이", 37.55, 126.97);
		String post = talk("wrcma01x", "추천할 원글", null);
		talk("wrcma01x", "추천할 댓글", post);
		activity_main main = AppHost.signIn("wrcmme01", "추천하는이");
		activity_world w = world(main, 3);
		ListView list = find(R.id.listView_comm);
		open(w, list, 0);
		ListView lv = find(R.id.listView_comm);

		// Row 1 is the reply. The confirm dialog is answered first, and then the completion
		// message replaces it.
		row(lv, 1).findViewById(R.id.buttonRecommendCnt).performClick();
		dialogButton(w, DialogInterface.BUTTON_POSITIVE);
		assertEquals("추천 완료 되었습니다. ", dialogMessage());
		// The row is fetched again, because a row drawn earlier would still show the old count.
		assertEquals("1", ((android.widget.TextView) row(lv, 1).findViewById(R.id.buttonRecommendCnt)).getText().toString());
		// A second press is refused outright, with no confirmation dialog.
		row(lv, 1).findViewById(R.id.buttonRecommendCnt).performClick();
		assertEquals("이미 추천 하였습니다.", dialogMessage());

		row(lv, 0).findViewById(R.id.buttonRecommendCnt).performClick();
		dialogButton(w, DialogInterface.BUTTON_POSITIVE);
		// Going back to the list reloads it, so the post's row in the outer list shows the new
		// count.
		back(w);
		assertEquals("1", ((android.widget.TextView) row(list, 0).findViewById(R.id.buttonRecommendCnt)).getText().toString());

		open(w, list, 0);
		row(lv, 1).findViewById(R.id.buttonDislikeCnt).performClick();
		// The dislike button opens the report screen. Reason item 1 is picked from its dialog, and
		// OK sends the report.
		Activity accuse = AppHost.follow(w, 5000);
		accuse.findViewById(R.id.buttonSelectReason).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		accuse.findViewById(R.id.buttonOk).performClick();
		AppHost.runUntil(() -> "신고 완료 되었습니다. ".equals(dialogMessage()), 5000);
		assertEquals("1", ((android.widget.TextView) row(lv, 1).findViewById(R.id.buttonDislikeCnt)).getText().toString());
		// Recommendations and reports go into the same recommend table, keyed by the author in
		// BLOCK_USERID. Two recommendations and one report give 3 rows, and the third row stores
		// BLOCK_REASON "1", the index of the item clicked.
		List<backend.Row> marks = AppHost.state().where("recommend", "BLOCK_USERID", "wrcma01x");
		assertEquals(3, marks.size());
		assertEquals("1", marks.get(2).str("BLOCK_REASON"));
	}

	// ---- my board and my replies ----

	@Test
	public void myBoardAndMyRepliesListOnlyMineAndChangeThem() throws Exception {
		member("wmyoth1x", "남의글쓴이", 37.55, 126.97);
		String others = talk("wmyoth1x", "남이 쓴 글", null);
		activity_main main = AppHost.signIn("wmyme001", "내글주인");
		// These posts are written after signIn so that the member wmyme001 already exists.
		talk("wmyme001", "내 첫 글", null);
		String second = talk("wmyme001", "내 둘째 글", null);
		talk("wmyme001", "남의 글에 댓글", others);
		talk("wmyme001", "내 글에 댓글", second);
		activity_world w = world(main, 3);

		// buttonMyBoard lies outside the flipper, so it is found on the activity.
		click(w, w.findViewById(R.id.buttonMyBoard));
		ListView board = find(R.id.listView_comm);
		List<String> rows = rowTexts(board);
		// Only the user's two posts are listed; replies, including the one under the user's own
		// post, are left out.
		assertEquals(2, rows.size());
		assertTrue(rows.get(0).contains("내 둘째 글"));
		// Row 1 is the older first post, because the newest post is at row 0.
		row(board, 1).findViewById(R.id.button_comm_modify).performClick();
		write(w, "고쳐 쓴 첫 글");
		assertTrue(rowTexts(board).get(1).contains("고쳐 쓴 첫 글"));
		row(board, 1).findViewById(R.id.button_comm_delete).performClick();
		dialogButton(w, DialogInterface.BUTTON_POSITIVE);
		assertEquals("선택하신 글이 삭제 되었습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, rows(board).getCount());
		// Deleting in this list keeps the user on the screen; no other activity is started.
		assertNull(shadowOf(w).getNextStartedActivity());

		// My-replies lists the posts the user replied to, newest first. Only the user's own post
		// offers delete.
		click(w, w.findViewById(R.id.buttonMyReply));
		ListView replies = find(R.id.listView_comm);
		rows = rowTexts(replies);
		assertEquals(2, rows.size());
		assertTrue(rows.get(0).contains("내 둘째 글"));
		assertTrue(rows.get(1).contains("남이 쓴 글"));
		assertEquals(View.VISIBLE, row(replies, 0).findViewById(R.id.button_comm_delete).getVisibility());
		assertEquals(View.GONE, row(replies, 1).findViewById(R.id.button_comm_delete).getVisibility());
		// Deleting from this list removes the user's reply on that post, and the backend no longer
		// has that reply row.
		row(replies, 0).findViewById(R.id.button_comm_delete).performClick();
		dialogButton(w, DialogInterface.BUTTON_POSITIVE);
		assertEquals("선택하신 글이 삭제 되었습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, rows(replies).getCount());
		assertNull(shadowOf(w).getNextStartedActivity());
		assertNull(newest("talk", "CONTENTS", "내 글에 댓글"));
	}

	// ---- echo list ----

	@Test
	public void echoListShowsReceivedAndSentAndASkipPassesItOn() throws Exception {
		member("wecoth1x", "메아리이웃", LAT, LNG);
		activity_main main = AppHost.signIn("wecrcv01", "메아리받는이");
		member("wecsnd1x", "메아리보낸이", LAT, LNG);
		String first = echo("wecsnd1x", "첫 메아리", 7, 0);
		echo("wecsnd1x", "둘째 메아리", 7, 0);
		// An echo the user sent does not appear among the user's received echoes, so the received
		// list has 2 rows.
		echo("wecrcv01", "내가 보낸 메아리", 7, 0);
		activity_world w = world(main, 4);
		ListView lv = find(R.id.listView_comm);
		List<String> rows = rowTexts(lv);
		assertEquals(2, rows.size());
		assertTrue(rows.get(1), rows.get(1).contains("메아리보낸이님으로 부터"));

		// Row 1 is the first echo. Skipping it, after confirming, passes it on.
		row(lv, 1).findViewById(R.id.buttonEchoSkip).performClick();
		dialogButton(w, DialogInterface.BUTTON_POSITIVE);
		assertTrue(rowTexts(lv).get(1).contains("다른 사람에게 전달 되었습니다."));
		// Passing on adds a second arrival for another member and sets the user's arrival row to
		// STATE "1".
		assertEquals(2, arrivals(first).size());
		assertEquals("1", arrivals(first).get(0).str("STATE"));

		// The sent tab lists the user's own echo with its summary: delivered to one member and
		// answered 0 times.
		click(w, find(R.id.buttonMenuMrOut));
		rows = rowTexts(lv);
		assertEquals(1, rows.size());
		assertTrue(rows.get(0), rows.get(0).contains("1명에게 전달 되었으며, 0개의 답변이 달렸습니다."));
	}

	@Test
	public void echoGoesOnWhenTwoHoursPassAndStopsAtItsReplyCountForItsSenderToRead() throws Exception {
		member("weruoth1", "규칙이웃", LAT, LNG);
		activity_main main = AppHost.signIn("wercv001", "규칙받는이");
		member("wersnd01", "규칙보낸이", LAT, LNG);
		String late = echo("wersnd01", "늦은 메아리", 7, 0);
		// The arrival's SCREEN time is moved back three hours in the yyyyMMddHHmmss form, past the
		// two-hour limit, so the next load treats the echo as overdue.
		arrivals(late).get(0).set("SCREEN", new java.text.SimpleDateFormat("yyyyMMddHHmmss")
				.format(new java.util.Date(System.currentTimeMillis() - 3 * 3600 * 1000L))); // three hours go by
		String once = echo("wersnd01", "한 번 답하는 메아리", 7, 1);
		replyAsHolder(once, "유일한 답글");
		// With a reply count of 1, one answer ends the echo, so it is not passed to another
		// member.
		assertEquals(1, arrivals(once).size());

		activity_world w = world(main, 4);
		List<String> rows = rowTexts(find(R.id.listView_comm));
		assertTrue(rows.get(0).contains("댓글을 달아 주었습니다."));
		// Loading the list passes the overdue echo on, which is why a second arrival row appears.
		assertTrue(rows.get(1).contains("다른 사람에게 전달 되었습니다."));
		assertEquals(2, arrivals(late).size());

		main = AppHost.signIn("wersnd01", "규칙보낸이");
		w = world(main, 4);
		click(w, find(R.id.buttonMenuMrOut));
		ListView lv = find(R.id.listView_comm);
		// Position 2 is the second row, the echo that is still running. Its sender sees only a
		// notice that replies open once the echo is completed.
		lv.performItemClick(null, 2, 0);
		settle(w);
		assertTrue(texts(current().GetView()).contains("완료된 메아리의 댓글만 확인 할 수 있습니다."));
		back(w);
		// Position 1 is the newer, completed echo, and its thread shows the echo and its one
		// reply.
		lv.performItemClick(null, 1, 0);
		settle(w);
		List<String> thread = rowTexts(find(R.id.listView_comm));
		assertEquals(2, thread.size());
		assertTrue(thread.get(1).contains("유일한 답글"));
	}

	// ---- echo thread ----

	@Test
	public void echoThreadShowsRepliesToRepliersInPagesAndRecommendsTheEcho() throws Exception {
		// Twenty extra members exist to receive the echo while it is answered twenty times below.
		for (int i = 1; i <= 20; i++)
			member("wethm" + i + "x", "메아리손" + i, LAT, LNG);
		activity_main main = AppHost.signIn("wethr001", "메아리답장");
		member("wethsnd1", "메아리주인", LAT, LNG);
		String key = echo("wethsnd1", "답글 받을 메아리", 7, 0);
		activity_world w = world(main, 4);
		row(find(R.id.listView_comm), 0).findViewById(R.id.buttonEchoReply).performClick();
		settle(w);
		ListView thread = find(R.id.listView_comm);
		// Before the user replies, the thread shows only the echo and a hint that other replies
		// become visible after writing one.
		assertEquals(1, rows(thread).getCount());
		assertTrue(texts(current().GetView()).contains("댓글을 등록 하면 다른 댓글을 볼 수 있습니다."));

		find(R.id.buttonWirte).performClick();
		write(w, "첫 메아리 답글");
		assertEquals(2, rows(thread).getCount());
		// After the user's reply the writer bar is hidden, so the user cannot reply a second time.
		assertEquals(View.GONE, find(R.id.linearLayoutWriter).getVisibility());
		for (int i = 1; i <= 20; i++)
			replyAsHolder(key, "다른 답글 " + i);
		pull(w, thread);
		// The echo plus 21 replies exist, but the first page shows the echo and 20 replies, which
		// is 21 rows.
		assertEquals(21, rows(thread).getCount());
		// With the header at position 0 and rows at 1 to 21, position 22 is the footer. Clicking
		// it loads the next page, which adds the last reply as row 21.
		thread.performItemClick(null, 22, 0);
		settle(w);
		assertEquals(22, rows(thread).getCount());
		assertTrue(rowTexts(thread).get(21).contains("다른 답글 20"));

		row(thread, 1).findViewById(R.id.buttonRecommendCnt).performClick();
		// Row 1 is the user's own reply, and recommending it is refused.
		assertEquals("본인이 작성한 글은 추천 할 수 없습니다.", dialogMessage());
		row(thread, 0).findViewById(R.id.buttonRecommendCnt).performClick();
		dialogButton(w, DialogInterface.BUTTON_POSITIVE);
		assertEquals("추천 완료 되었습니다. ", dialogMessage());
		assertEquals("1", ((android.widget.TextView) row(thread, 0).findViewById(R.id.buttonRecommendCnt)).getText().toString());
	}

	// ---- echo popup ----

	@Test
	public void echoPopupRepliesOrLetsTheEchoGoOn() throws Exception {
		member("wepoth1x", "팝업이웃", LAT, LNG);
		activity_main main = AppHost.signIn("weprcv01", "팝업받는이");
		member("wepsnd1x", "팝업보낸이", LAT, LNG);
		String skipped = echo("wepsnd1x", "넘길 메아리", 7, 0);
		echo("wepsnd1x", "답할 메아리", 7, 0);

		RequestEchoBoardItem req = as("weprcv01", new RequestEchoBoardItem());
		req.setUNIQ_KEY(skipped);
		// The popup is opened directly with the echo item the service returns, in mode 2.
		UCSActivitySelector.showActivity_echo_popup(main, 2, new echo_service().getEchoBoardItem(req).getitem());
		Activity popup = AppHost.follow(main, 5000);
		// The popup text starts with the sender's title, the close label and the echo text, joined
		// by "\n".
		assertTrue(AppHost.texts(popup).startsWith("팝업보낸이님의 메아리\n닫기\n넘길 메아리\n"));
		popup.findViewById(R.id.buttonEchoSkip).performClick();
		dialogButton(popup, DialogInterface.BUTTON_POSITIVE);
		// Skipping in the popup closes it without starting another screen, and the echo is passed
		// to a new member as in the list.
		assertTrue(popup.isFinishing());
		assertNull(shadowOf(popup).getNextStartedActivity());
		assertEquals("1", arrivals(skipped).get(0).str("STATE"));
		assertEquals(2, arrivals(skipped).size());

		activity_world w = world(main, 4);
		ListView lv = find(R.id.listView_comm);
		// Position 1 is the echo still to be answered, and tapping it opens its popup.
		lv.performItemClick(null, 1, 0);
		popup = AppHost.follow(w, 5000);
		assertTrue(AppHost.texts(popup).contains("답할 메아리"));
		popup.findViewById(R.id.buttonEchoReply).performClick();
		// Reply opens a new world screen on the echo's thread, closes the popup and leaves the
		// writer bar visible.
		activity_world thread = (activity_world) AppHost.follow(popup, 5000);
		settle(thread);
		assertTrue(popup.isFinishing());
		assertEquals(View.VISIBLE, find(R.id.linearLayoutWriter).getVisibility());
		find(R.id.buttonWirte).performClick();
		write(thread, "팝업에서 단 답글");
		// Answering sets the user's arrival row for that echo to STATE "2".
		assertEquals("2", arrivals(newest("echo", "CONTENTS", "답할 메아리").str("UNIQ_KEY")).get(0).str("STATE"));

		lv.performItemClick(null, 2, 0);
		popup = AppHost.follow(w, 5000);
		popup.findViewById(R.id.buttonEchoReply).performClick();
		// The skipped echo at position 2 can no longer be answered, and the popup explains the
		// two-hour rule.
		assertTrue(dialogMessage().startsWith("메아리는 2시간 내에 댓글을 달 거나 통과시킬 수 있으며"));
	}

	// ---- writing an echo ----

	@Test
	public void echoWriterSendsAPhotoEchoOnceAfterTheTries() throws Exception {
		activity_main main = AppHost.signIn("wewrt001", "메아리작가");
		File photo = photo(main, "echo1.jpg", Color.BLUE);
		// The photo's path is registered with the media provider set up on the next line, so that
		// the picker result URI below can be resolved to the file.
		MediaStoreStandIn.images.add(photo.getPath());
		Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
		activity_world w = world(main, 4);
		find(R.id.buttonMenuMrWrite).performClick();
		Activity writer = AppHost.follow(w, 5000);
		writer.findViewById(R.id.buttonWrite).performClick();
		// An empty text is refused before anything is sent.
		assertEquals("내용을 입력 하여 주십시오.", dialogMessage());
		((EditText) writer.findViewById(R.id.editTextMsg)).setText("사진 메아리");
		((EditText) writer.findViewById(R.id.editTextCDate)).setText("31");
		writer.findViewById(R.id.buttonWrite).performClick();
		// The day count allows at most 30, so 31 is refused and 30 is used instead.
		assertEquals("일자는 30일 까지 입력 할 수 있습니다.", dialogMessage());
		((EditText) writer.findViewById(R.id.editTextCDate)).setText("30");

		writer.findViewById(R.id.buttonPicture).performClick();
		// Item 1 of the picture dialog starts the picker. Its result, a media URI, then leads the
		// writer to start a crop, whose result intent carries the image path as its action.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent pick = shadowOf(writer).getNextStartedActivity();
		shadowOf(writer).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		Intent crop = shadowOf(writer).getNextStartedActivity();
		shadowOf(writer).receiveResult(crop, Activity.RESULT_OK, new Intent(crop.getStringExtra("image-path")));
		assertEquals(View.VISIBLE, writer.findViewById(R.id.relativeLayoutPic).getVisibility());

		// Write is pressed twice, and the looper runs on afterwards, so a second send would have
		// time to show up in the table.
		writer.findViewById(R.id.buttonWrite).performClick();
		writer.findViewById(R.id.buttonWrite).performClick();
		AppHost.runUntil(writer::isFinishing, 5000);
		AppHost.runUntil(() -> false, 500);
		// Exactly one echo row exists, with the photo flag set, the day count of 30, and its photo
		// file stored on the backend.
		assertEquals(1, AppHost.state().where("echo", "CONTENTS", "사진 메아리").size());
		backend.Row sent = newest("echo", "CONTENTS", "사진 메아리");
		assertEquals("1", sent.str("USED_PHOTO"));
		assertEquals("30", sent.str("CC_DAYCOUNT"));
		assertNotNull(AppHost.state().file("11", sent.str("PHOTO_FILENAME")));
		assertFalse(dialogMessage(), "이미 등록된 메아리입니다.".equals(dialogMessage()));
	}

	// ---- members map ----

	@Test
	public void membersMapFindsAnAddressShowsTheMembersAroundItAndTheirPopup() throws Exception {
		member("wmapgn1x", "강남회원하나", 37.5004, 127.0366);
		member("wmapgn2x", "강남회원둘", 37.5004, 127.0366);
		member("wmapfar1", "먼회원", 37.52, 127.06);
		activity_main main = AppHost.signIn("wmapme01", "지도보는이");
		activity_world w = world(main, 0);
		click(w, w.findViewById(R.id.buttonMap));
		MapView map = find(R.id.mapView1);

		((EditText) find(R.id.editTextSearch)).setText("중문");
		click(w, find(R.id.buttonSearch));
		ShadowToast.reset();
		// ShadowToast is reset first, so the toast checked is the one from this pick. Picking the
		// only address found shows that no members are nearby.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		settle(w);
		assertEquals("주변에 회원이 없습니다.", ShadowToast.getTextOfLatestToast());

		((EditText) find(R.id.editTextSearch)).setText("강남구 테헤란로");
		click(w, find(R.id.buttonSearch));
		AlertDialog found = ShadowAlertDialog.getLatestAlertDialog();
		// The second search finds a single address, and picking it loads the members around it.
		assertEquals(1, found.getListView().getAdapter().getCount());
		assertEquals("서울특별시 강남구 테헤란로 152", found.getListView().getAdapter().getItem(0));
		shadowOf(found).clickOnItem(0);
		settle(w);
		List<DrawableMapOverlay> markers = new ArrayList<DrawableMapOverlay>();
		for (Overlay o : map.getOverlays())
			if (o instanceof DrawableMapOverlay)
				markers.add((DrawableMapOverlay) o);
		// Two member markers are drawn, and the first one sits at latitude 37500400 in E6 units,
		// within 1.
		assertEquals(2, markers.size());
		assertEquals(37500400, markers.get(0).getGeoPoint().getLatitudeE6(), 1);

		// Tapping the marker at its own point shows a MemberOverlayView listing the two members
		// who stand there.
		markers.get(0).onTap(markers.get(0).getGeoPoint(), map);
		MemberOverlayView popup = null;
		for (int i = 0; i < map.getChildCount(); i++)
			if (map.getChildAt(i) instanceof MemberOverlayView && map.getChildAt(i).getVisibility() == View.VISIBLE)
				popup = (MemberOverlayView) map.getChildAt(i);
		ListView people = popup.findViewById(R.id.listView_UserList);
		assertEquals(2, people.getAdapter().getCount());
		// The row order in the popup is not fixed, so the test reads which member the profile
		// opened for from the intent's userID extra.
		people.performItemClick(null, 1, 0);
		Activity profile = AppHost.follow(w, 5000);
		assertTrue(profile instanceof activity_member_profile);
		AppHost.runUntil(() -> AppHost.texts(profile).contains("강남회원"), 5000);
		String who = profile.getIntent().getStringExtra("userID");
		assertTrue(AppHost.texts(profile).contains(who.equals("wmapgn1x") ? "강남회원하나" : "강남회원둘"));
		// Opening the profile counts one visit on that member's row.
		assertEquals("1", AppHost.state().find("member", "USERID", who).str("TOTAL_VISIT"));
	}

	// ---- company map and company markers ----

	@Test
	public void companyMapPinsTheCompanyAndMarkersListCompaniesToDial() throws Exception {
		activity_main main = AppHost.signIn("wcomap01", "업체지도");
		RequestGetUnivItem req = as("wcomap01", new RequestGetUnivItem());
		req.setCOMPANY_ID("lumiere");
		// The company is fetched through main_service, and its name, id and coordinates are handed
		// to the company map.
		ResponseUnivItem company = new main_service().GetUnivItem(req);
		UCSActivitySelector.showActivity_company_map(main, company.getCOMPANY_NAME(), company.getCOMPANY_ID(),
				company.getLATITUDE(), company.getLONGITUDE());
		Activity pin = AppHost.follow(main, 5000);
		assertTrue(AppHost.texts(pin).contains("루미에르 웨딩홀"));
		MapView map = pin.findViewById(R.id.mapView1);
		// The map is centred on the company, and its first overlay is the company's marker.
		assertEquals(37524500, map.getMapCenter().getLatitudeE6(), 1);
		DrawableMapOverlay marker = (DrawableMapOverlay) map.getOverlays().get(0);
		assertEquals(127047000, marker.getGeoPoint().getLongitudeE6(), 1);

		// The univ screen in mode 9 shows companies around the map centre.
		UCSActivitySelector.showActivity_univ(main, 9, null, "", "");
		Activity univ = AppHost.follow(main, 5000);
		MapView around = activity_univ.viewFlipperHelper.getCurrentView().GetView().findViewById(R.id.mapView1);
		around.getController().animateTo(new GeoPoint(37565800, 126977000)); // the user moves the map to 을지로
		// Refresh loads the companies around the new centre. Those pins arrive later, so the check
		// polls for them, clearing the list on each try.
		activity_univ.viewFlipperHelper.getCurrentView().GetView().findViewById(R.id.buttonReflesh).performClick();
		List<DrawableCompanyMapOverlay> pins = new ArrayList<DrawableCompanyMapOverlay>();
		AppHost.runUntil(() -> {
			pins.clear();
			for (Overlay o : around.getOverlays())
				if (o instanceof DrawableCompanyMapOverlay && ((DrawableCompanyMapOverlay) o).getUnivItem().getCOMPANY_ID().equals("honeymoontour"))
					pins.add((DrawableCompanyMapOverlay) o);
			return !pins.isEmpty();
		}, 5000);
		android.graphics.Point at = around.getProjection().toPixels(pins.get(0).getGeoPoint(), null);
		pins.get(0).onTap(around.getProjection().fromPixels(at.x, at.y - 10), around); // the pin stands above its point
		CompanyOverlayView popup = null;
		for (int i = 0; i < around.getChildCount(); i++)
			if (around.getChildAt(i) instanceof CompanyOverlayView && around.getChildAt(i).getVisibility() == View.VISIBLE)
				popup = (CompanyOverlayView) around.getChildAt(i);
		// The first row of the company popup names the company, and clicking it starts a dial
		// intent with its tel: number.
		ListView list = popup.findViewById(R.id.listView_UserList);
		assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("허니문 리조트 여행사"));
		list.performItemClick(null, 0, 0);
		Intent dial = shadowOf(univ).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:02-318-4500", dial.getDataString());
	}
}
