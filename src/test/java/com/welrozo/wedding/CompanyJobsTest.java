/*
 * Robolectric tests drive the app's company section end to end, from the section home, company
 * search and favourites to live counselling, company detail, the company Q&A boards, the nearby
 * map, events, tips, notices and the company blog. Each test signs a member in through AppHost,
 * seeds data through the app's own web-service client or straight into AppHost's backend state,
 * then opens activity_univ in a chosen mode through UCSActivitySelector. It clicks views found in
 * the flipper's current view and asserts on both what the screens show and the backend rows. The
 * UI loads through background work, so steps wait with AppHost.runUntil, waitLoaded or follow
 * before asserting. The backend state is shared across tests (new rows take nextSeq keys), and the
 * tests use distinct member IDs.
 */
package com.welrozo.wedding;

import static com.welrozo.wedding.AppHost.as;
import static com.welrozo.wedding.AppHost.dialogButton;
import static com.welrozo.wedding.AppHost.dialogMessage;
import static com.welrozo.wedding.AppHost.join;
import static com.welrozo.wedding.AppHost.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_blog;
import com.welrozo.wedding.android.activity.activity_chat;
import com.welrozo.wedding.android.activity.activity_comm_writer;
import com.welrozo.wedding.android.activity.activity_company_map;
import com.welrozo.wedding.android.activity.activity_main;
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.map.DrawableCompanyMapOverlay;
import com.welrozo.wedding.android.view.ViewBase;
import com.welrozo.wedding.android.view.view_univ_board;
import com.welrozo.wedding.android.view.view_univ_board_reply;
import com.welrozo.wedding.android.view.view_univ_company_datail;
import com.welrozo.wedding.android.view.view_univ_event_detail;
import com.welrozo.wedding.android.view.view_univ_tip;
import com.welrozo.wedding.android.webservice.main_service.RequestGetPoint;
import com.welrozo.wedding.android.webservice.main_service.RequestSetPoint;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.univ_service.RequestDeleteUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.RequestRecommend_Report;
import com.welrozo.wedding.android.webservice.univ_service.RequestSetUnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.RequestSetUnivResBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.UnivBoardItem;
import com.welrozo.wedding.android.webservice.univ_service.WeddingEvent;
import com.welrozo.wedding.android.webservice.univ_service.WeddingTip;
import com.welrozo.wedding.android.webservice.univ_service.univItem;
import com.welrozo.wedding.android.webservice.univ_service.univ_info;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Row;

