/*
 * Drives the app's community screens under Robolectric against an in-process backend. Other
 * members, cafes, mentor groups, posts and replies are set up through the app's own webservice
 * clients, or by inserting rows into the backend State. A signed-in user then works through
 * activity_comm and the views its flipper shows, and each test checks both what the screens
 * display and which rows the backend now holds. The helpers build on one another: comm opens the
 * community activity and stores it in the static comm field, and tap and tapRow read the shared
 * loading panel from that field, so a comm call or an assignment to comm must come first. The last
 * tests call the backend operations directly to pin down the membership, authorship, naming and
 * counting rules the screens rely on.
 */
package com.welrozo.wedding;

import static com.welrozo.wedding.AppHost.as;
import static com.welrozo.wedding.AppHost.dialogMessage;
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
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.Row;
import backend.State;

import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.activity.activity_comm_writer;
import com.welrozo.wedding.android.activity.customgallery.CustomGallery;
import com.welrozo.wedding.android.activity.customgallery.CustomGallery2;
import com.welrozo.wedding.android.myinfo.Myinfo;
import com.welrozo.wedding.android.objects.CommContentsData;
import com.welrozo.wedding.android.activity.activity_main;
import com.welrozo.wedding.android.activity.activity_member_profile;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.utility.HorizontalPager;
import com.welrozo.wedding.android.utility.UniqKey;
import com.welrozo.wedding.android.view.ViewBase;
import com.welrozo.wedding.android.view.view_comm_cafe_board;
import com.welrozo.wedding.android.view.view_comm_cafe_board_reply;
import com.welrozo.wedding.android.view.view_comm_cafe_contents;
import com.welrozo.wedding.android.view.view_comm_main;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.CafeListItem;
import com.welrozo.wedding.android.webservice.cafe.RequestAllowCafeMember;
import com.welrozo.wedding.android.webservice.cafe.RequestCafe;
import com.welrozo.wedding.android.webservice.cafe.RequestDeleteCafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.RequestDeleteCafeMember;
import com.welrozo.wedding.android.webservice.cafe.RequestRecommend_Report;
import com.welrozo.wedding.android.webservice.cafe.RequestScrap;
import com.welrozo.wedding.android.webservice.cafe.RequestJoinCafeMember;
import com.welrozo.wedding.android.webservice.cafe.RequestSetCafe;
import com.welrozo.wedding.android.webservice.cafe.RequestSetCafeBoardItem;
import com.welrozo.wedding.android.webservice.cafe.RequestSetCafe_Board;
import com.welrozo.wedding.android.webservice.cafe.ResponseCafe;
import com.welrozo.wedding.android.webservice.cafe.cafeBoardItem;
import com.welrozo.wedding.android.webservice.main_service.RequestGetPoint;
import com.welrozo.wedding.android.webservice.main_service.RequestSetPoint;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.world.RequestSetTALKBoardItem;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