/** Companies, events, tips, blog. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

	// ----- helpers -----

	private static activity_univ openUniv(activity_main main, int mode) {
		// The mode picks which screen the section opens, for example 0 for the home, 4 for the
		// company list, 7 for events and 9 for the map. The fourth argument is a company code,
		// which one test below fills in to open a company's page directly.
		UCSActivitySelector.showActivity_univ(main, mode, null, "", "");
		// follow waits up to 5000 ms for the activity that main starts. The cast throws
		// ClassCastException if a different screen opens instead.
		activity_univ univ = (activity_univ) AppHost.follow(main, 5000);
		// Waiting here lets every caller read the first view's lists and labels without waiting
		// again itself.
		waitLoaded(univ);
		return univ;
	}

	private static ViewBase current() {
		// viewFlipperHelper is read statically from activity_univ, not from an instance, so this
		// returns the view shown by whichever activity_univ set the helper last. Tests call it
		// only after opening their own activity.
		return activity_univ.viewFlipperHelper.getCurrentView();
	}

	private static <T extends View> T find(int id) {
		// The search covers only the current flipper view, so title-bar and tab-bar controls such
		// as textViewTitle, buttonGoHome and imageButtonTapBar3 are looked up on the activity
		// itself. T is inferred from the assignment target, and a mismatch fails with
		// ClassCastException at the caller.
		return current().GetView().findViewById(id);
	}

	/** The items a list shows (its header and footer rows left out). */
	@SuppressWarnings("unchecked")
	private static <T> List<T> items(ListView list) {
		// The adapter returns null for header and footer rows, so those are skipped. For a board
		// adapter with one header and three posts, the count is 4, position 0 is dropped and the
		// result has 3 items. Index k here is therefore adapter position k+1, which is why the
		// board tests add 1 when they turn a post index into a row position.
		List<T> found = new ArrayList<T>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (list.getAdapter().getItem(i) != null)
				found.add((T) list.getAdapter().getItem(i));
		return found;
	}

	private static List<String> companyNames(ListView list) {
		List<String> names = new ArrayList<String>();
		// The explicit type witness is needed because the element type can't be inferred from the
		// enhanced for loop alone.
		for (univItem c : CompanyJobsTest.<univItem>items(list))
			names.add(c.getCOMPANY_NAME());
		return names;
	}

	/** The row the list draws at position (header rows counted). */
	private static View row(ListView list, int position) {
		// Passing null as convertView makes the adapter build a fresh row on each call, so buttons
		// are clicked on a detached copy that still carries the adapter's listeners. position
		// counts header rows, unlike the indexes from items.
		return list.getAdapter().getView(position, null, list);
	}

	private static void clickItem(ListView list, int position) {
		// The position is passed both as the item position and as its id, and the clicked view is
		// the freshly built row.
		list.performItemClick(row(list, position), position, position);
	}

	/** The next screen the activity started (waiting for the app's background work). */
	private static Intent started(Activity a) {
		// A one-element array lets the lambda store its result, because a lambda may only capture
		// effectively final locals.
		Intent[] next = new Intent[1];
		// Each poll takes the next queued intent from the shadow, so a started activity is
		// consumed here and a later call sees the one after it. If nothing starts before the wait
		// ends, the last poll leaves null in next[0].
		AppHost.runUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 5000);
		return next[0];
	}

	/** A post another member writes on a company's Q&A board, through the app's own client. */
	private static void post(String userId, String companyId, String contents, int auth) throws Exception {
		RequestSetUnivBoardItem req = as(userId, new RequestSetUnivBoardItem());
		// Set type 0 writes a new post. The rules test below uses set type 1 with a UNIQ_KEY to
		// change an existing one.
		req.setSetType(0);
		req.setSERVICE("3");
		req.setCATEGORY("0");
		// COMM_ID is the company code, so the post lands on that company's Q&A board.
		req.setCOMM_ID(companyId);
		req.setCLASS("1");
		// Callers pass 0 for members' questions and 1 for the staff post whose row then shows the
		// one-to-one counsel button.
		req.setAUTH(auth);
		req.setCONTENTS(contents);
		req.setUSER_ID(userId);
		// Asserting the result stops the test at a failed seed, instead of letting it surface
		// later as a missing row.
		assertTrue(new univ_info().setUnivBoardItem(req).getResult());
	}

	/** A reply a member writes under a post, through the app's own client. */
	private static void reply(String userId, String refKey, String contents) throws Exception {
		RequestSetUnivResBoardItem req = as(userId, new RequestSetUnivResBoardItem());
		req.setSetType(0);
		req.setSERVICE("3");
		req.setCATEGORY("0");
		req.setCLASS("1");
		// REF_KEY links the reply to its question's UNIQ_KEY. Callers read that key from the
		// stored row through boardRow, and the reply test checks the link.
		req.setREF_KEY(refKey);
		req.setCONTENTS(contents);
		req.setUSER_ID(userId);
		assertTrue(new univ_info().setUnivResBoardItem(req).getResult());
	}

	private static Row boardRow(String contents) {
		// Posts are found by their text, so each test uses contents that no other post has. find
		// returns null once the row is gone, which the delete test relies on.
		return AppHost.state().find("univ_board", "CONTENTS", contents);
	}

	// ----- section home -----

	@Test
	public void sectionHomeShowsPointsAndBadgesAndRefusesARefundOverTheBalance() throws Exception {
		activity_main main = AppHost.signIn("uhome01", "홈회원");
		// Credentials are set by hand here, with the password the test backend pairs with each
		// member ID, and set type 1 credits 12345 points.
		RequestSetPoint buy = new RequestSetPoint(); // the member bought points in the store
		buy.setRequestorID("uhome01");
		buy.setRequestorPassword("uhome01-pw");
		buy.setSetType(1);
		buy.setPOINT("12345");
		assertTrue(new main_service().setUserPoint(buy).getResult());
		// A second member posts to a company before the home opens, and the home is then expected
		// to show both of its new-item markers.
		join("uhomeo01", "오늘글쓴이");
		post("uhomeo01", "hanbokyega", "혼주 한복 대여 기간이 어떻게 되나요?", 0);
		activity_univ univ = openUniv(main, 0);
		// The home fills in from several background calls, so the test waits for the blog marker
		// before checking the rest of the screen.
		AppHost.runUntil(() -> find(R.id.textViewNewBlog).getVisibility() == View.VISIBLE, 5000);
		// The balance is shown with grouping and the unit suffix: 12345 becomes the 12,345 form.
		assertEquals("12,345냥", ((TextView) find(R.id.textViewCompanyMyPoint)).getText().toString());
		assertEquals(View.VISIBLE, find(R.id.textViewNew).getVisibility());
		assertEquals(View.VISIBLE, find(R.id.textViewNewBlog).getVisibility());

		find(R.id.buttonCompanyRefund).performClick();
		// The refund panel shows the largest refundable amount, here 12,000 for a balance of
		// 12,345. So one refund unit counts as 1,000 points.
		AppHost.runUntil(() -> "12,000냥".equals(((TextView) find(R.id.textViewRefundPrice)).getText().toString()), 5000);
		((EditText) find(R.id.editTextdRefundPoint)).setText("13");
		// 13 units would be 13,000, which is above 12,345, so a toast refuses it.
		find(R.id.buttonDoRefund).performClick();
		assertEquals("보유 포인트를 초과 하였습니다.", ShadowToast.getTextOfLatestToast());
		((EditText) find(R.id.editTextdRefundPoint)).setText("12");
		((EditText) find(R.id.editTextRefundBank)).setText("국민은행");
		((EditText) find(R.id.editTextRefundAccount)).setText("123-45-6789");
		((EditText) find(R.id.editTextRefundDepositor)).setText("홈회원");
		// 12 units make 12,000 and fit the balance, so with bank, account and depositor filled in
		// the request goes out.
		find(R.id.buttonDoRefund).performClick();
		AppHost.runUntil(() -> "환급 신청 완료 하였습니다.".equals(ShadowToast.getTextOfLatestToast()), 5000);
		assertEquals(View.GONE, find(R.id.linearLayoutRefund).getVisibility());
		RequestGetPoint ask = as("uhome01", new RequestGetPoint());
		ask.setGetType(1);
		// The backend balance afterwards is 12,345 − 12,000 = 345, read back with get type 1.
		assertEquals("345", new main_service().getUserPoint(ask).getINCOME());

		// The third section tab switches the flipper to the tips view.
		find(R.id.linearLayoutSel3).performClick();
		waitLoaded(univ);
		assertTrue(current() instanceof view_univ_tip);
	}

	// ----- company search, favourites, live counselling -----

	@Test
	public void companySearchListsOneTradeAndNarrowsByRegion() throws Exception {
		activity_main main = AppHost.signIn("usearch01", "검색회원");
		// Mode 4 opens the company list, which is expected to hold one trade only: halls, and no
		// studio.
		activity_univ univ = openUniv(main, 4);
		ListView list = find(R.id.listView_CompanyList);
		List<String> halls = companyNames(list);
		// The list is passed as the assertion message so a failure shows what was listed.
		// containsAll ignores order and any other halls.
		assertTrue(halls.toString(), halls.containsAll(List.of("루미에르 웨딩홀", "여의도 더파티움 웨딩홀", "그랜드 컨벤션 웨딩홀", "해운대 오션 웨딩홀")));
		assertFalse(halls.contains("라온 스튜디오"));

		find(R.id.buttonRegion).performClick();
		// Index 8 of the region dialog is the region named in the trailing comment. Only the hall
		// in that region should remain after the search.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(8); // 부산
		find(R.id.buttonSearch).performClick();
		waitLoaded(univ);
		// The same ListView object is refilled by the search, so the earlier reference still reads
		// the new items.
		assertEquals(List.of("해운대 오션 웨딩홀"), companyNames(list));
	}

	@Test
	public void favouriteCompanyIsListedUntilRemoved() throws Exception {
		activity_main main = AppHost.signIn("ufavour01", "관심회원");
		activity_univ univ = openUniv(main, 4);
		ListView list = find(R.id.listView_CompanyList);
		// The index from items is used unchanged as a row position, which holds only while the
		// company list has no header row in front.
		int lumiere = companyNames(list).indexOf("루미에르 웨딩홀");
		row(list, lumiere).findViewById(R.id.buttonFav).performClick();
		// The first click registers the favourite. A second click on the same company gets the
		// already-registered message instead of a duplicate.
		assertTrue(AppHost.runUntil(() -> "관심업체로 등록되었습니다.".equals(dialogMessage()), 5000));
		row(list, lumiere).findViewById(R.id.buttonFav).performClick();
		assertTrue(AppHost.runUntil(() -> "이미 관심업체로 등록되어 있습니다.".equals(dialogMessage()), 5000));

		// The favourites tab sits on the activity's tab bar, and switching changes the current
		// view, so the list is looked up again.
		univ.findViewById(R.id.imageButtonTapBar3).performClick();
		waitLoaded(univ);
		list = find(R.id.listView_CompanyList);
		assertEquals(List.of("루미에르 웨딩홀"), companyNames(list));
		row(list, 0).findViewById(R.id.buttonFav).performClick();
		// Removing a favourite asks for confirmation first, so the positive button is pressed
		// before the result message appears.
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue(AppHost.runUntil(() -> "관심업체에서 해제 되었습니다.".equals(dialogMessage()), 5000));
		assertTrue(companyNames(list).isEmpty());
		// Besides the emptied list, the backend must hold no favourite rows for this member.
		assertTrue(AppHost.state().where("favorite_company", "USER_ID", "ufavour01").isEmpty());
	}

	@Test
	public void liveCounsellingListsCounsellingCompaniesToCallOrChat() throws Exception {
		activity_main main = AppHost.signIn("ucounsel01", "상담회원");
		activity_univ univ = openUniv(main, 0);
		// Tab 2 of the home opens the live counselling list, which holds only companies that offer
		// counselling, in the order asserted below.
		univ.findViewById(R.id.imageButtonTapBar2).performClick();
		waitLoaded(univ);
		ListView list = find(R.id.listView_CompanyList);
		assertEquals(List.of("루미에르 웨딩홀", "해운대 오션 웨딩홀"), companyNames(list));

		row(list, 0).findViewById(R.id.buttonCall).performClick();
		// The call button starts the dial intent at once, with no background wait, carrying the
		// company's phone number as a tel: URI.
		Intent dial = shadowOf(univ).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:02-3443-1200", dial.getDataString());
		View chat = row(list, 1).findViewById(R.id.buttonChat);
		assertEquals(View.VISIBLE, chat.getVisibility());
		chat.performClick();
		// The chat button of the second company is visible and opens activity_chat.
		assertEquals(activity_chat.class.getName(), shadowOf(univ).getNextStartedActivity().getComponent().getClassName());
		// The company ID is read through a static getter on activity_chat, so it reflects the last
		// chat that was opened.
		assertEquals("oceanbusan", activity_chat.getCOMPANY_ID());
	}

	// ----- company detail -----

	@Test
	public void companyDetailShowsItsPageCountsItsLinkAndOpensItsBoard() throws Exception {
		activity_main main = AppHost.signIn("udetail01", "상세회원");
		activity_univ univ = openUniv(main, 4);
		ListView list = find(R.id.listView_CompanyList);
		int at = companyNames(list).indexOf("여의도 더파티움 웨딩홀");
		// The home-page button switches the flipper to the company detail view, which happens in
		// the background, hence the wait.
		row(list, at).findViewById(R.id.buttonHomePage).performClick();
		assertTrue(AppHost.runUntil(() -> current() instanceof view_univ_company_datail, 5000));
		assertEquals("여의도 더파티움 웨딩홀", ((TextView) univ.findViewById(R.id.textViewTitle)).getText().toString());
		WebView page = find(R.id.webViewCompany);
		// The embedded page loads the company's HOMEPAGE value.
		assertEquals("http://www.theparty-yeouido.co.kr", shadowOf(page).getLastLoadedUrl());

		TextView link = find(R.id.buttonLink);
		// The link count is shown as the button's label. One click must raise it by one in three
		// places: for example, label 7 becomes 8, the backend LINK_COUNT becomes 8, and so does
		// the cached list item.
		int before = Integer.parseInt(link.getText().toString());
		link.performClick();
		assertTrue(AppHost.runUntil(() -> link.getText().toString().equals(String.valueOf(before + 1)), 5000));
		assertEquals(before + 1, AppHost.state().find("company", "COMPANY_ID", "yeouiparty").num("LINK_COUNT", 0));
		// The list item is checked too, so the company list stays in step with the detail view
		// without a reload.
		assertEquals(before + 1, CompanyJobsTest.<univItem>items(list).get(at).getLINK_COUNT().intValue());

		// The board keeps the company's name as the title.
		find(R.id.buttonBoard).performClick();
		waitLoaded(univ);
		assertTrue(current() instanceof view_univ_board);
		assertEquals("여의도 더파티움 웨딩홀", ((TextView) univ.findViewById(R.id.textViewTitle)).getText().toString());
	}

	@Test
	public void companyOpenedByItsCodeClosesOnBackAndRefusesTheBoardOfANonMember() throws Exception {
		// HOMEPAGE is set on the seed row first, so the page the detail view loads must come from
		// the backend row.
		AppHost.state().find("company", "COMPANY_ID", "atelierhair").set("HOMEPAGE", "https://www.atelier-makeup.co.kr");
		activity_main main = AppHost.signIn("ucode01", "코드회원");
		// Mode 3 with a company code skips the list and opens that company's detail directly.
		UCSActivitySelector.showActivity_univ(main, 3, null, "atelierhair", "");
		activity_univ univ = (activity_univ) AppHost.follow(main, 5000);
		AppHost.runUntil(() -> current() instanceof view_univ_company_datail, 5000);
		assertEquals("아뜰리에 메이크업", ((TextView) univ.findViewById(R.id.textViewTitle)).getText().toString());
		assertEquals("https://www.atelier-makeup.co.kr", shadowOf((WebView) find(R.id.webViewCompany)).getLastLoadedUrl());
		find(R.id.buttonBoard).performClick();
		// This company is not a registered member company, so the board is refused with a dialog.
		// contains tolerates extra text around the message.
		assertTrue(dialogMessage().contains("회원사로 가입되지 않아 질문게시판을 사용할 수 없습니다."));

		// When the detail was opened directly, back finishes the activity rather than flipping to
		// an earlier view.
		univ.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(univ.isFinishing());
	}

	// ----- company Q&A board -----

	/** The event list (mode 7) -> the company's event -> its "문의" button: the company's Q&A board. */
	private static activity_univ openBoardThroughEvent(activity_main main, String companyId) {
		// The event list is the route to a company's board. The loop has no bound, so a company
		// without an event ends in IndexOutOfBoundsException.
		activity_univ univ = openUniv(main, 7);
		ListView events = find(R.id.listView_CompanyList);
		List<WeddingEvent> all = items(events);
		int i = 0;
		while (!all.get(i).getCOMPANY_ID().equals(companyId))
			i++;
		// The items index is passed as a row position, which works because the event list has no
		// header row, only an end footer.
		clickItem(events, i);
		assertTrue(current() instanceof view_univ_event_detail);
		// The write button on the event detail opens the company's Q&A board.
		find(R.id.buttonWirte).performClick();
		waitLoaded(univ);
		assertTrue(current() instanceof view_univ_board);
		return univ;
	}

	private static List<String> postTexts(ListView list) {
		List<String> texts = new ArrayList<String>();
		for (UnivBoardItem p : CompanyJobsTest.<UnivBoardItem>items(list))
			texts.add(p.getCONTENTS());
		return texts;
	}

	@Test
	public void memberWritesAQuestionAndAReplyOnACompanyBoard() throws Exception {
		join("uboardo01", "다른신부");
		// Another member's question is stored before the board opens, so it is already in the
		// first load.
		post("uboardo01", "raonstudio", "야외 촬영 가능한가요?", 0);
		activity_main main = AppHost.signIn("uboard01", "질문회원");
		activity_univ univ = openBoardThroughEvent(main, "raonstudio");
		find(R.id.buttonWirte).performClick();
		// The write button starts a separate writer activity from univ.
		activity_comm_writer writer = (activity_comm_writer) AppHost.follow(univ, 5000);
		((EditText) writer.findViewById(R.id.editTextMsg)).setText("원본 사진 전부 받을 수 있나요?");
		writer.findViewById(R.id.buttonWrite).performClick();
		// Finishing the writer triggers a board reload, so the test waits for the writer to close
		// and then for the load.
		AppHost.runUntil(writer::isFinishing, 5000);
		waitLoaded(univ);
		ListView list = find(R.id.listView_comm);
		// Posts are newest first, and subList(0, 2) allows older posts on this board from other
		// tests.
		assertEquals(List.of("원본 사진 전부 받을 수 있나요?", "야외 촬영 가능한가요?"), postTexts(list).subList(0, 2));

		// Row position 2 is items index 1, the other member's question, because row 0 is the
		// header.
		clickItem(list, 2); // the other member's question (row 0 is the list's header)
		waitLoaded(univ);
		assertTrue(current() instanceof view_univ_board_reply);
		find(R.id.buttonWirte).performClick();
		writer = (activity_comm_writer) AppHost.follow(univ, 5000);
		((EditText) writer.findViewById(R.id.editTextMsg)).setText("저도 궁금해요");
		writer.findViewById(R.id.buttonWrite).performClick();
		AppHost.runUntil(writer::isFinishing, 5000);
		waitLoaded(univ);
		// The reply view lists the question and then its replies.
		assertEquals(List.of("야외 촬영 가능한가요?", "저도 궁금해요"), postTexts(find(R.id.listView_comm)));
		assertEquals(boardRow("야외 촬영 가능한가요?").str("UNIQ_KEY"), boardRow("저도 궁금해요").str("REF_KEY"));
	}

	@Test
	public void recommendAndReportAQuestionCountOnTheBoardToo() throws Exception {
		join("urecomo01", "추천받는신부");
		post("urecomo01", "lumiere", "식대에 음료 포함인가요?", 0);
		activity_main main = AppHost.signIn("urecom01", "추천회원");
		// This member replies under the other member's question before opening the board, so the
		// thread holds a reply they can delete.
		reply("urecom01", boardRow("식대에 음료 포함인가요?").str("UNIQ_KEY"), "저도 궁금해요");
		activity_univ univ = openBoardThroughEvent(main, "lumiere");
		ListView board = find(R.id.listView_comm);
		// The + 1 turns the index among posts into a row position past the header.
		int at = postTexts(board).indexOf("식대에 음료 포함인가요?") + 1;
		clickItem(board, at);
		waitLoaded(univ);
		ListView thread = find(R.id.listView_comm);
		// In the thread, row 1 is the question and row 2 this member's own reply, which gets a
		// delete button.
		row(thread, 2).findViewById(R.id.button_comm_delete).performClick(); // my reply: the board reloads
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		waitLoaded(univ);

		row(thread, 1).findViewById(R.id.buttonRecommendCnt).performClick();
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		// The expected message ends in a space, and the comparison is exact.
		assertTrue(AppHost.runUntil(() -> "추천 완료 되었습니다. ".equals(dialogMessage()), 5000));
		row(thread, 1).findViewById(R.id.buttonRecommendCnt).performClick();
		// A second recommendation is refused at once with a message, with no confirm dialog.
		assertEquals("이미 추천 하였습니다.", dialogMessage());
		// items index 0 is the question, whose count is now 1.
		assertEquals(1, CompanyJobsTest.<UnivBoardItem>items(thread).get(0).getRECOMMEND_COUNT().intValue());

		row(thread, 1).findViewById(R.id.buttonDislikeCnt).performClick();
		// The report button opens a separate report screen, and its OK button sends the report.
		Activity accuse = AppHost.follow(univ, 5000);
		accuse.findViewById(R.id.buttonOk).performClick();
		AppHost.runUntil(() -> "신고 완료 되었습니다. ".equals(dialogMessage()), 5000);
		// The report raises REPORT_COUNT on the question's backend row.
		assertEquals(1, boardRow("식대에 음료 포함인가요?").num("REPORT_COUNT", 0));

		univ.findViewById(R.id.buttonGoHome).performClick();
		waitLoaded(univ);
		assertTrue(current() instanceof view_univ_board);
		// at − 1 turns the row position back into an items index. The board shows the count after
		// returning, so the reload carries the new value.
		UnivBoardItem shown = CompanyJobsTest.<UnivBoardItem>items(board).get(at - 1);
		assertEquals(1, shown.getRECOMMEND_COUNT().intValue());
		assertEquals(1, boardRow("식대에 음료 포함인가요?").num("RECOMMEND_COUNT", 0));
	}

	@Test
	public void writerDeletesTheirReplyAndTheirQuestion() throws Exception {
		activity_main main = AppHost.signIn("udelete01", "삭제회원");
		post("udelete01", "oceanbusan", "주차 가능한가요?", 0);
		// Posted second, this question is newer and comes first on the board.
		post("udelete01", "oceanbusan", "폐백실 있나요?", 0);
		reply("udelete01", boardRow("주차 가능한가요?").str("UNIQ_KEY"), "지하 주차장 있어요");
		activity_univ univ = openBoardThroughEvent(main, "oceanbusan");
		ListView board = find(R.id.listView_comm);
		assertEquals(List.of("폐백실 있나요?", "주차 가능한가요?"), postTexts(board).subList(0, 2));
		// Row 1, past the header, is the newer question, which is the writer's own and so
		// deletable.
		row(board, 1).findViewById(R.id.button_comm_delete).performClick();
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue(AppHost.runUntil(() -> !postTexts(board).contains("폐백실 있나요?"), 5000));
		// The deleted question leaves no row in the backend at all.
		assertEquals(null, boardRow("폐백실 있나요?"));

		// The + 1 turns the index among posts into a row position past the header.
		clickItem(board, postTexts(board).indexOf("주차 가능한가요?") + 1);
		waitLoaded(univ);
		ListView thread = find(R.id.listView_comm);
		assertEquals(List.of("주차 가능한가요?", "지하 주차장 있어요"), postTexts(thread));
		// Row 2 in the thread is the reply under the question at row 1.
		row(thread, 2).findViewById(R.id.button_comm_delete).performClick();
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue(AppHost.runUntil(() -> postTexts(thread).equals(List.of("주차 가능한가요?")), 5000));
	}

	@Test
	public void companyStaffPostOffersAOneToOneCounsel() throws Exception {
		join("lumiere01", "루미에르 상담실장");
		// Auth 1 marks this as the staff post that offers a one-to-one counsel.
		post("lumiere01", "lumiere", "5월 토요일 오후 예식 자리 있습니다.", 1);
		activity_main main = AppHost.signIn("ustaff01", "상담받는회원");
		activity_univ univ = openBoardThroughEvent(main, "lumiere");
		ListView board = find(R.id.listView_comm);
		View talk = row(board, postTexts(board).indexOf("5월 토요일 오후 예식 자리 있습니다.") + 1).findViewById(R.id.buttonComTalk);
		// The counsel button shows on the staff post.
		assertEquals(View.VISIBLE, talk.getVisibility());
		talk.performClick();
		assertEquals("1:1 상담 하시겠습니까?", dialogMessage());
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		// The chat opens after background work, so started polls for it instead of reading the
		// queue once.
		assertEquals(activity_chat.class.getName(), started(univ).getComponent().getClassName());
		assertEquals("lumiere", activity_chat.getCOMPANY_ID());
		// The stored post carries the board's company code, which is also the chat's company.
		assertEquals("lumiere", boardRow("5월 토요일 오후 예식 자리 있습니다.").str("COMPANY_ID"));
	}

	@Test
	public void answersFromCompaniesListTheMembersAnsweredQuestions() throws Exception {
		join("ocean01", "오션 웨딩플래너");
		activity_main main = AppHost.signIn("uanswer01", "답변받는회원");
		post("uanswer01", "oceanbusan", "하객 주차권 몇 장인가요?", 0);
		post("uanswer01", "oceanbusan", "야외 예식도 되나요?", 0);
		// The first question gets a reply from the staff member, and the second gets only the
		// asker's own reply.
		reply("ocean01", boardRow("하객 주차권 몇 장인가요?").str("UNIQ_KEY"), "하객 주차 2시간 무료입니다.");
		reply("uanswer01", boardRow("야외 예식도 되나요?").str("UNIQ_KEY"), "답변 부탁드려요");
		// Mode 1 lists the member's questions that have an answer: only the first qualifies here.
		activity_univ univ = openUniv(main, 1);
		ListView list = find(R.id.listView_comm);
		assertEquals(List.of("하객 주차권 몇 장인가요?"), postTexts(list));
		assertEquals("웨딩업체에서온답변", ((TextView) univ.findViewById(R.id.textViewTitle)).getText().toString());
		// Row 1, past the header, names the answering company instead of a member.
		assertEquals("해운대 오션 웨딩홀", ((TextView) row(list, 1).findViewById(R.id.textView_comm_user_name)).getText().toString());
	}

	/** What the board refuses: a wrong password, changing or deleting another's post, recommending one's own or twice, replying to a deleted post. */
	@Test
	public void boardLetsOnlyTheWriterChangeOrDeleteAndCountsARecommendationOnce() throws Exception {
		join("urulea01", "규칙신부");
		join("uruleb01", "규칙신랑");
		post("urulea01", "hanbokyega", "신랑 한복 대여 되나요?", 0);
		String key = boardRow("신랑 한복 대여 되나요?").str("UNIQ_KEY");
		// One client instance serves every request below.
		univ_info client = new univ_info();
		RequestSetUnivBoardItem change = new RequestSetUnivBoardItem();
		change.setRequestorID("uruleb01");
		change.setRequestorPassword("wrong");
		change.setSetType(1);
		change.setUNIQ_KEY(key);
		change.setCONTENTS("바뀐 글");
		// A wrong password is refused with the member-mismatch message before any ownership check.
		assertEquals("회원 정보가 일치하지 않습니다.", client.setUnivBoardItem(change).getMsg());
		change.setRequestorPassword("uruleb01-pw");
		// Valid credentials of a member who did not write the post get message code 2, and the
		// text is unchanged.
		assertEquals(2, client.setUnivBoardItem(change).getMsgCode().intValue());
		change.setRequestorID("urulea01");
		change.setRequestorPassword("urulea01-pw");
		// The writer's own change succeeds and rewrites CONTENTS in the backend.
		assertTrue(client.setUnivBoardItem(change).getResult());
		assertEquals("바뀐 글", AppHost.state().find("univ_board", "UNIQ_KEY", key).str("CONTENTS"));

		RequestRecommend_Report good = as("urulea01", new RequestRecommend_Report());
		good.setUNIQ_KEY(key);
		good.setSetType(0);
		// Recommending one's own post is refused.
		assertFalse(client.UpdateRecommend_Report(good).getResult());
		good.setRequestorID("uruleb01");
		good.setRequestorPassword("uruleb01-pw");
		// The same request under the other member's credentials succeeds, and repeating it gets
		// the already-recommended message.
		assertTrue(client.UpdateRecommend_Report(good).getResult());
		assertEquals("이미 추천 하였습니다.", client.UpdateRecommend_Report(good).getMsg());

		RequestDeleteUnivBoardItem delete = as("uruleb01", new RequestDeleteUnivBoardItem());
		delete.setUNIQ_KEY(key);
		// Deleting someone else's post is refused, while the writer's delete succeeds.
		assertFalse(client.deleteUnivBoardItem(delete).getResult());
		delete.setRequestorID("urulea01");
		delete.setRequestorPassword("urulea01-pw");
		assertTrue(client.deleteUnivBoardItem(delete).getResult());
		RequestSetUnivResBoardItem late = as("uruleb01", new RequestSetUnivResBoardItem());
		late.setSetType(0);
		late.setREF_KEY(key);
		late.setCONTENTS("늦은 댓글");
		// A reply to the deleted post is refused with message code 2.
		assertEquals(2, client.setUnivResBoardItem(late).getMsgCode().intValue());
	}

	// ----- nearby companies map -----

	private static List<String> markers(MapView map) {
		List<String> ids = new ArrayList<String>();
		// Only company overlays are collected, and any other overlays on the map are skipped.
		for (Overlay o : map.getOverlays())
			if (o instanceof DrawableCompanyMapOverlay)
				ids.add(((DrawableCompanyMapOverlay) o).getUnivItem().getCOMPANY_ID());
		return ids;
	}

	@Test
	public void nearbyMapShowsCompaniesAroundByTradeAndAroundTheMapCentre() throws Exception {
		activity_main main = AppHost.signIn("uaround01", "지도회원");
		// Mode 9 opens the nearby-companies map.
		openUniv(main, 9);
		MapView map = find(R.id.mapView1);
		// Markers arrive from a background search, so the test waits until at least one is drawn.
		AppHost.runUntil(() -> !markers(map).isEmpty(), 5000);
		List<String> seoul = markers(map);
		assertTrue(seoul.toString(), seoul.containsAll(List.of("lumiere", "raonstudio", "yeouiparty", "honeymoontour")));
		// Companies outside the starting area are not drawn.
		assertFalse(seoul.contains("oceanbusan"));
		assertFalse(seoul.contains("grandsuwon"));

		find(R.id.buttonCategory).performClick();
		// Index 3 picks the studio entry, because the list starts with a prompt entry, as the
		// trailing comment shows.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3); // 선택, 상견례, 예식장, 스튜디오
		assertEquals("스튜디오", ((TextView) find(R.id.buttonCategory)).getText().toString());
		find(R.id.buttonSearch).performClick();
		// The search redraws the markers for the chosen trade, leaving only the studio.
		AppHost.runUntil(() -> markers(map).size() == 1, 5000);
		assertEquals(List.of("raonstudio"), markers(map));

		find(R.id.buttonCategory).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // 예식장
		// GeoPoint takes microdegrees, so these values are 35.1631 and 129.1635 degrees.
		map.getController().animateTo(new GeoPoint(35163100, 129163500)); // the user drags the map to 해운대
		// Refresh searches around the new centre with the category chosen above.
		find(R.id.buttonReflesh).performClick();
		AppHost.runUntil(() -> markers(map).contains("oceanbusan"), 5000);
		// Only the hall near the new centre remains.
		assertEquals(List.of("oceanbusan"), markers(map));
	}

	// ----- events and tips -----

	private static List<String> eventTitles(ListView list) {
		List<String> titles = new ArrayList<String>();
		for (WeddingEvent e : CompanyJobsTest.<WeddingEvent>items(list))
			titles.add(e.getTITLE());
		return titles;
	}

	private static String now() {
		// The format gives the 14-digit timestamp that REG_DATE holds in the seeded rows.
		return new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());
	}

	@Test
	public void eventsAreSearchedReadAndMarkedRead() throws Exception {
		int idx = AppHost.state().nextSeq(); // a new event, so no earlier test has read it
		AppHost.state().insert("event", new Row().set("IDX", idx).set("TITLE", "가을 웨딩 페어 사은품")
				.set("CONTENTS", "웨딩 페어 방문 고객 전원 사은품 증정.").set("FILENAME", "").set("FILENAME_C", "")
				.set("COMPANY_ID", "yeouiparty").set("START_DATE", "20250901").set("END_DATE", "20351231").set("REG_DATE", now()));
		activity_main main = AppHost.signIn("uevent01", "이벤트회원");
		activity_univ univ = openUniv(main, 7);
		ListView list = find(R.id.listView_CompanyList);
		List<String> titles = eventTitles(list);
		// The newest event leads the list.
		assertEquals("가을 웨딩 페어 사은품", titles.get(0));
		assertTrue(titles.containsAll(List.of("드레스 투어 피팅비 무료", "오션뷰 채플 얼리버드 예약", "겨울 허니문 특가")));

		((EditText) find(R.id.editTextSearch)).setText("영등포"); // the company's address
		find(R.id.buttonSearch).performClick();
		waitLoaded(univ);
		assertEquals(List.of("가을 웨딩 페어 사은품"), eventTitles(list));
		// The event not yet read by this member shows its new marker.
		assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imageViewNew).getVisibility());
		// With one item, position 1 is the end footer, and clicking it starts no activity.
		list.performItemClick(null, 1, 1); // the end footer opens nothing
		assertNull(shadowOf(univ).getNextStartedActivity());
		clickItem(list, 0);
		assertTrue(current() instanceof view_univ_event_detail);
		assertTrue(AppHost.texts(univ).contains("여의도 더파티움 웨딩홀"));
		// The detail shows the company name and the period with its dates formatted with dashes.
		assertTrue(AppHost.texts(univ).contains("2025-09-01 ~ 2035-12-31"));
		univ.findViewById(R.id.buttonGoHome).performClick(); // back: the list is loaded anew
		waitLoaded(univ);
		assertEquals(0, eventTitles(list).indexOf("가을 웨딩 페어 사은품"));
		// After reading it and reloading, the event's new marker is hidden.
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.imageViewNew).getVisibility());
		assertEquals(View.GONE, row(list, eventTitles(list).indexOf("겨울 허니문 특가")).findViewById(R.id.imageViewNew).getVisibility());
	}

	@Test
	public void eventAsksItsCompanyForAOneToOneCounselOnlyWhereOffered() throws Exception {
		activity_main main = AppHost.signIn("uevtalk01", "이벤트상담");
		activity_univ univ = openUniv(main, 7);
		ListView list = find(R.id.listView_CompanyList);
		// The event list has no header, so the items index is also the row position.
		clickItem(list, eventTitles(list).indexOf("드레스 투어 피팅비 무료"));
		find(R.id.buttonComTalk).performClick();
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		// The counsel is refused because the event's company doesn't offer it. The wait's result
		// is not asserted, so the next line fails if the message never appeared.
		AppHost.runUntil(() -> "1:1 상담 대상이 아닙니다.".equals(dialogMessage()), 5000);
		assertEquals("1:1 상담 대상이 아닙니다.", dialogMessage());

		univ.findViewById(R.id.buttonGoHome).performClick();
		waitLoaded(univ);
		clickItem(list, eventTitles(list).indexOf("봄 시즌 예식 식대 10% 할인"));
		find(R.id.buttonComTalk).performClick();
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		// For an event whose company offers a counsel, the chat opens after background work.
		assertEquals(activity_chat.class.getName(), started(univ).getComponent().getClassName());
	}

	@Test
	public void tipsAreSearchedReadAndMarkedRead() throws Exception {
		int idx = AppHost.state().nextSeq(); // a new tip, so no earlier test has read it
		AppHost.state().insert("tip", new Row().set("IDX", idx).set("TITLE", "하객 답례품 고르기")
				.set("CONTENTS", "답례품은 실용적인 생활용품이 좋습니다.").set("FILENAME", "").set("REG_DATE", now()));
		activity_main main = AppHost.signIn("utip01", "팁회원");
		activity_univ univ = openUniv(main, 6);
		ListView list = find(R.id.listView_CompanyList);
		List<WeddingTip> tips = items(list);
		// Five tips, including the one just inserted, which is newest and so first.
		assertEquals(5, tips.size());
		assertEquals("하객 답례품 고르기", tips.get(0).getTITLE());
		assertEquals("신혼여행 예약 시기", tips.get(1).getTITLE());

		((EditText) find(R.id.editTextSearch)).setText("답례품");
		find(R.id.buttonSearch).performClick();
		waitLoaded(univ);
		// The search term matches only the new tip.
		assertEquals(1, items(list).size());
		assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imageViewNew).getVisibility());
		clickItem(list, 0);
		// The detail shows title and contents joined by a newline.
		assertTrue(AppHost.texts(univ).contains("하객 답례품 고르기\n답례품은 실용적인 생활용품이 좋습니다."));
		univ.findViewById(R.id.buttonGoHome).performClick(); // back: the list is loaded anew
		waitLoaded(univ);
		// Going back reloads the full list, with the read tip's marker now hidden.
		assertEquals(5, items(list).size());
		assertEquals(View.GONE, row(list, 0).findViewById(R.id.imageViewNew).getVisibility());
	}

	// ----- notice -----

	@Test
	public void noticeScreenShowsTheNoticeItOpensAndNothingForAnUnknownOne() throws Exception {
		activity_main main = AppHost.signIn("unotice01", "공지회원");
		// The notice is opened by its ID as a string.
		UCSActivitySelector.showActivity_univ_news_alarm(main, "1", 1);
		Activity notice = AppHost.follow(main, 5000);
		AppHost.runUntil(() -> AppHost.texts(notice).contains("환영합니다"), 5000);
		assertEquals("웨딩 준비 앱에 오신 것을 환영합니다", ((TextView) notice.findViewById(R.id.txtvvw_alram_content_title)).getText().toString());
		// The date is shown in a short month and day form.
		assertEquals("01/01", ((TextView) notice.findViewById(R.id.txtvvw_alram_content_date)).getText().toString());
		// This notice has no link, so its link button is hidden.
		assertEquals(View.GONE, notice.findViewById(R.id.buttonLink).getVisibility());

		UCSActivitySelector.showActivity_univ_news_alarm(main, "999", 1);
		Activity unknown = AppHost.follow(main, 5000);
		// The condition is never true, so this just lets background work run for 500 ms before the
		// screen is checked.
		AppHost.runUntil(() -> false, 500);
		// An unknown notice ID leaves the title empty, and nothing is thrown.
		assertEquals("", ((TextView) unknown.findViewById(R.id.txtvvw_alram_content_title)).getText().toString());
	}

	// ----- company blog -----

	private static String get(String url) throws Exception {
		// This is a plain HTTP GET against the test backend. A failing request throws from
		// getInputStream.
		java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
		try (java.io.InputStream in = c.getInputStream()) {
			// The whole body is read as UTF-8 so the test can check the page the web view would
			// show.
			return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
		}
	}

	@Test
	public void blogListsCompaniesAndPostsBySearchAndSortAndOpensTheCompanyMap() throws Exception {
		join("ublogo01", "블로그신부");
		join("ublogo02", "추천하는신부");
		post("ublogo01", "raonstudio", "야외 스냅 촬영 후기입니다", 0);
		post("ublogo01", "lumiere", "채플홀 투어 다녀왔어요", 0);
		RequestRecommend_Report good = as("ublogo02", new RequestRecommend_Report());
		good.setSetType(0);
		good.setUNIQ_KEY(boardRow("야외 스냅 촬영 후기입니다").str("UNIQ_KEY"));
		// One post gets a recommendation from another member, so popularity sorting has something
		// to order by.
		assertTrue(new univ_info().UpdateRecommend_Report(good).getResult());
		activity_main main = AppHost.signIn("ublog01", "블로그회원");
		activity_univ univ = openUniv(main, 0);
		find(R.id.linearLayoutBlog).performClick();
		activity_blog blog = (activity_blog) AppHost.follow(univ, 5000);
		WebView web = blog.findViewById(R.id.webview_main);
		String base = AppHost.backend().baseUrl();
		// The blog first loads all categories, page 1, for the signed-in member.
		assertEquals(base + "/blog/company.go?category=-1&page=1&loginId=ublog01", shadowOf(web).getLastLoadedUrl());
		String companies = get(shadowOf(web).getLastLoadedUrl());
		// Company entries link with a map: URI holding the company code.
		assertTrue(companies.contains("루미에르 웨딩홀") && companies.contains("한복 예가") && companies.contains("href=\"map:lumiere\""));

		((GridView) blog.findViewById(R.id.gridViewKeyword)).performItemClick(null, 2, 2); // 스튜디오
		// Grid item 2 is the studio keyword, and picking it reloads the page with studios only.
		String studios = get(shadowOf(web).getLastLoadedUrl());
		assertTrue(studios.contains("라온 스튜디오"));
		assertFalse(studios.contains("루미에르 웨딩홀"));

		blog.findViewById(R.id.buttonSearchType2).performClick(); // 인기순
		String popular = get(shadowOf(web).getLastLoadedUrl());
		// The popularity button appends a sort by GOOD_COUNT, and the recommended post comes
		// first.
		assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&sort=GOOD_COUNT"));
		assertTrue(popular.indexOf("야외 스냅 촬영 후기입니다") < popular.indexOf("채플홀 투어 다녀왔어요"));
		((EditText) blog.findViewById(R.id.editTextSearch)).setText("채플홀");
		blog.findViewById(R.id.buttonSearch).performClick();
		// The text search narrows the posts to those containing the term.
		String found = get(shadowOf(web).getLastLoadedUrl());
		assertTrue(found.contains("채플홀 투어 다녀왔어요"));
		assertFalse(found.contains("야외 스냅 촬영 후기입니다"));

		// The web view client claims map: links, returning true, rather than letting the web view
		// load them.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "map:lumiere"));
		// The map screen starts after background work, so the test waits 300 ms before following.
		AppHost.runUntil(() -> false, 300);
		Activity map = AppHost.follow(blog, 5000);
		assertTrue(map instanceof activity_company_map);
		// The company's latitude and name travel in the intent extras, compared within 1e-6.
		assertEquals(37.5245, map.getIntent().getDoubleExtra("latitude", 0), 1e-6);
		assertEquals("루미에르 웨딩홀", map.getIntent().getStringExtra("companyName"));
	}
}