/** Cafes, mentor groups, their boards, posts and replies, the member profile. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

	// ---- other members, arranged through the backend's own operations ----

	/** The backend, with the app's webservice clients pointed at it. */
	private static void backend() {
		// Points the SoapWebService clients at the test backend by setting their global base URL;
		// cafes calls this before it builds a CafeManager, so cafe requests reach the in-process
		// backend.
		com.neurospeech.wsclient.SoapWebService.setGlobalBaseUrl(AppHost.backend().baseUrl());
	}

	/** A member who joined (they never open the app in the test). */
	private static String member(String id) throws Exception {
		// The id serves as both arguments to AppHost.join. Returning it lets a call nest inside
		// another, as in cafe(member("c3owner"), ...), which creates the owner and the cafe in one
		// line.
		AppHost.join(id, id);
		return id;
	}

	private static CafeManager cafes() {
		// Re-points the base URL on each call, then hands back a fresh CafeManager, so no client
		// object is shared between requests.
		backend();
		return new CafeManager();
	}

	/** A cafe (setType 0) or mentor group (2) as the make screens make one, with boards "name:type" in slots 1, 2 …. */
	private static String cafe(String owner, int setType, String name, String tag, int joinType, String... boards) throws Exception {
		// The id is a UniqKey with the owner's id appended; tests keep the returned id to address
		// the cafe in later requests and row lookups.
		String id = UniqKey.getKey() + owner;
		RequestSetCafe c = as(owner, new RequestSetCafe());
		c.setSetType(setType);
		c.setCAFE_ID(id);
		// Maps setType to the stored CAFE_TYPE: 0 (cafe) becomes 1 and anything else becomes 2.
		// For example, cafe(..., 2, ...) for a mentor group stores type 2, matching the types
		// cafeRows writes.
		c.setCAFE_TYPE(setType == 0 ? 1 : 2);
		c.setCAFE_JOINTYPE(joinType);
		c.setCAFE_NAME(name);
		// The intro is the name plus a fixed suffix, which
		// enteringACafeShowsItsHomeAndAMentorGroupItsJoinPopup expects on the mentor popup ("c3 멘토
		// 별 소개").
		c.setCAFE_INTRO(name + " 소개");
		c.setCAFE_TAG(tag);
		c.setIMGFILE("");
		// The assertion fails the setup if the backend refuses the cafe; for instance,
		// aCafeNameIsTakenOnce... shows that a second general cafe by the same owner is refused.
		assertTrue(cafes().setCafe(c).getResult());
		// Each "name:type" spec fills slot i + 1 with board id cafeId + "b" + (i + 1). For
		// example, "회원게시판:1" at i = 1 becomes BOARD_INDEX 2, named 회원게시판, with type 1. A spec
		// without a colon throws ArrayIndexOutOfBoundsException, and a non-numeric type throws
		// NumberFormatException.
		for (int i = 0; i < boards.length; i++) {
			RequestSetCafe_Board b = as(owner, new RequestSetCafe_Board());
			b.setSetType(0);
			b.setCAFE_ID(id);
			b.setBOARD_ID(id + "b" + (i + 1));
			b.setBOARD_INDEX(i + 1);
			b.setBOARD_NAME(boards[i].split(":")[0]);
			b.setBOARD_TYPE(Integer.valueOf(boards[i].split(":")[1]));
			assertTrue(cafes().setCafe_BOARD(b).getResult());
		}
		return id;
	}

	/** Many cafes at once: rows as setCafe keeps them (type 1 일반, 2 멘토), each by its own owner. */
	private static void cafeRows(String prefix, int count, int type, String tag) {
		// Writes rows straight into the backend state, skipping setCafe and its checks, so a test
		// can get more cafes than the make screens would allow. Each cafe has its own owner, whose
		// id equals the cafe id.
		State state = AppHost.state();
		for (int i = 0; i < count; i++) {
			// Ids are prefix plus index: cafeRows("c1c", 10, ...) yields c1c0 through c1c9, and
			// each cafe's name repeats its id. The rows share one REG_DATE and differ in id, name
			// and SEQ.
			String id = prefix + i;
			state.insert("cafe", new Row().set("CAFE_ID", id).set("CAFE_TYPE", type).set("CAFE_JOINTYPE", 0).set("CAFE_NAME", id)
					.set("CAFE_TAG", tag).set("CAFE_OWNERID", id).set("CAFE_OWNERNAME", id).set("REG_DATE", "20250101000000")
					.set("SEQ", state.nextSeq()));
			// Gives each cafe a member row for its owner, with MEMBER_TYPE 0 and STATUS 1, the
			// status the tests treat as a completed membership.
			state.insert("cafe_member", new Row().set("CAFE_ID", id).set("USER_ID", id).set("MEMBER_TYPE", 0).set("STATUS", 1));
		}
	}

	private static void join(String userId, String cafeId) throws Exception {
		// Sends a join request (setType 1, MEMBER_TYPE 1). On a cafe made with joinType 1 this
		// leaves the member waiting; membershipCodes... checks message code 2 afterwards. The
		// assertion only requires that the request was accepted.
		RequestJoinCafeMember j = as(userId, new RequestJoinCafeMember());
		j.setSetType(1);
		j.setCAFE_ID(cafeId);
		j.setMEMBER_TYPE(1);
		assertTrue(cafes().joinCafeMember(j).getResult());
	}

	/** A post (refKey "") or reply written as the writer screen writes it; its UNIQ_KEY. */
	private static String write(String userId, String cafeId, String category, String cls, String refKey, String contents,
			String photos) throws Exception {
		// Fills the request as the writer screen does. SERVICE "0" and the cafe id as COMM_ID
		// place the post in a cafe board, and CLASS picks the board slot.
		RequestSetCafeBoardItem r = as(userId, new RequestSetCafeBoardItem());
		// The key is generated here and returned, so the caller can find the stored row by
		// UNIQ_KEY without searching by text.
		String key = UniqKey.getKey();
		r.setSetType(0);
		r.setSERVICE("0");
		r.setCATEGORY(category);
		r.setCOMM_ID(cafeId);
		r.setCLASS(cls);
		r.setSECRET(0);
		r.setAUTH(0);
		r.setUNIQ_KEY(key);
		r.setREF_KEY(refKey);
		r.setUSER_ID(userId);
		r.setUSER_NAME(userId);
		r.setCONTENTS(contents);
		// USED_PHOTO is 1 only when a photo list is given; an empty string means no photos.
		r.setUSED_PHOTO(photos.isEmpty() ? 0 : 1);
		r.setPHOTO_FILENAME(photos);
		r.setR_LEVEL(0);
		// Replies written through write are top-level (R_LEVEL 0, no REPLY_KEY); reply below
		// writes replies to replies.
		r.setREPLY_KEY("");
		// An empty refKey sends a new post through setCafeBoardItem; any other value sends a reply
		// to that post through setCafeResBoardItem.
		assertTrue((refKey.isEmpty() ? cafes().setCafeBoardItem(r) : cafes().setCafeResBoardItem(r)).getResult());
		return key;
	}

	private static Row row(String kind, String field, String value) {
		// The tests read a null result as "no such row", for example after a delete.
		return AppHost.state().find(kind, field, value);
	}

	/** A reply (replyKey "": to the post, else to that reply) as the writer screen writes it; its UNIQ_KEY. */
	private static String reply(String userId, String postKey, String replyKey, String contents) throws Exception {
		// Reads the post row so the reply carries the post's CATEGORY, COMM_ID and CLASS. A
		// postKey with no row leaves post null, and the first post.str call then throws
		// NullPointerException.
		Row post = row("cafe_board", "UNIQ_KEY", postKey);
		RequestSetCafeBoardItem r = as(userId, new RequestSetCafeBoardItem());
		String key = UniqKey.getKey();
		r.setSetType(0);
		r.setSERVICE("0");
		r.setCATEGORY(post.str("CATEGORY"));
		r.setCOMM_ID(post.str("COMM_ID"));
		r.setCLASS(post.str("CLASS"));
		r.setSECRET(0);
		r.setAUTH(0);
		r.setUNIQ_KEY(key);
		r.setREF_KEY(postKey);
		r.setUSER_ID(userId);
		r.setUSER_NAME(userId);
		r.setCONTENTS(contents);
		r.setUSED_PHOTO(0);
		r.setPHOTO_FILENAME("");
		// A non-empty replyKey marks a reply to a reply (R_LEVEL 1 plus REPLY_KEY). In
		// aPostShowsItsReplies..., reply(owner, post, first, ...) is listed right after the reply
		// first.
		r.setR_LEVEL(replyKey.isEmpty() ? 0 : 1);
		r.setREPLY_KEY(replyKey);
		assertTrue(cafes().setCafeResBoardItem(r).getResult());
		return key;
	}

	/** n photos as the writer lists them in PHOTO_FILENAME. */
	private static String photos(int n) {
		// Builds comma-separated entries of six colon-separated fields. For n = 2 the result is
		// "p0.jpg:p0_s.jpg:800:200:600:150,p1.jpg:p1_s.jpg:800:200:600:150"; n = 0 gives "".
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < n; i++)
			b.append(i == 0 ? "" : ",").append("p" + i + ".jpg:p" + i + "_s.jpg:800:200:600:150");
		return b.toString();
	}

	// ---- the screens ----

	private static activity_main signIn(String id) throws Exception {
		// Signs in with the id as both arguments; the returned main activity is what the community
		// and profile screens are opened from.
		return AppHost.signIn(id, id);
	}

	private static void waitFor(BooleanSupplier done) {
		// Fails with "timed out" when done does not turn true within runUntil's 8000 budget; most
		// screen steps in this class wait through here.
		assertTrue("timed out", AppHost.runUntil(done, 8000));
	}

	/**
	 * The last activity_comm opened. tap and tapRow find the loading panel in it, and tests pass
	 * it to AppHost.follow to reach screens launched from the community activity.
	 */
	private static activity_comm comm;

	/** activity_comm opened from main as the app opens it. */
	private static activity_comm comm(Activity from, int mode, String id) {
		// Opens the community activity the way the app does. In cafeList the mode is 0 and the id
		// is the list type as a string ("0", "1" or "2"); the remaining arguments are left empty
		// or null.
		UCSActivitySelector.showActivity_comm(from, mode, id, "", null, null, null, "");
		// follow returns the activity that from started. The cast throws ClassCastException if
		// some other activity was started, and a null result fails the assertion below.
		comm = (activity_comm) AppHost.follow(from, 5000);
		assertNotNull(comm);
		return comm;
	}

	/** Taps v once no load is running and waits until the loading panel the screen opens for it is closed again. */
	private static void tap(View v) {
		// The loading panel is looked up on comm, so tap works only after comm has been set for
		// the activity on screen.
		View loading = comm.findViewById(R.id.linearLayoutLoading);
		// Waiting before the click lets an earlier load finish first, so the panel seen afterwards
		// belongs to this click. If the click shows no panel, the second wait returns at once.
		waitFor(() -> loading.getVisibility() != View.VISIBLE);
		v.performClick();
		waitFor(() -> loading.getVisibility() != View.VISIBLE);
	}

	@SuppressWarnings("unchecked")
	private static <T extends ViewBase> T shown(Class<T> type) {
		// Polls the static flipper of activity_comm until its current view is of the wanted type.
		// A view of that type that is already current satisfies the wait immediately, so a caller
		// expecting a new screen of the same type needs its own check.
		waitFor(() -> type.isInstance(activity_comm.viewFlipperHelper.getCurrentView()));
		return (T) activity_comm.viewFlipperHelper.getCurrentView();
	}

	/** Runs action and waits for a new dialog saying text. */
	private static void expectDialog(Runnable action, String text) {
		// Records the current dialog first, so an older dialog carrying the same text does not
		// satisfy the wait. The new dialog must be a different object whose message contains text;
		// a substring match is enough.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		action.run();
		// The action runs once before polling starts; a dialog shown synchronously inside it is
		// still caught, because the comparison is made against the dialog recorded before the
		// action ran.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && dialogMessage().contains(text));
	}

	private static void press(int which) {
		// Presses button which (a DialogInterface constant) on the latest dialog.
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Runs the loop for 100 with a condition that never turns true, purely to let work posted
		// by the press run. The false result is expected and ignored.
		AppHost.runUntil(() -> false, 100);
	}

	private static void pick(int item) {
		// Clicks list item item of the latest dialog through its shadow, then lets posted work run
		// as press does. Indexes refer to the dialog's item order, as the inline notes at call
		// sites name them.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		AppHost.runUntil(() -> false, 100);
	}

	/** A field of a screen the test looks into. */
	private static <T> T field(Object o, String name) {
		// Walks from the object's runtime class up through its superclasses, so fields declared in
		// ViewBase or another ancestor are found. When names are shadowed, the most derived
		// declaration wins.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				// The cast is unchecked; a wrong T surfaces as ClassCastException at the caller's
				// assignment, not here.
				@SuppressWarnings("unchecked")
				T v = (T) f.get(o);
				return v;
			} catch (NoSuchFieldException e) {
				// A class without the field passes the search on to its superclass.
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		// Reached once Object's superclass (null) ends the walk without a match; the message is
		// the field name that was asked for.
		throw new IllegalArgumentException(name);
	}

	private static View find(ViewBase v, int id) {
		// Searches inside the view's own root from GetView, not the whole activity, so ids that
		// repeat across flipped views resolve within the given view.
		return v.GetView().findViewById(id);
	}

	/** The names of the cafes the list holds (notices left out). */
	private static List<String> names(view_comm_main list) {
		List<String> names = new ArrayList<String>();
		// Iterates over a copy of cafeItems, so changes to that list while the names are gathered
		// do not affect this loop.
		for (CafeListItem item : new ArrayList<CafeListItem>(list.cafeItems))
			if (!item.getCAFE_ID().equals("_"))
				names.add(item.getCAFE_NAME());
		return names;
	}

	/** Searches the shown cafe list for text, as typed in its search box. */
	private static void search(view_comm_main list, String text) {
		((EditText) find(list, R.id.editTextSearch)).setText(text);
		// Going through tap makes search return only once the result load has closed the loading
		// panel.
		tap(find(list, R.id.buttonSearch));
	}

	/** Swipes the cafe pager to screen (the pager tells its listener when a swipe settles). */
	private static void swipe(HorizontalPager pager, int screen) throws Exception {
		// Moves the pager to the given screen, then calls its listener by hand with the same
		// screen, read through reflection from the field onScreenSwitchListener, because the
		// pager's own call comes when a swipe settles.
		pager.setCurrentScreen(screen, false);
		HorizontalPager.OnScreenSwitchListener l = field(pager, "onScreenSwitchListener");
		l.onScreenSwitched(screen);
	}

	/** Taps the cell of the cafe called name on the pager's current page. */
	private static void tapCafe(view_comm_main list, String name) {
		HorizontalPager pager = (HorizontalPager) find(list, R.id.pagerCafe);
		// Looks only on the current page, so a cafe that sits on another page is not found and the
		// assertion fails with its name.
		View page = pager.getChildAt(pager.getCurrentScreen());
		View cell = textView(page, name);
		assertNotNull(name, cell);
		// The matched TextView may lie inside a cell, so the loop climbs parents until one has a
		// click listener. A cell with no clickable ancestor ends in an exception once the climb
		// leaves the view tree.
		while (!cell.hasOnClickListeners())
			cell = (View) cell.getParent();
		cell.performClick();
	}

	private static String text(ViewBase v, int id) {
		// Casts to TextView; buttons are TextViews, which is how tests read board names from
		// buttonBoard2.
		return ((TextView) find(v, id)).getText().toString();
	}

	/** The cafe list of the given type (0 공식, 1 일반, 2 멘토) searched for tag, as the menu opens it. */
	private static view_comm_main cafeList(activity_main main, int type, String tag) {
		// Opens the community activity for this list type, waits for view_comm_main, then
		// searches. An empty tag searches with empty text, which makingEditing... uses to reach
		// the notice entries.
		comm(main, 0, String.valueOf(type));
		view_comm_main list = shown(view_comm_main.class);
		search(list, tag);
		return list;
	}

	/** The home of the cafe called name, entered from its list. */
	private static view_comm_cafe_contents cafeHome(activity_main main, String name, String tag) {
		// Goes through the type 1 (general cafe) list, so cafeHome reaches general cafes only;
		// mentor groups are entered through cafeList(main, 2, ...) and tapCafe.
		tapCafe(cafeList(main, 1, tag), name);
		return shown(view_comm_cafe_contents.class);
	}

	/** The board in slot index of the cafe, entered from the cafe's home. */
	private static view_comm_cafe_board board(view_comm_cafe_contents home, int index) throws Exception {
		// Index 1 and 2 pick their buttons; any other index picks buttonBoard3.
		find(home, index == 1 ? R.id.buttonBoard1 : index == 2 ? R.id.buttonBoard2 : R.id.buttonBoard3).performClick();
		view_comm_cafe_board board = shown(view_comm_cafe_board.class);
		// Returns once the post list is visible; tests read posts right afterwards without waiting
		// further.
		waitFor(() -> ((ListView) find(board, R.id.listView_comm)).getVisibility() == View.VISIBLE);
		return board;
	}

	private static List<cafeBoardItem> posts(ViewBase v) {
		// Reads the view's private array_list by reflection and returns a copy, so callers can
		// hold the list while the view replaces or fills its own.
		List<cafeBoardItem> list = field(v, "array_list");
		return new ArrayList<cafeBoardItem>(list);
	}

	private static List<String> contents(ViewBase v) {
		List<String> found = new ArrayList<String>();
		for (cafeBoardItem item : posts(v))
			found.add(item.getCONTENTS());
		return found;
	}

	/** Row position (0 = the first item; the list's pull header is left out) of the list, built as the list builds it. */
	private static View rowOf(ListView list, int position) {
		// Asks the adapter for a fresh row view instead of the one on screen; buttons in it carry
		// whatever listeners the adapter sets. Header rows are skipped: with one pull header,
		// rowOf(list, 0) asks for adapter position 1, and rowOf(list, -1) asks for position 0, the
		// header itself, which the board test taps to refresh.
		return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
	}

	/** Taps row position (0 = the first item; the items' count = the footer) of the list and waits for what it loads. */
	private static void tapRow(ListView list, int position) {
		View loading = comm.findViewById(R.id.linearLayoutLoading);
		// The adapter position includes the headers and the row id is the plain position, so
		// position 20 on a 20-post page clicks the footer. Unlike tap, it waits only after the
		// click.
		list.performItemClick(rowOf(list, position), position + list.getHeaderViewsCount(), position);
		waitFor(() -> loading.getVisibility() != View.VISIBLE);
	}

	/** n pictures on the device, as the gallery hands their paths back. */
	private static ArrayList<String> pictures(int n) throws Exception {
		ArrayList<String> paths = new ArrayList<String>();
		for (int i = 0; i < n; i++) {
			// Each picture is a real 64×48 JPEG in the app's cache directory, because the writer
			// decodes the files it is given; writingAPostWithUpToEightPhotos runs in native
			// graphics mode for this.
			java.io.File f = java.io.File.createTempFile("pic", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
			Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
			// Adding i gives each of the n bitmaps a different fill.
			b.eraseColor(0xFF3366CC + i);
			try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
				b.compress(Bitmap.CompressFormat.JPEG, 90, out);
			}
			paths.add(f.getAbsolutePath());
		}
		return paths;
	}

	/** Picks n pictures from the album in the writer; the gallery must be told that free slots may still be picked. */
	private static void attach(Activity writer, int n, int freeSlots) throws Exception {
		// Opens the attach menu; the following pick selects the album entry, which starts the
		// gallery for a result.
		writer.findViewById(R.id.buttonPicture).performClick();
		pick(1); // 사진-앨범선택
		ShadowActivity.IntentForResult gallery = null;
		// Drains every started-for-result intent and keeps the last one aimed at CustomGallery, so
		// intents queued by earlier steps do not get in the way.
		for (ShadowActivity.IntentForResult i; (i = shadowOf(writer).getNextStartedActivityForResult()) != null;)
			if (CustomGallery.class.getName().equals(i.intent.getComponent().getClassName()))
				gallery = i;
		assertNotNull(gallery);
		// The gallery's "size" extra must equal the free slots; the default -1 makes a missing
		// extra fail. In writingAPost..., two pictures out of eight are picked first, so the
		// second call expects 8 − 2 = 6.
		assertEquals(freeSlots, gallery.intent.getIntExtra("size", -1));
		// Hands the picture paths back under "simg" with RESULT_OK, as the gallery would return
		// them.
		shadowOf(writer).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("simg", pictures(n)));
	}

	/** In the writer: checks the text it shows, types text and sends it. */
	private static void send(Activity writer, String shown, String text) {
		// Confirms the writer screen is showing, then checks its prefilled text: "" for a new post
		// or reply, or the old contents when editing, as in editingAPost....
		assertTrue(writer instanceof activity_comm_writer);
		EditText msg = (EditText) writer.findViewById(R.id.editTextMsg);
		assertEquals(shown, msg.getText().toString());
		msg.setText(text);
		writer.findViewById(R.id.buttonWrite).performClick();
		// The writer finishing marks a successful send. On timeout, the message reports the
		// writer's latest dialog text, which shows why it refused.
		assertTrue("the writer says: " + dialogMessage(), AppHost.runUntil(writer::isFinishing, 8000));
	}

	private static Row postSaying(String contents) {
		// Scans the whole cafe_board table and returns the first row with exactly these contents,
		// or null; the tests keep contents distinct with their prefixes.
		for (Row r : AppHost.state().table("cafe_board"))
			if (contents.equals(r.str("CONTENTS")))
				return r;
		return null;
	}

	private static TextView textView(View v, String text) {
		// Matches exact text on a visible TextView; the visibility of its ancestors is not
		// checked.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.getVisibility() == View.VISIBLE)
			return (TextView) v;
		// Searches depth-first in child order and returns the first match, or null when the
		// subtree holds none.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView found = textView(((ViewGroup) v).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}


	@Test
	public void cafeListSearchesPicksKeywordsSortsAndPagesByNine() throws Exception {
		// Ten general cafes, c1c0 to c1c9, all tagged c1tag. Giving c1c3 the extra keyword 부산
		// makes it the lone result of the keyword step, and the join below gives it two members
		// against one for the others.
		cafeRows("c1c", 10, 1, "c1tag");
		row("cafe", "CAFE_ID", "c1c3").set("CAFE_TAG", "c1tag 부산");
		join(member("c1mem0"), "c1c3");
		activity_main main = signIn("c1user");
		comm(main, 0, "1");
		view_comm_main list = shown(view_comm_main.class);
		// Waits for the first list load to finish before typing a search, so the search result is
		// not overwritten by that load.
		waitFor(() -> names(list).size() > 0);

		search(list, "c1tag");
		// Ten results make two pages of nine: nine cafes on the first page and one on the second.
		assertEquals(10, names(list).size());
		List<?> pages = field(list, "viewList");
		assertEquals(2, pages.size());
		assertEquals("c1c9", names(list).get(0)); // newest first

		tap(find(list, R.id.buttonSearchType2)); // 회원순
		// The >= 0 guard matters because a missing name gives indexOf -1, which would pass the
		// ordering comparison on its own.
		waitFor(() -> names(list).indexOf("c1c3") >= 0 && names(list).indexOf("c1c3") < names(list).indexOf("c1c9"));

		tap(find(list, R.id.buttonSearchType4)); // 전체: by name
		// Sorting by name puts c1c0 ahead of c1c9.
		waitFor(() -> names(list).indexOf("c1c0") >= 0 && names(list).indexOf("c1c0") < names(list).indexOf("c1c9"));

		GridView grid = (GridView) find(list, R.id.gridViewKeyword);
		List<String> keywords = field(list, "FKeywordArray");
		// Finds the keyword's position in the grid's backing list; if 부산 were absent, indexOf
		// would give -1 and getView would fail.
		int pos = keywords.indexOf("부산");
		grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
		waitFor(() -> names(list).equals(List.of("c1c3")));
	}

	@Test
	public void previousPageMarkerReturnsToTheLastPageOfNine() throws Exception {
		// Sixty-two general cafes, c1p0 to c1p61, all under one tag, so the search returns more
		// than one batch.
		cafeRows("c1p", 62, 1, "c1page");
		activity_main main = signIn("c1puser");
		comm(main, 0, "1");
		view_comm_main list = shown(view_comm_main.class);
		search(list, "c1page");
		HorizontalPager pager = (HorizontalPager) find(list, R.id.pagerCafe);
		// The first search delivers 60 of the 62, which fill seven pages (6 × 9 = 54, plus 6 on
		// page seven), and the pager adds a "next" marker as an eighth child.
		assertEquals(60, names(list).size());
		assertEquals(8, pager.getChildCount()); // 7 pages of 9 and the "next" marker

		// Swiping to screen 7, the marker, loads the remaining two cafes and rebuilds the pager
		// with a "previous" marker and one page.
		swipe(pager, 7);
		waitFor(() -> names(list).size() == 62);
		assertEquals(2, pager.getChildCount()); // "previous" and one page

		// Swiping to the "previous" marker returns to screen 6, the last page of the first 60.
		// Newest first, those 60 run c1p61 down to c1p2, so page 6 (items 54–59) shows c1p7 to
		// c1p2, including c1p5.
		swipe(pager, 0);
		assertEquals(6, pager.getCurrentScreen());
		assertNotNull(textView(pager.getChildAt(6), "c1p5"));
	}


	@Test
	public void newContentBadgeAndSudabangCountsLeadToItsFourBoards() throws Exception {
		String writer = member("c2writer");
		// Category "3" with no cafe id puts the post on the board that buttonSelectCafe4 leads to;
		// the badge imageViewNewMsg4 is expected to turn visible because of it.
		write(writer, "", "3", "1", "", "c2 웨딩홀 후기", "");
		activity_main main = signIn("c2user");
		comm(main, 0, "0");
		view_comm_main list = shown(view_comm_main.class);
		waitFor(() -> find(list, R.id.imageViewNewMsg4).getVisibility() == View.VISIBLE);

		find(list, R.id.buttonSelectCafe4).performClick();
		TextView info = (TextView) find(list, R.id.textView_nninf);
		waitFor(() -> info.getVisibility() == View.VISIBLE);
		// The info text has the form "a/b". Two new posts should raise both numbers by two, e.g.
		// "5/7" becomes "7/9".
		String[] before = info.getText().toString().split("/");
		write(writer, "", "3", "1", "", "c2 드레스 투어", "");
		write(writer, "", "3", "1", "", "c2 스튜디오 추천", "");
		// Clicking the selector again reloads the counts, after the two new posts are written.
		find(list, R.id.buttonSelectCafe4).performClick();
		String after = (Integer.valueOf(before[0]) + 2) + "/" + (Integer.valueOf(before[1]) + 2);
		waitFor(() -> info.getText().toString().equals(after));

		find(list, R.id.linearLayout_nninf).performClick();
		view_comm_cafe_board board = shown(view_comm_cafe_board.class);
		// Tapping the info line opens that board; the newest post comes first.
		waitFor(() -> contents(board).containsAll(List.of("c2 스튜디오 추천", "c2 드레스 투어", "c2 웨딩홀 후기")));
		assertEquals("c2 스튜디오 추천", contents(board).get(0));
	}


	@Test
	public void enteringACafeShowsItsHomeAndAMentorGroupItsJoinPopup() throws Exception {
		// A cafe joinable at once (joinType 0) whose second board has type 1, next to a mentor
		// group that needs approval (joinType 1); the stranger c3user then probes both.
		cafe(member("c3owner"), 0, "c3 드레스 카페", "c3tag", 0, "자유게시판:0", "회원게시판:1");
		cafe(member("c3mentor"), 2, "c3 멘토 별", "청첩장", 1);
		activity_main main = signIn("c3user");
		view_comm_cafe_contents home = cafeHome(main, "c3 드레스 카페", "c3tag");
		assertEquals("c3 드레스 카페", text(home, R.id.textViewCafeName));
		assertEquals("c3owner", text(home, R.id.textViewOwnerName));
		assertEquals("회원게시판", text(home, R.id.buttonBoard2));
		// A non-member sees the join button. The cafe has two boards, so the third board button is
		// gone.
		assertEquals(View.VISIBLE, find(home, R.id.buttonJoin).getVisibility());
		assertEquals(View.GONE, find(home, R.id.buttonBoard3).getVisibility());
		// Board 2 was made with type 1, and the stranger's tap on it yields a refusal dialog
		// instead of the board.
		expectDialog(() -> find(home, R.id.buttonBoard2).performClick(), "카페 회원만 볼 수 있는 게시판입니다.");

		view_comm_main mentors = cafeList(main, 2, "");
		find(mentors, R.id.buttonSearchMenu).performClick();
		// Item 1 of the search menu switches to choosing a field from the keyword grid; the search
		// box is expected to be disabled afterwards.
		pick(1); // 분야별: then a field from the keyword grid
		GridView fields = (GridView) find(mentors, R.id.gridViewKeyword);
		List<String> keywords = field(mentors, "FKeywordArray");
		int pos = keywords.indexOf("청첩장");
		fields.performItemClick(fields.getAdapter().getView(pos, null, fields), pos, pos);
		waitFor(() -> names(mentors).equals(List.of("c3 멘토 별")));
		assertFalse(find(mentors, R.id.editTextSearch).isEnabled());

		tapCafe(mentors, "c3 멘토 별");
		// A non-member tapping a mentor group gets the register panel, showing the mentor's name
		// and the intro cafe() wrote.
		waitFor(() -> find(mentors, R.id.linearLayoutMentoRegister).getVisibility() == View.VISIBLE);
		assertEquals("c3mentor", text(mentors, R.id.textViewMentoName));
		assertEquals("c3 멘토 별 소개", text(mentors, R.id.textViewMentoIntoro));
	}


	@Test
	public void joiningACafeAtOnceAndAMentorGroupOnApproval() throws Exception {
		String cafeId = cafe(member("c4owner"), 0, "c4 예물 카페", "c4tag", 0, "자유게시판:0", "회원게시판:1");
		String mentor = member("c4mentor");
		String groupId = cafe(mentor, 2, "c4 멘토 별", "c4mtag", 1);
		activity_main main = signIn("c4user");
		view_comm_cafe_contents home = cafeHome(main, "c4 예물 카페", "c4tag");
		// The cafe was made with joinType 0, so after confirming, the membership row already has
		// STATUS "1" and the join button disappears.
		expectDialog(() -> find(home, R.id.buttonJoin).performClick(), "c4 예물 카페에 회원 가입 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "회원 가입 신청이 완료 되었습니다.");
		// c4user has joined only this cafe so far, so the first cafe_member row for that user is
		// this membership.
		assertEquals("1", row("cafe_member", "USER_ID", "c4user").str("STATUS"));
		assertEquals(View.GONE, find(home, R.id.buttonJoin).getVisibility());
		board(home, 2); // the member board opens right after joining

		view_comm_main mentors = cafeList(main, 2, "c4mtag");
		tapCafe(mentors, "c4 멘토 별");
		waitFor(() -> find(mentors, R.id.linearLayoutMentoRegister).getVisibility() == View.VISIBLE);
		expectDialog(() -> find(mentors, R.id.buttonRegisterMento).performClick(), "c4 멘토 별에 회원 가입 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "회원 가입 신청이 완료 되었습니다.");
		// The group was made with joinType 1, so tapping it again before approval shows the
		// waiting dialog instead of the board.
		expectDialog(() -> tapCafe(mentors, "c4 멘토 별"), "승인대기중");

		// The mentor approves c4user through the backend directly; the next tap then opens the
		// group's board, titled with the group name.
		RequestAllowCafeMember ok = as(mentor, new RequestAllowCafeMember());
		ok.setSetType(0);
		ok.setCAFE_ID(groupId);
		ok.setUSER_ID("c4user");
		assertTrue(cafes().AuthAdmissionMember(ok).getResult());
		tapCafe(mentors, "c4 멘토 별");
		view_comm_cafe_board board = shown(view_comm_cafe_board.class);
		assertEquals("c4 멘토 별", ((TextView) comm.findViewById(R.id.textViewTitle)).getText().toString());
	}


	@Test
	public void boardPagesRefreshesSearchesShowsPhotosThreeARowAndKeepsNonMembersFromWriting() throws Exception {
		String owner = member("c5owner");
		String cafeId = cafe(owner, 0, "c5 스튜디오 카페", "c5tag", 0, "사진게시판:0");
		State state = AppHost.state();
		// Twenty-one posts inserted directly, the first four carrying two photos each. SEQ
		// increases with each insert; the screen lists "c5 글 20" first.
		for (int i = 0; i < 21; i++)
			state.insert("cafe_board", new Row().set("UNIQ_KEY", "c5k" + i).set("SERVICE", "0").set("CATEGORY", "1").set("COMM_ID", cafeId)
					.set("CLASS", "1").set("REF_KEY", "").set("USER_ID", owner).set("USER_NAME", "c5owner").set("CONTENTS", "c5 글 " + i)
					.set("USED_PHOTO", i < 4 ? 1 : 0).set("PHOTO_FILENAME", i < 4 ? photos(2) : "").set("REGDATE", "20250102000000")
					.set("SEQ", state.nextSeq()));
		activity_main main = signIn("c5user");
		view_comm_cafe_board board = board(cafeHome(main, "c5 스튜디오 카페", "c5tag"), 1);
		ListView list = (ListView) find(board, R.id.listView_comm);
		// The first page holds twenty posts; tapping position 20, the footer row, loads the
		// twenty-first.
		assertEquals(20, posts(board).size());
		assertEquals("c5 글 20", posts(board).get(0).getCONTENTS());
		tapRow(list, 20); // the "more" footer
		assertEquals(21, posts(board).size());

		// A post written behind the screen's back appears only after the pull-down refresh, done
		// by tapping the header row at position -1.
		write(owner, cafeId, "1", "1", "", "c5 새 글 촬영 후기", "");
		tap(rowOf(list, -1)); // pulled down
		assertEquals("c5 새 글 촬영 후기", posts(board).get(0).getCONTENTS());

		find(board, R.id.buttonSearchMenu).performClick();
		// Item 1 of the board's search menu is the keyword search; searching "촬영" leaves only the
		// new post.
		pick(1); // 검색어
		((EditText) find(board, R.id.editTextSearch)).setText("촬영");
		tap(find(board, R.id.buttonSearch));
		assertEquals(List.of("c5 새 글 촬영 후기"), contents(board));

		// c5user never joined, so the write button answers with a dialog instead of opening the
		// writer.
		expectDialog(() -> find(board, R.id.imageButtonWrite).performClick(), "일반 카페 회원으로 가입한 이후에 글을 작성 하실 수 있습니다.");

		tap(find(board, R.id.buttonpic));
		ListView photoList = ((com.handmark.pulltorefresh.library.PullToRefreshListView) find(board, R.id.listView_photo)).getRefreshableView();
		// The photo view lays out three photos a row: four posts × two photos = 8 photos, and 8 /
		// 3 rounded up gives 3 rows once headers and footers are subtracted from the adapter
		// count.
		waitFor(() -> photoList.getAdapter() != null && photoList.getAdapter().getCount() - photoList.getHeaderViewsCount() - photoList.getFooterViewsCount() == 3);
		waitFor(() -> photoList.isShown() && photoList.getHeight() > 0);
	}

	@Test
	public void aPhotoOpensItsPostForRepliesAndIsRecommendedOnceWhereverItShows() throws Exception {
		String owner = member("c5powner");
		String cafeId = cafe(owner, 0, "c5p 웨딩촬영 카페", "c5ptag", 0, "사진게시판:0");
		// One post with three photos, written by the owner; the user joins, so the recommend and
		// reply actions below are open to them.
		write(owner, cafeId, "1", "1", "", "c5p 야외 촬영", photos(3));
		join(member("c5puser"), cafeId);
		activity_main main = signIn("c5puser");
		view_comm_cafe_board board = board(cafeHome(main, "c5p 웨딩촬영 카페", "c5ptag"), 1);
		tap(find(board, R.id.buttonpic));
		ListView photos = ((com.handmark.pulltorefresh.library.PullToRefreshListView) find(board, R.id.listView_photo)).getRefreshableView();
		// Recommending from the photo row names the photo's writer, c5powner, in the dialog.
		expectDialog(() -> rowOf(photos, 0).findViewById(R.id.buttonPh1).performClick(), "c5powner님을 추천 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "추천 완료 되었습니다.");

		rowOf(photos, 0).findViewById(R.id.buttonPT2).performClick();
		ViewBase replies = shown(view_comm_cafe_board_reply.class);
		waitFor(() -> contents(replies).equals(List.of("c5p 야외 촬영")));
		find(replies, R.id.buttonWirte).performClick();
		// The reply writer opens from comm and starts empty; the stored reply keeps SERVICE "0",
		// the cafe service.
		send(AppHost.follow(comm, 5000), "", "c5p 사진 멋져요");
		waitFor(() -> contents(replies).contains("c5p 사진 멋져요"));
		assertEquals("0", postSaying("c5p 사진 멋져요").str("SERVICE"));

		activity_comm.viewFlipperHelper.onClickBackButton();
		// Tapping buttonpic again switches the board back from photos to posts.
		tap(find(board, R.id.buttonpic)); // back to the list of posts
		tapRow((ListView) find(board, R.id.listView_comm), 0);
		ViewBase opened = shown(view_comm_cafe_board_reply.class);
		waitFor(() -> contents(opened).size() == 2);
		// The post already recommended from the photo view is refused from the post view, so the
		// recommendation is counted once per post, not once per view.
		expectDialog(() -> button(opened, 0, R.id.buttonRecommendCnt).performClick(), "이미 추천 하였습니다.");
	}


	@Test
	public void aPostShowsItsRepliesEachFollowedByTheRepliesToIt() throws Exception {
		String owner = member("c6owner");
		String cafeId = cafe(owner, 0, "c6 한복 카페", "c6tag", 0, "자유게시판:0");
		String post = write(owner, cafeId, "1", "1", "", "c6 한복 어디서 맞추셨어요?", "");
		// The first reply's key is kept so a reply to it can be written; the second top-level
		// reply comes before that nested one in time.
		String first = reply(owner, post, "", "c6 첫 댓글");
		reply(owner, post, "", "c6 둘째 댓글");
		reply(owner, post, first, "c6 첫 댓글의 답글");
		activity_main main = signIn("c6user");
		view_comm_cafe_board board = board(cafeHome(main, "c6 한복 카페", "c6tag"), 1);
		ListView list = (ListView) find(board, R.id.listView_comm);
		tapRow(list, 0);
		ViewBase replies = shown(com.welrozo.wedding.android.view.view_comm_cafe_board_reply.class);
		waitFor(() -> contents(replies).size() == 4);
		// The screen puts each reply's own replies right after it, so the nested answer precedes
		// the second reply even though it was written later; REPLY_COUNT 3 counts the nested one
		// too.
		assertEquals(List.of("c6 한복 어디서 맞추셨어요?", "c6 첫 댓글", "c6 첫 댓글의 답글", "c6 둘째 댓글"), contents(replies));
		assertEquals("3", String.valueOf(posts(replies).get(0).getREPLY_COUNT()));

		View alarm = find(replies, R.id.buttonPusi);
		// Tag 0 is the state before any alarm choice; the button's tag is read as the alarm state.
		waitFor(() -> alarm.getVisibility() == View.VISIBLE && Integer.valueOf(0).equals(alarm.getTag()));
		expectDialog(alarm::performClick, "본 게시물의 모든 댓글 알림을 받으시겠습니까?");
		// The negative button stores an alarm row with STOP "1". No new dialog follows, so this
		// press is not wrapped in expectDialog.
		press(DialogInterface.BUTTON_NEGATIVE); // 알림취소
		waitFor(() -> row("reply_alarm", "UNIQ_KEY", post) != null);
		assertEquals("1", row("reply_alarm", "UNIQ_KEY", post).str("STOP"));
		alarm.performClick();
		press(DialogInterface.BUTTON_POSITIVE); // 알림받기
		// After the positive button the tag turns 1 and the same row flips to STOP "0".
		waitFor(() -> Integer.valueOf(1).equals(alarm.getTag()));
		assertEquals("0", row("reply_alarm", "UNIQ_KEY", post).str("STOP"));
	}


	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's drawing mode: picked photos are decoded from their files
	public void writingAPostWithUpToEightPhotos() throws Exception {
		String cafeId = cafe(member("c7owner"), 0, "c7 드레스 카페", "c7tag", 0, "후기게시판:0");
		join(member("c7user"), cafeId);
		activity_main main = signIn("c7user");
		view_comm_cafe_board board = board(cafeHome(main, "c7 드레스 카페", "c7tag"), 1);
		find(board, R.id.imageButtonWrite).performClick();
		Activity writer = AppHost.follow(comm, 5000);
		assertTrue(writer instanceof activity_comm_writer);
		// Sending an empty writer yields a dialog instead of a post.
		expectDialog(() -> writer.findViewById(R.id.buttonWrite).performClick(), "내용을 입력 하여 주십시오.");

		attach(writer, 2, 8);
		// The gallery is told the remaining free slots; with eight pictures attached, the picture
		// button answers with the limit dialog instead of opening the menu.
		attach(writer, 6, 6);
		expectDialog(() -> writer.findViewById(R.id.buttonPicture).performClick(), "이미지는 8개까지 첨부 가능 합니다.");
		((EditText) writer.findViewById(R.id.editTextMsg)).setText("c7 드레스 투어 사진");
		writer.findViewById(R.id.buttonWrite).performClick();
		waitFor(writer::isFinishing);
		waitFor(() -> contents(board).contains("c7 드레스 투어 사진"));

		String[] photos = postSaying("c7 드레스 투어 사진").str("PHOTO_FILENAME").split(",");
		// The stored list holds all eight pictures. For each entry, the first two colon-separated
		// names must exist among the backend's stored files.
		assertEquals(8, photos.length);
		for (String photo : photos)
			for (String name : java.util.Arrays.copyOf(photo.split(":"), 2))
				assertNotNull(name, AppHost.state().file("10", name));
	}

	@Test
	public void editingAPostAndWritingAndEditingAReply() throws Exception {
		String cafeId = cafe(member("c7bowner"), 0, "c7b 예식장 카페", "c7btag", 0, "자유게시판:0");
		join(member("c7buser"), cafeId);
		String post = write("c7buser", cafeId, "1", "1", "", "c7b 첫 글", "");
		activity_main main = signIn("c7buser");
		view_comm_cafe_board board = board(cafeHome(main, "c7b 예식장 카페", "c7btag"), 1);
		ListView list = (ListView) find(board, R.id.listView_comm);
		// The modify button on the writer's own row opens the writer prefilled with the post's
		// text, which send checks before replacing it.
		rowOf(list, 0).findViewById(R.id.button_comm_modify).performClick();
		send(AppHost.follow(comm, 5000), "c7b 첫 글", "c7b 고친 글");
		waitFor(() -> contents(board).contains("c7b 고친 글"));
		assertEquals("c7b 고친 글", row("cafe_board", "UNIQ_KEY", post).str("CONTENTS"));

		tapRow(list, 0);
		ViewBase replies = shown(view_comm_cafe_board_reply.class);
		find(replies, R.id.buttonWirte).performClick();
		send(AppHost.follow(comm, 5000), "", "c7b 댓글");
		waitFor(() -> contents(replies).contains("c7b 댓글"));
		ListView replyList = (ListView) find(replies, R.id.listView_comm);
		// Row 1 is the user's reply under the post, and its modify button opens the writer
		// prefilled with the reply.
		rowOf(replyList, 1).findViewById(R.id.button_comm_modify).performClick();
		send(AppHost.follow(comm, 5000), "c7b 댓글", "c7b 고친 댓글");
		waitFor(() -> contents(replies).equals(List.of("c7b 고친 글", "c7b 고친 댓글")));
	}

	@Test
	public void aMentorSetsThePriceOfAPostUpToTenThousand() throws Exception {
		String mentor = member("c7mentor");
		cafe(mentor, 2, "c7 멘토 별", "c7mtag", 1);
		activity_main main = signIn(mentor);
		view_comm_main mentors = cafeList(main, 2, "c7mtag");
		tapCafe(mentors, "c7 멘토 별");
		view_comm_cafe_board board = shown(view_comm_cafe_board.class);
		// In their own group, a mentor's write button is buttonWirte and the writer shows the
		// price panel.
		find(board, R.id.buttonWirte).performClick();
		Activity writer = AppHost.follow(comm, 5000);
		assertEquals(View.VISIBLE, writer.findViewById(R.id.linearLayoutPoint).getVisibility());
		writer.findViewById(R.id.buttonSelectPoint).performClick();
		pick(22); // 10,000냥
		// The picked price appears on the button in display form; the backend stores it as "10000"
		// in SCREEN.
		assertEquals("10,000냥", ((TextView) writer.findViewById(R.id.buttonSelectPoint)).getText().toString());
		send(writer, "", "c7 유료 상담글");
		waitFor(() -> postSaying("c7 유료 상담글") != null);
		assertEquals("10000", postSaying("c7 유료 상담글").str("SCREEN"));
	}


	@Test
	public void deletingOwnReplyAndPostTakesThemOut() throws Exception {
		String owner = member("c8owner");
		String cafeId = cafe(owner, 0, "c8 가구 카페", "c8tag", 0, "자유게시판:0");
		join(member("c8user"), cafeId);
		String post = write("c8user", cafeId, "1", "1", "", "c8 가구 추천해요", "");
		reply("c8user", post, "", "c8 내 댓글");
		reply(owner, post, "", "c8 카페장 댓글");
		activity_main main = signIn("c8user");
		view_comm_cafe_board board = board(cafeHome(main, "c8 가구 카페", "c8tag"), 1);
		ListView list = (ListView) find(board, R.id.listView_comm);
		tapRow(list, 0);
		ViewBase replies = shown(view_comm_cafe_board_reply.class);
		waitFor(() -> contents(replies).size() == 3);
		ListView replyList = (ListView) find(replies, R.id.listView_comm);
		// Row 1 is the user's own reply; deleting it leaves the post and the owner's reply.
		expectDialog(() -> rowOf(replyList, 1).findViewById(R.id.button_comm_delete).performClick(), "작성하신 글을 삭제 하시겠습니까?");
		press(DialogInterface.BUTTON_POSITIVE);
		waitFor(() -> contents(replies).equals(List.of("c8 가구 추천해요", "c8 카페장 댓글")));

		activity_comm.viewFlipperHelper.onClickBackButton();
		expectDialog(() -> rowOf(list, 0).findViewById(R.id.button_comm_delete).performClick(), "작성하신 글을 삭제 하시겠습니까?");
		press(DialogInterface.BUTTON_POSITIVE);
		// The post list is read right after the press, without waiting.
		assertFalse(contents(board).contains("c8 가구 추천해요"));
		assertNull(row("cafe_board", "UNIQ_KEY", post));
		// Deleting the post also takes out the owner's reply, whose REF_KEY pointed at it.
		assertNull(row("cafe_board", "REF_KEY", post));
	}


	/** The post of another member in a cafe the user joined, opened from its board; the reply view. */
	private static ViewBase openOthersPost(String prefix, String... replyOf) throws Exception {
		String owner = member(prefix + "owner");
		String cafeId = cafe(owner, 0, prefix + " 카페", prefix + "tag", 0, "자유게시판:0");
		join(member(prefix + "user"), cafeId);
		String post = write(owner, cafeId, "1", "1", "", prefix + " 카페장 글", "");
		reply(prefix + "user", post, "", prefix + " 내 댓글");
		activity_main main = signIn(prefix + "user");
		view_comm_cafe_board board = board(cafeHome(main, prefix + " 카페", prefix + "tag"), 1);
		tapRow((ListView) find(board, R.id.listView_comm), 0);
		ViewBase replies = shown(view_comm_cafe_board_reply.class);
		waitFor(() -> contents(replies).size() == 2);
		return replies;
	}

	private static View button(ViewBase replies, int row, int id) {
		// Builds the row fresh through rowOf, so each call returns a new view wired by the
		// adapter.
		return rowOf((ListView) find(replies, R.id.listView_comm), row).findViewById(id);
	}

	@Test
	public void recommendingAPostOnceButNeverOwnWriting() throws Exception {
		ViewBase replies = openOthersPost("c9");
		// Row 0 is the owner's post, which c9user may recommend.
		expectDialog(() -> button(replies, 0, R.id.buttonRecommendCnt).performClick(), "c9owner님을 추천 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "추천 완료 되었습니다.");
		// The count rises to 1 both in the view's item and in the backend row.
		assertEquals(1, (int) posts(replies).get(0).getRECOMMEND_COUNT());
		assertEquals("1", postSaying("c9 카페장 글").str("RECOMMEND_COUNT"));
		expectDialog(() -> button(replies, 0, R.id.buttonRecommendCnt).performClick(), "이미 추천 하였습니다.");
		// Row 1 is c9user's own reply, which the backend refuses to count.
		expectDialog(() -> button(replies, 1, R.id.buttonRecommendCnt).performClick(), "본인이 작성한 글은 추천 할 수 없습니다.");
	}

	@Test
	public void reportingAPostWithAReasonOnlyOnce() throws Exception {
		ViewBase replies = openOthersPost("c10");
		// Reporting opens a separate report activity, reached by following comm.
		button(replies, 0, R.id.buttonDislikeCnt).performClick();
		Activity accuse = AppHost.follow(comm, 5000);
		accuse.findViewById(R.id.buttonSelectReason).performClick();
		// Reason item 3 is stored as BLOCK_REASON "3", with SET_TYPE "1" marking a report instead
		// of a recommendation.
		pick(3); // 도배죄
		expectDialog(() -> accuse.findViewById(R.id.buttonOk).performClick(), "신고 완료 되었습니다.");
		press(DialogInterface.BUTTON_NEGATIVE);
		// Dismissing the confirmation with the negative button finishes the report screen.
		assertTrue(accuse.isFinishing());
		Row report = row("recommend", "UNIQ_KEY", postSaying("c10 카페장 글").str("UNIQ_KEY"));
		assertEquals("1", report.str("SET_TYPE"));
		assertEquals("3", report.str("BLOCK_REASON"));
		assertEquals(1, (int) posts(replies).get(0).getREPORT_COUNT());

		// A second report on the same post is refused by the report screen's OK button.
		button(replies, 0, R.id.buttonDislikeCnt).performClick();
		Activity again = AppHost.follow(comm, 5000);
		expectDialog(() -> again.findViewById(R.id.buttonOk).performClick(), "이미 신고 하였습니다.");
	}


	@Test
	public void scrappingAPostAndAskingItsCompanyWriterForCounsel() throws Exception {
		String owner = member("c11owner");
		String cafeId = cafe(owner, 0, "c11 웨딩홀 카페", "c11tag", 0, "자유게시판:0");
		join(member("lumiere01"), cafeId);
		String post = write("lumiere01", cafeId, "1", "1", "", "c11 루미에르 웨딩홀 상담 받으세요", "");
		// Setting AUTH to 1 on the stored post makes the counsel button appear for that post; the
		// row is changed in place.
		row("cafe_board", "UNIQ_KEY", post).set("AUTH", 1);
		activity_main main = signIn("c11user");
		view_comm_cafe_board board = board(cafeHome(main, "c11 웨딩홀 카페", "c11tag"), 1);
		tapRow((ListView) find(board, R.id.listView_comm), 0);
		ViewBase replies = shown(view_comm_cafe_board_reply.class);
		waitFor(() -> contents(replies).size() == 1);

		expectDialog(() -> button(replies, 0, R.id.buttonScrap).performClick(), "관심글로 등록 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "관심글로 등록되었습니다.");
		// The scrap row links the user to the post's key.
		assertEquals(post, row("scrap", "USER_ID", "c11user").str("UNIQ_KEY"));

		View talk = button(replies, 0, R.id.buttonComTalk);
		assertEquals(View.VISIBLE, talk.getVisibility());
		expectDialog(talk::performClick, "1:1 상담 하시겠습니까?");
		press(DialogInterface.BUTTON_POSITIVE);
		Activity chat = AppHost.follow(comm, 5000);
		// Confirming counsel opens the chat activity, checked by its simple class name.
		assertEquals("activity_chat", chat.getClass().getSimpleName());
	}


	/** Touches a board slot of the cafe make screen. */
	private static void touchSlot(ViewBase make, int id) {
		View slot = find(make, id);
		// Delivers one ACTION_UP touch event at (1, 1) to the slot view; the make screen opens
		// board editing from this touch.
		slot.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
	}

	@Test
	public void makingEditingAndDeletingACafeWithItsBoards() throws Exception {
		activity_main main = signIn("c12user");
		view_comm_main list = cafeList(main, 1, "");
		tapCafe(list, "일반 카페 개설 안내");
		Activity notice = AppHost.follow(comm, 5000);
		notice.findViewById(R.id.buttonCreateCafe).performClick();
		ViewBase make = shown(com.welrozo.wedding.android.view.view_comm_cafe_make.class);
		// The first save is refused for a missing name, the second for having no boards.
		expectDialog(() -> find(make, R.id.ButtonMakeUpdate).performClick(), "카페이름을 입력 하여 주십시오");
		((EditText) find(make, R.id.editTextTitle)).setText("c12 신혼집 카페");
		((EditText) find(make, R.id.editTextIntro)).setText("c12 신혼집 이야기");
		((EditText) find(make, R.id.editTextTag)).setText("c12tag");
		expectDialog(() -> find(make, R.id.ButtonMakeUpdate).performClick(), "게시판을 하나 이상 사용하여 주십시오.");
		for (int slot : new int[] { R.id.linearLayoutBoard1, R.id.linearLayoutBoard2 }) {
			touchSlot(make, slot);
			((EditText) find(make, R.id.editTextBoardName)).setText(slot == R.id.linearLayoutBoard1 ? "자유게시판" : "회원게시판");
			((android.widget.RadioButton) find(make, slot == R.id.linearLayoutBoard1 ? R.id.radioBoardFree : R.id.radioBoardMember)).setChecked(true);
			find(make, R.id.buttonSetBoartInfo).performClick();
		}
		expectDialog(() -> find(make, R.id.ButtonMakeUpdate).performClick(), "카페를 개설 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "c12 신혼집 카페 카페가 개설 되었습니다.");
		Row cafe = row("cafe", "CAFE_NAME", "c12 신혼집 카페");
		assertEquals("c12user", cafe.str("CAFE_OWNERID"));
		// Two board rows saved for the new cafe match the two slots filled on the make screen.
		assertEquals(2, AppHost.state().where("cafe_boardinfo", "CAFE_ID", cafe.str("CAFE_ID")).size());

		view_comm_cafe_contents home = cafeHome(main, "c12 신혼집 카페", "c12tag");
		assertEquals("회원게시판", text(home, R.id.buttonBoard2));
		find(home, R.id.buttonCafeEdit).performClick();
		ViewBase edit = shown(com.welrozo.wedding.android.view.view_comm_cafe_make.class);
		waitFor(() -> text(edit, R.id.editTextTitle).equals("c12 신혼집 카페"));
		((EditText) find(edit, R.id.editTextIntro)).setText("c12 신혼집 꾸미기");
		touchSlot(edit, R.id.linearLayoutBoard2);
		// Item 1 of the slot menu deletes the board, confirmed with the positive button.
		pick(1); // 삭제
		press(DialogInterface.BUTTON_POSITIVE);
		expectDialog(() -> find(edit, R.id.ButtonMakeUpdate).performClick(), "카페를 수정 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "c12 신혼집 카페 카페가 수정 되었습니다.");
		// The Row read before the edit shows the new intro, so the test relies on the state
		// updating that same row object.
		assertEquals("c12 신혼집 꾸미기", cafe.str("CAFE_INTRO"));
		// Removing slot 2 leaves one board row for the cafe.
		assertEquals(1, AppHost.state().where("cafe_boardinfo", "CAFE_ID", cafe.str("CAFE_ID")).size());

		expectDialog(() -> find(edit, R.id.ButtonDelete).performClick(), "카페를 삭제 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "카페를 삭제 했습니다.");
		assertNull(row("cafe", "CAFE_NAME", "c12 신혼집 카페"));
	}


	@Test
	public void makingEditingAndDeletingAMentorGroupOnceTheTermsAreAgreed() throws Exception {
		activity_main main = signIn("c13user");
		tapCafe(cafeList(main, 2, ""), "멘토 별 개설 안내");
		Activity notice = AppHost.follow(comm, 5000);
		notice.findViewById(R.id.buttonCreateCafe).performClick();
		ViewBase make = shown(com.welrozo.wedding.android.view.view_comm_mento_make.class);
		((EditText) find(make, R.id.editTextMentoGroupname)).setText("c13 멘토 별");
		((EditText) find(make, R.id.editTexMentotIntro)).setText("c13 드레스 고르는 법");
		((EditText) find(make, R.id.editTextMoti)).setText("c13 드레스 실장 10년");
		find(make, R.id.buttonSelectType).performClick();
		// A type is chosen from the list; without agreeing to the terms, the request is refused
		// with a dialog.
		pick(3);
		expectDialog(() -> find(make, R.id.buttonRequest).performClick(), "서비스 약관에 동으이 하여 주십시오.");
		find(make, R.id.buttonAgreeService).performClick();
		// Both agree buttons are pressed before the request goes through.
		find(make, R.id.buttonAgree).performClick();
		expectDialog(() -> find(make, R.id.buttonRequest).performClick(), "맨토그룹 개설을 신청 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "c13 멘토 별 멘토 별 개설을 신청 하였습니다.");
		Row group = row("cafe", "CAFE_NAME", "c13 멘토 별");
		// The group is stored as CAFE_TYPE "2" with the motive text in MENTOR_MOTIVE.
		assertEquals("2", group.str("CAFE_TYPE"));
		assertEquals("c13 드레스 실장 10년", group.str("MENTOR_MOTIVE"));

		view_comm_main mentors = cafeList(main, 2, "c13 멘토");
		tapCafe(mentors, "c13 멘토 별");
		view_comm_cafe_board board = shown(view_comm_cafe_board.class);
		find(board, R.id.buttonRegisterMento).performClick();
		// For the group's owner, buttonRegisterMento opens a menu whose item 0 edits the group.
		pick(0); // 멘토수정
		ViewBase edit = shown(com.welrozo.wedding.android.view.view_comm_mento_make.class);
		// Waits for the edit screen to load the saved motive before changing the intro, so the
		// load does not overwrite the typed text.
		waitFor(() -> text(edit, R.id.editTextMoti).equals("c13 드레스 실장 10년"));
		((EditText) find(edit, R.id.editTexMentotIntro)).setText("c13 웨딩드레스 상담");
		expectDialog(() -> find(edit, R.id.buttonRequest).performClick(), "맨토그룹을 수정 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "c13 멘토 별 멘토 별이 수정 되었습니다.");
		assertEquals("c13 웨딩드레스 상담", group.str("CAFE_INTRO"));

		expectDialog(() -> find(edit, R.id.ButtonDelete).performClick(), "멘토 별을 삭제 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "멘토 별을 삭제 했습니다.");
		assertNull(row("cafe", "CAFE_NAME", "c13 멘토 별"));
	}


	private static List<String> memberNames(ViewBase manage) {
		List<String> names = new ArrayList<String>();
		// Reads the manage view's array_list as join requests and takes each requester's id; the
		// copy protects the loop from list changes.
		for (RequestJoinCafeMember m : new ArrayList<RequestJoinCafeMember>(field(manage, "array_list")))
			names.add(m.getRequestorID());
		return names;
	}

	@Test
	public void managingMembersApprovesBansAndHandsTheCafeOver() throws Exception {
		String owner = member("c14owner");
		// joinType 1 means all three joins wait; approving c14bad directly leaves c14wait and
		// c14heir in the manage view's waiting list.
		String cafeId = cafe(owner, 0, "c14 예단 카페", "c14tag", 1, "자유게시판:0");
		join(member("c14wait"), cafeId);
		join(member("c14heir"), cafeId);
		join(member("c14bad"), cafeId);
		RequestAllowCafeMember ok = as(owner, new RequestAllowCafeMember());
		ok.setSetType(0);
		ok.setCAFE_ID(cafeId);
		ok.setUSER_ID("c14bad");
		assertTrue(cafes().AuthAdmissionMember(ok).getResult());
		activity_main main = signIn(owner);
		view_comm_cafe_board board = board(cafeHome(main, "c14 예단 카페", "c14tag"), 1);
		find(board, R.id.buttonCafeConfig).performClick();
		ViewBase manage = shown(com.welrozo.wedding.android.view.view_comm_cafe_manage.class);
		waitFor(() -> memberNames(manage).equals(List.of("c14wait", "c14heir")));
		ListView list = (ListView) find(manage, R.id.listView_UserList);
		// Row 0 is c14wait; approving sets its membership STATUS to "1" and removes it from the
		// waiting list.
		rowOf(list, 0).findViewById(R.id.buttonAg).performClick(); // approve
		waitFor(() -> memberNames(manage).equals(List.of("c14heir")));
		assertEquals("1", row("cafe_member", "USER_ID", "c14wait").str("STATUS"));
		// c14heir is now row 0; turning it down deletes its membership row.
		rowOf(list, 0).findViewById(R.id.buttonOut).performClick(); // turn down
		waitFor(() -> memberNames(manage).isEmpty());
		assertNull(row("cafe_member", "USER_ID", "c14heir"));

		// Switches the manage view to the member list, in the order owner, c14wait, c14bad.
		tap(find(manage, R.id.linearLayoutMember));
		waitFor(() -> memberNames(manage).equals(List.of("c14owner", "c14wait", "c14bad")));
		// On an ordinary member's row, the two buttons read as admin setting and ban.
		assertEquals("관리자 설정 강퇴", ((TextView) rowOf(list, 2).findViewById(R.id.buttonAg)).getText() + " " + ((TextView) rowOf(list, 2).findViewById(R.id.buttonOut)).getText());
		rowOf(list, 2).findViewById(R.id.buttonOut).performClick(); // put out
		waitFor(() -> memberNames(manage).equals(List.of("c14owner", "c14wait")));
		assertNull(row("cafe_member", "USER_ID", "c14bad"));
		// Making c14wait the admin moves CAFE_OWNERID to c14wait.
		expectDialog(() -> rowOf(list, 1).findViewById(R.id.buttonAg).performClick(), "c14wait님을 관리자로 설정 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "관리자 설정이 완료 되었습니다.");
		assertEquals("c14wait", row("cafe", "CAFE_ID", cafeId).str("CAFE_OWNERID"));
	}


	private static void point(String userId, int setType, int point, String groupId, String postKey, String opponent) throws Exception {
		// Sends a point request through main_service; setType selects the kind of point operation,
		// and the backend must accept it.
		RequestSetPoint r = as(userId, new RequestSetPoint());
		r.setSetType(setType);
		r.setPOINT(String.valueOf(point));
		r.setCOMM_ID(groupId);
		r.setMSG_KEY(postKey);
		r.setOPPENENT(opponent);
		assertTrue(new main_service().setUserPoint(r).getResult());
	}

	@Test
	public void aMentorSeesTheGroupsIncomeAndAsksForItsRefund() throws Exception {
		String mentor = member("c15mentor");
		String groupId = cafe(mentor, 2, "c15 멘토 별", "c15mtag", 1);
		String post = write(mentor, groupId, "2", "1", "", "c15 유료 상담글", "");
		String reader = member("c15reader");
		// setType 1 gives the reader 20000; setType 2 then moves 12000 to the mentor's group post,
		// which the mentor's info shows as 12,000냥.
		point(reader, 1, 20000, "", "", "");
		point(reader, 2, 12000, groupId, post, mentor);
		activity_main main = signIn(mentor);
		tapCafe(cafeList(main, 2, "c15mtag"), "c15 멘토 별");
		view_comm_cafe_board board = shown(view_comm_cafe_board.class);
		// The info panel shows the group's field (its tag) and the income.
		find(board, R.id.buttonMentoINfo).performClick();
		assertEquals(View.VISIBLE, find(board, R.id.linearLayoutMentoInfo).getVisibility());
		assertEquals("c15mtag", text(board, R.id.textViewMentoType));
		waitFor(() -> text(board, R.id.textViewMentoPoint).equals("12,000냥"));

		find(board, R.id.buttonRefund).performClick();
		waitFor(() -> text(board, R.id.textViewRefundPrice).equals("12,000냥"));
		((EditText) find(board, R.id.editTextdRefundPoint)).setText("10");
		((EditText) find(board, R.id.editTextRefundBank)).setText("웨딩은행");
		((EditText) find(board, R.id.editTextRefundAccount)).setText("123-456");
		((EditText) find(board, R.id.editTextRefundDepositor)).setText("멘토");
		// The assertions imply that entering 10 takes 10,000 of the 12,000 income, leaving the
		// 2000 checked below.
		find(board, R.id.buttonDoRefund).performClick();
		waitFor(() -> "환급 신청 완료 하였습니다.".equals(ShadowToast.getTextOfLatestToast()));
		// getType 3 with the group id reads the group's income from the backend, checked against
		// the amount left after the refund.
		RequestGetPoint get = as(mentor, new RequestGetPoint());
		get.setGetType(3);
		get.setCOMM_ID(groupId);
		get.setMSG_KEY("");
		assertEquals("2000", new main_service().getUserPoint(get).getINCOME());
	}

	@Test
	public void aMemberSeesTheMentorGroupsInfoAndLeavesIt() throws Exception {
		String mentor = member("c15bmentor");
		String groupId = cafe(mentor, 2, "c15b 멘토 별", "c15bmtag", 1);
		// join leaves c15buser waiting (joinType 1), so the mentor's approval below is needed
		// before the board opens for them.
		join(member("c15buser"), groupId);
		RequestAllowCafeMember ok = as(mentor, new RequestAllowCafeMember());
		ok.setSetType(0);
		ok.setCAFE_ID(groupId);
		ok.setUSER_ID("c15buser");
		assertTrue(cafes().AuthAdmissionMember(ok).getResult());
		activity_main main = signIn("c15buser");
		tapCafe(cafeList(main, 2, "c15bmtag"), "c15b 멘토 별");
		view_comm_cafe_board board = shown(view_comm_cafe_board.class);
		find(board, R.id.buttonMentoINfo).performClick();
		// The member count 2 is the mentor plus the approved member; the point panel is hidden
		// from non-mentors.
		assertEquals("2", text(board, R.id.textViewMentoMemberCnt));
		assertEquals(View.GONE, find(board, R.id.linearLayoutMentoPoint).getVisibility());
		// For a member, buttonRegisterMento offers to leave; confirming deletes the membership
		// row.
		expectDialog(() -> find(board, R.id.buttonRegisterMento).performClick(), "c15b 멘토 별에서 탈퇴 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "회원 탈퇴가 완료 되었습니다.");
		assertNull(row("cafe_member", "USER_ID", "c15buser"));
	}


	private static String talk(String userId, String refKey, String contents) throws Exception {
		// Writes a talk post (SERVICE "1") or, with a refKey, a reply through the world client.
		RequestSetTALKBoardItem r = as(userId, new RequestSetTALKBoardItem());
		r.setSetType(0);
		r.setSERVICE("1");
		r.setCATEGORY("0");
		r.setCOMM_ID("");
		r.setCLASS("1");
		r.setSECRET(0);
		r.setAUTH(0);
		r.setUNIQ_KEY(UniqKey.getKey());
		r.setREF_KEY(refKey);
		r.setUSER_ID(userId);
		r.setUSER_NAME(userId);
		r.setCONTENTS(contents);
		r.setUSED_PHOTO(0);
		r.setPHOTO_FILENAME("");
		r.setR_LEVEL(0);
		r.setREPLY_KEY("");
		world w = new world();
		assertTrue((refKey.isEmpty() ? w.setTALKBoardItem(r) : w.setTalkResBoardItem(r)).getResult());
		// The generated key is not kept, so the stored row is found by contents instead; the first
		// row matching wins, and none at all throws IllegalStateException.
		for (Row t : AppHost.state().table("talk"))
			if (contents.equals(t.str("CONTENTS")))
				return t.str("UNIQ_KEY");
		throw new IllegalStateException(contents);
	}

	private static ViewBase profileView(Class<? extends ViewBase> type) {
		// Like shown, but polls the static flipper of activity_member_profile; the result is the
		// current view, not cast to type.
		waitFor(() -> type.isInstance(activity_member_profile.viewFlipperHelper.getCurrentView()));
		return activity_member_profile.viewFlipperHelper.getCurrentView();
	}

	@Test
	public void aMemberProfileShowsPhotosTakesALikeAndAFriendAndListsTheirPosts() throws Exception {
		String other = member("c16other");
		// IMG_IDX "1,3" should show image 3 and hide image 2 on the profile.
		row("member", "USERID", other).set("IMG_IDX", "1,3");
		String cafeId = cafe(other, 0, "c16 카페", "c16tag", 0, "자유게시판:0");
		write(other, cafeId, "1", "1", "", "c16 카페에 쓴 글", "");
		String talkKey = talk(other, "", "c16 수다 글");
		talk(other, talkKey, "c16 수다 댓글");
		activity_main main = signIn("c16user");
		UCSActivitySelector.showActivity_member_profile(main, "c16user");
		// Own profile first: the like button refuses to recommend oneself.
		AppHost.follow(main, 5000);
		ViewBase me = profileView(com.welrozo.wedding.android.view.view_member_profile_main.class);
		waitFor(() -> text(me, R.id.textViewUserName).equals("c16user"));
		expectDialog(() -> find(me, R.id.buttonLikeYou).performClick(), "본인은 추천 할 수 없습니다.");

		UCSActivitySelector.showActivity_member_profile(main, other);
		Activity profile = AppHost.follow(main, 5000);
		ViewBase view = profileView(com.welrozo.wedding.android.view.view_member_profile_main.class);
		waitFor(() -> text(view, R.id.textViewUserName).equals(other));
		assertEquals(View.VISIBLE, find(view, R.id.imageViewUser3).getVisibility());
		assertEquals(View.GONE, find(view, R.id.imageViewUser2).getVisibility());
		find(view, R.id.imageViewUser3).performClick();
		// Tapping a profile photo opens the image viewer activity.
		assertEquals("activity_imageviewer", AppHost.follow(profile, 5000).getClass().getSimpleName());

		expectDialog(() -> find(view, R.id.buttonLikeYou).performClick(), "c16other님을 추천 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "추천 되었습니다.");
		// The like and the friend registration are stored as rows linking c16user and c16other.
		assertEquals("c16user", row("like_point", "TARGET_ID", other).str("USER_ID"));
		expectDialog(() -> find(view, R.id.buttonZZim).performClick(), "c16other님을 친구등록 하시겠습니까?");
		expectDialog(() -> press(DialogInterface.BUTTON_POSITIVE), "등록되었습니다.");
		assertEquals(other, row("favorite", "USER_ID", "c16user").str("FAVORITE_USERID"));

		find(view, R.id.buttonKnock).performClick();
		ViewBase talks = profileView(com.welrozo.wedding.android.view.view_member_talk_board.class);
		// The talk board lists c16other's post but not their reply; opening the post shows both.
		waitFor(() -> talkContents(talks).equals(List.of("c16 수다 글")));
		ListView talkList = (ListView) find(talks, R.id.listView_comm);
		talkList.performItemClick(rowOf(talkList, 0), talkList.getHeaderViewsCount(), 0);
		ViewBase talkReplies = profileView(com.welrozo.wedding.android.view.view_member_talk_board_reply.class);
		waitFor(() -> talkContents(talkReplies).equals(List.of("c16 수다 글", "c16 수다 댓글")));

		activity_member_profile.viewFlipperHelper.onClickBackButton();
		// Two back steps return from the talk replies to the profile main view.
		activity_member_profile.viewFlipperHelper.onClickBackButton();
		find(view, R.id.buttonWedding).performClick();
		// The wedding button opens the community activity; storing it in comm keeps the helpers
		// that read comm pointing at it.
		comm = (activity_comm) AppHost.follow(profile, 5000);
		view_comm_cafe_board weddingPosts = shown(view_comm_cafe_board.class);
		// The board lists only c16other's cafe post.
		waitFor(() -> contents(weddingPosts).equals(List.of("c16 카페에 쓴 글")));
	}

	@Test
	public void fromAProfileOwnTalkPostsAreDeletedAndOthersReportedWithoutTheTalkScreenOpen() throws Exception {
		String other = member("c16bother");
		talk(other, "", "c16b 남의 수다");
		member("c16buser");
		talk("c16buser", "", "c16b 내 수다");
		// The flipper is static, so a value left by an earlier test in the same run would
		// otherwise remain.
		activity_world.viewFlipperHelper = null; // the talk screen was never opened
		activity_main main = signIn("c16buser");

		UCSActivitySelector.showActivity_member_profile(main, "c16buser");
		AppHost.follow(main, 5000);
		ViewBase me = profileView(com.welrozo.wedding.android.view.view_member_profile_main.class);
		waitFor(() -> text(me, R.id.textViewUserName).equals("c16buser"));
		find(me, R.id.buttonKnock).performClick();
		ViewBase mine = profileView(com.welrozo.wedding.android.view.view_member_talk_board.class);
		waitFor(() -> talkContents(mine).equals(List.of("c16b 내 수다")));
		// From one's own talk list, the delete button removes the post, both from the list and
		// from the backend.
		expectDialog(() -> rowOf((ListView) find(mine, R.id.listView_comm), 0).findViewById(R.id.button_comm_delete).performClick(),
				"작성하신 글을 삭제 하시겠습니까?");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(List.of(), talkContents(mine));
		assertNull(row("talk", "CONTENTS", "c16b 내 수다"));

		UCSActivitySelector.showActivity_member_profile(main, other);
		Activity profile = AppHost.follow(main, 5000);
		ViewBase view = profileView(com.welrozo.wedding.android.view.view_member_profile_main.class);
		waitFor(() -> text(view, R.id.textViewUserName).equals(other));
		find(view, R.id.buttonKnock).performClick();
		ViewBase talks = profileView(com.welrozo.wedding.android.view.view_member_talk_board.class);
		waitFor(() -> talkContents(talks).size() == 1);
		ListView talkList = (ListView) find(talks, R.id.listView_comm);
		talkList.performItemClick(rowOf(talkList, 0), talkList.getHeaderViewsCount(), 0);
		ViewBase talkReplies = profileView(com.welrozo.wedding.android.view.view_member_talk_board_reply.class);
		waitFor(() -> talkContents(talkReplies).size() == 1);
		// Reporting another member's talk post from the profile's reply view opens the report
		// screen, followed from the profile activity.
		rowOf((ListView) find(talkReplies, R.id.listView_comm), 0).findViewById(R.id.buttonDislikeCnt).performClick();
		Activity accuse = AppHost.follow(profile, 5000);
		expectDialog(() -> accuse.findViewById(R.id.buttonOk).performClick(), "신고 완료 되었습니다.");
	}

	private static List<String> talkContents(ViewBase v) {
		List<String> found = new ArrayList<String>();
		// Reads the view's array_list as talk items; a copy is iterated, and each item is cast to
		// talkBoardItem.
		for (Object item : new ArrayList<Object>(field(v, "array_list")))
			found.add(((talkBoardItem) item).getCONTENTS());
		return found;
	}

	/** The writer as the talk, echo and company boards open it (their own screens set SERVICE and CATEGORY). */
	private static Activity writerFor(String service, String category, String commId, String refKey) {
		// Fills the writer's parameters as the boards' own screens would, with SetType 0 and CLASS
		// "1", and the given SERVICE and CATEGORY selecting the board.
		CommContentsData data = new CommContentsData();
		data.SetType = 0;
		data.SERVICE = service;
		data.CATEGORY = category;
		data.CLASS = "1";
		data.COMM_ID = commId;
		data.REF_KEY = refKey;
		// Uses the signed-in user's id, so signIn must run before this is called.
		data.USER_ID = Myinfo.getMyId(RuntimeEnvironment.getApplication());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity_comm_writer.class);
		intent.putExtra("commParams", data.getContentValues());
		// Launches the writer directly, with the parameters under the "commParams" extra.
		return AppHost.launch(activity_comm_writer.class, intent);
	}

	/** A video on the device that the album hands back, with the frame its thumbnail is taken from. */
	private static String video() throws Exception {
		java.io.File f = java.io.File.createTempFile("mov", ".mp4", RuntimeEnvironment.getApplication().getCacheDir());
		// The file exists on disk so the album path is real; its metadata comes from the shadow
		// registrations below.
		java.nio.file.Files.write(f.toPath(), new byte[] { 0, 0, 0, 24, 'f', 't', 'y', 'p' });
		DataSource source = DataSource.toDataSource(f.getAbsolutePath());
		// Registers width 32, height 24, duration 0 and a 32×24 frame at time 0 for this path, so
		// MediaMetadataRetriever calls on it return these values under Robolectric.
		ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "32");
		ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "24");
		ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
		ShadowMediaMetadataRetriever.addFrame(source, 0, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
		return f.getAbsolutePath();
	}

	@Test
	public void theWriterSendsTalkEchoAndCompanyPostsToTheirBoardsAndVideosToTheMovieServer() throws Exception {
		String echoer = member("c7echoer");
		State state = AppHost.state();
		// Dating the echo rows to now keeps them current relative to the clock when the test runs.
		String now = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());
		state.insert("echo", new Row().set("UNIQ_KEY", "c7echo").set("USER_ID", echoer).set("CONTENTS", "c7 메아리").set("REGDATE", now)
				.set("CLOSING_CONDITIONS", 1).set("CC_DAYCOUNT", 7));
		// The echo_recv row addressed to c7dwriter is set up before c7dwriter replies to the echo
		// below.
		state.insert("echo_recv", new Row().set("UNIQ_KEY", "c7echo").set("USER_ID", "c7dwriter").set("SCREEN", now).set("STATE", 0));
		signIn("c7dwriter");

		Activity talk = writerFor("1", "0", "", "");
		talk.findViewById(R.id.buttonPicture).performClick();
		// Item 3 of the attach menu picks a video from the album, which starts CustomGallery2; its
		// result hands back the path under "video".
		pick(3); // 동영상-앨범선택
		ShadowActivity.IntentForResult album = shadowOf(talk).getNextStartedActivityForResult();
		assertEquals(CustomGallery2.class.getName(), album.intent.getComponent().getClassName());
		shadowOf(talk).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("video", video()));
		send(talk, "", "c7d 영상 수다");
		Row talkPost = row("talk", "CONTENTS", "c7d 영상 수다");
		// A video post stores "movie:thumbnail" in PHOTO_FILENAME; the movie and its thumbnail are
		// each expected among the backend's stored files.
		String[] movie = talkPost.str("PHOTO_FILENAME").split(":");
		assertTrue(movie[0].endsWith(".mp4"));
		assertNotNull(state.file("self_movie", movie[0]));
		assertNotNull(state.file("11", movie[1]));

		// SERVICE "1" with CATEGORY "1" and a ref key sends an echo reply, stored with REF_KEY
		// pointing at the echo.
		send(writerFor("1", "1", "", "c7echo"), "", "c7d 메아리 답장");
		assertEquals("c7echo", row("echo_reply", "CONTENTS", "c7d 메아리 답장").str("REF_KEY"));
		// SERVICE "3" sends a company-board post, stored with the given community id.
		send(writerFor("3", "0", "lumiere", ""), "", "c7d 웨딩홀 문의");
		assertEquals("lumiere", row("univ_board", "CONTENTS", "c7d 웨딩홀 문의").str("COMM_ID"));
	}

	// ---- the rules the jobs rest on (backend) ----

	private static ResponseCafe check(String userId, int setType, String cafeId) throws Exception {
		// Asks CheckMyCafe about the user's standing; setType picks the question and cafeId the
		// cafe, with page 1.
		RequestCafe r = as(userId, new RequestCafe());
		r.setSetType(setType);
		r.setCAFE_ID(cafeId);
		r.setPageIndex(1);
		return cafes().CheckMyCafe(r);
	}

	private static com.welrozo.wedding.android.webservice.cafe.Response joinAs(String userId, String cafeId) throws Exception {
		// Same request as join, but the response is returned without asserting, so refusals and
		// their messages can be checked.
		RequestJoinCafeMember j = as(userId, new RequestJoinCafeMember());
		j.setSetType(1);
		j.setCAFE_ID(cafeId);
		j.setMEMBER_TYPE(1);
		return cafes().joinCafeMember(j);
	}

	@Test
	public void membershipCodesTellOwnersMembersWaitersAndStrangersApart() throws Exception {
		String owner = member("cr1owner"), fan = member("cr1fan"), stranger = member("cr1stranger");
		// Code 1 for setType 0 with no cafe yet; once cafes exist, setType 0 and 2 return the
		// owner's cafe and group ids.
		assertEquals(1, (int) check(owner, 0, "").getMsgCode()); // no cafe yet
		String cafeId = cafe(owner, 0, "cr1 카페", "cr1tag", 1);
		String groupId = cafe(owner, 2, "cr1 멘토 별", "cr1mtag", 1);
		assertEquals(cafeId, check(owner, 0, "").getCAFE_ID());
		assertEquals(groupId, check(owner, 2, "").getCAFE_ID());
		assertEquals(6, (int) check(fan, 2, "").getMsgCode());

		// For setType 1 the codes separate the owner (3), a stranger (4), a waiting member (2)
		// and, after approval, a member (1).
		assertEquals(3, (int) check(owner, 1, cafeId).getMsgCode());
		assertEquals(4, (int) check(stranger, 1, cafeId).getMsgCode());
		assertTrue(joinAs(fan, cafeId).getResult());
		assertEquals(2, (int) check(fan, 1, cafeId).getMsgCode()); // waiting for approval
		// A second join while waiting is refused with the waiting message.
		assertEquals("가입 승인 대기중입니다.", joinAs(fan, cafeId).getMsg());
		assertTrue(joinAs(fan, groupId).getResult());
		// For setType 3 on the group, the codes separate a waiting member (10), a stranger (9) and
		// the owner (8).
		assertEquals(10, (int) check(fan, 3, groupId).getMsgCode());
		assertEquals(9, (int) check(stranger, 3, groupId).getMsgCode());
		assertEquals(8, (int) check(owner, 3, groupId).getMsgCode());
		assertFalse(check(fan, 1, "nosuchcafe").getResult());

		RequestAllowCafeMember ok = as(stranger, new RequestAllowCafeMember());
		ok.setSetType(0);
		ok.setCAFE_ID(cafeId);
		ok.setUSER_ID(fan);
		assertFalse(cafes().AuthAdmissionMember(ok).getResult()); // only the owner approves
		// as returns the request it is given, so the same approval is resent as the owner, and
		// this time it is accepted.
		assertTrue(cafes().AuthAdmissionMember(as(owner, ok)).getResult());
		assertEquals(1, (int) check(fan, 1, cafeId).getMsgCode());
		assertEquals("이미 가입한 카페입니다.", joinAs(fan, cafeId).getMsg());

		RequestDeleteCafeMember leave = as(owner, new RequestDeleteCafeMember());
		leave.setSetType(0);
		leave.setCAFE_ID(cafeId);
		// An empty BAN_USERID makes this a request to leave; for the owner it is refused.
		leave.setBAN_USERID("");
		assertEquals("카페장은 탈퇴할 수 없습니다.", cafes().DeleteCafeMember(leave).getMsg());
		RequestCafe list = as(fan, new RequestCafe());
		list.setSetType(0);
		list.setCAFE_ID(cafeId);
		list.setPageIndex(1);
		assertFalse(cafes().GetCafeMemberList(list).getResult()); // the owner's screen only
	}

	@Test
	public void onlyMembersWriteAndOnlyWritersOrTheOwnerChangeOrDelete() throws Exception {
		String owner = member("cr2owner"), fan = member("cr2fan"), stranger = member("cr2stranger");
		// Slot 1 holds the board made with type 2 and slot 2 the type 0 board; CLASS on a post
		// picks the slot.
		String cafeId = cafe(owner, 0, "cr2 카페", "cr2tag", 0, "공지:2", "자유:0");
		join(fan, cafeId);
		RequestSetCafeBoardItem post = as(stranger, new RequestSetCafeBoardItem());
		post.setSetType(0);
		post.setSERVICE("0");
		post.setCATEGORY("1");
		post.setCOMM_ID(cafeId);
		post.setCLASS("2");
		post.setUNIQ_KEY(UniqKey.getKey());
		post.setREF_KEY("");
		post.setCONTENTS("cr2 낯선 글");
		com.welrozo.wedding.android.webservice.cafe.Response refused = cafes().setCafeBoardItem(post);
		// A non-member posting is refused with message code 2.
		assertFalse(refused.getResult());
		assertEquals(2, (int) refused.getMsgCode());
		post.setCLASS("1");
		// A member is refused on CLASS 1 and accepted on CLASS 2, as the later write shows.
		assertEquals("일반회원은 글쓰기가 제한 되어 있습니다.", cafes().setCafeBoardItem(as(fan, post)).getMsg());
		// Contents made only of whitespace are refused like empty ones.
		post.setCONTENTS(" ");
		post.setCLASS("2");
		assertEquals("내용을 입력 하여 주십시오.", cafes().setCafeBoardItem(as(fan, post)).getMsg());

		String key = write(fan, cafeId, "1", "2", "", "cr2 팬의 글", "");
		reply(owner, key, "", "cr2 카페장 댓글");
		// REPLY_COUNT on the post row counts the owner's reply.
		assertEquals("1", row("cafe_board", "UNIQ_KEY", key).str("REPLY_COUNT"));
		RequestSetCafeBoardItem edit = as(owner, new RequestSetCafeBoardItem());
		edit.setSetType(1);
		edit.setUNIQ_KEY(key);
		edit.setCONTENTS("cr2 고친 글");
		// setType 1 edits by UNIQ_KEY; the owner of the cafe cannot edit a member's post, but its
		// writer can.
		assertFalse(cafes().setCafeBoardItem(edit).getResult()); // not the writer
		assertTrue(cafes().setCafeBoardItem(as(fan, edit)).getResult());

		RequestDeleteCafeBoardItem delete = as(stranger, new RequestDeleteCafeBoardItem());
		delete.setUNIQ_KEY(key);
		delete.setCAFE_ID(cafeId);
		assertFalse(cafes().deleteCafeBoardItem(delete).getResult());
		// The cafe owner may delete another member's post; the reply to it goes too.
		assertTrue(cafes().deleteCafeBoardItem(as(owner, delete)).getResult()); // the owner may
		assertNull(row("cafe_board", "REF_KEY", key));
		RequestSetCafeBoardItem late = as(fan, new RequestSetCafeBoardItem());
		late.setSetType(0);
		late.setUNIQ_KEY(UniqKey.getKey());
		late.setREF_KEY(key);
		late.setCONTENTS("cr2 늦은 댓글");
		// A reply to a deleted post is refused with the deleted-post message.
		assertEquals("삭제된 글입니다.", cafes().setCafeResBoardItem(late).getMsg());
	}

	@Test
	public void aCafeNameIsTakenOnceAndAMemberRunsOneCafeOfEachKind() throws Exception {
		String owner = member("cr3owner"), other = member("cr3other");
		String cafeId = cafe(owner, 0, "cr3 카페", "cr3tag", 0);
		RequestSetCafe c = as(other, new RequestSetCafe());
		c.setSetType(0);
		c.setCAFE_ID(UniqKey.getKey());
		c.setCAFE_NAME("cr3 카페");
		// A cafe name already in use is refused for another member.
		assertEquals("이미 사용중인 카페 이름입니다.", cafes().setCafe(c).getMsg());
		c.setCAFE_NAME("cr3 두번째 카페");
		// The owner already runs a general cafe, so a second one is refused; the other member may
		// make it.
		assertFalse(cafes().setCafe(as(owner, c)).getResult()); // one general cafe a member
		assertTrue(cafes().setCafe(as(other, c)).getResult());

		RequestSetCafe edit = as(other, new RequestSetCafe());
		edit.setSetType(1);
		edit.setCAFE_ID(cafeId);
		edit.setCAFE_NAME("cr3 빼앗은 카페");
		// setType 1 edits a cafe; a member who does not own it is refused.
		assertFalse(cafes().setCafe(edit).getResult()); // the owner's only
		RequestSetCafe handOver = as(owner, new RequestSetCafe());
		// setType 4 hands the cafe to the member named in CAFE_OWNERNAME; it is refused while that
		// member has not joined.
		handOver.setSetType(4);
		handOver.setCAFE_ID(cafeId);
		handOver.setCAFE_OWNERNAME(other);
		assertFalse(cafes().setCafe(handOver).getResult()); // to members only
		join(other, cafeId);
		assertTrue(cafes().setCafe(handOver).getResult());
		assertEquals(other, row("cafe", "CAFE_ID", cafeId).str("CAFE_OWNERID"));
	}

	@Test
	public void recommendsReportsAndScrapsCountOnceAMemberAndNeverForOwnWriting() throws Exception {
		String owner = member("cr4owner"), fan = member("cr4fan");
		String cafeId = cafe(owner, 0, "cr4 카페", "cr4tag", 0, "자유:0");
		String key = write(owner, cafeId, "1", "1", "", "cr4 글", "");
		RequestRecommend_Report r = as(fan, new RequestRecommend_Report());
		r.setSetType(0);
		r.setSERVICE("0");
		r.setUNIQ_KEY(key);
		assertTrue(cafes().UpdateRecommend_Report(r).getResult());
		// A second recommendation by the same member, and any by the writer, are refused with
		// their messages.
		assertEquals("이미 추천 하였습니다.", cafes().UpdateRecommend_Report(r).getMsg());
		assertEquals("본인이 작성한 글은 추천 할 수 없습니다.", cafes().UpdateRecommend_Report(as(owner, r)).getMsg());
		// setType 1 turns the same request into a report with a reason; a second report is
		// refused.
		r.setSetType(1);
		r.setBLOCK_REASON(5);
		assertTrue(cafes().UpdateRecommend_Report(as(fan, r)).getResult());
		assertEquals("이미 신고 하였습니다.", cafes().UpdateRecommend_Report(r).getMsg());
		// Both counters end at 1, counting the accepted actions only.
		assertEquals("1", row("cafe_board", "UNIQ_KEY", key).str("RECOMMEND_COUNT"));
		assertEquals("1", row("cafe_board", "UNIQ_KEY", key).str("REPORT_COUNT"));

		RequestScrap scrap = as(fan, new RequestScrap());
		scrap.setSetType(0);
		scrap.setUNIQ_KEY(key);
		assertTrue(cafes().setScrap(scrap).getResult());
		// A second scrap is refused; setType 1 removes the scrap, leaving no row for the member.
		assertEquals("이미 관심글로 등록된 글입니다.", cafes().setScrap(scrap).getMsg());
		scrap.setSetType(1);
		assertTrue(cafes().setScrap(scrap).getResult());
		assertNull(row("scrap", "USER_ID", fan));
	}
}
