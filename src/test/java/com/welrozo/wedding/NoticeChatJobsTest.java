/*
 * Robolectric tests drive the app's alarm, scrap, notice, chat, timeline, image viewer and media
 * picker screens against the backend state reached through AppHost.state(). Each test seeds rows,
 * either directly into state tables or through the app's own webservice clients (say, talk,
 * setUserPoint). It then signs in with AppHost.signIn, opens a screen through UCSActivitySelector
 * and takes the started activity with AppHost.follow. Assertions find rendered rows with row and
 * texts, click them with tap or longTap, answer dialogs, and check both the next started activity
 * and the rows left in the state tables. The media store image and video lists are shared static
 * state, so freshProcess empties them before every test, and tests that change notices undo that
 * in finally blocks.
 */
package com.welrozo.wedding;

import static com.welrozo.wedding.AppHost.state;
import static com.welrozo.wedding.AppHost.as;
import static com.welrozo.wedding.AppHost.dialogButton;
import static com.welrozo.wedding.AppHost.dialogMessage;
import static com.welrozo.wedding.AppHost.join;
import static com.welrozo.wedding.AppHost.photo;
import static com.welrozo.wedding.AppHost.texts;
import static com.welrozo.wedding.AppHost.waitLoaded;
import com.welrozo.wedding.AppHost.MediaStoreStandIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.welrozo.wedding.android.activity.ActivityCustomGallery;
import com.welrozo.wedding.android.activity.UCSActivitySelector;
import com.welrozo.wedding.android.activity.activity_alarm_list;
import com.welrozo.wedding.android.activity.activity_chat;
import com.welrozo.wedding.android.activity.activity_chat_list;
import com.welrozo.wedding.android.activity.activity_chat_list_company;
import com.welrozo.wedding.android.activity.activity_imageviewer;
import com.welrozo.wedding.android.activity.activity_main;
import com.welrozo.wedding.android.activity.activity_notify;
import com.welrozo.wedding.android.activity.activity_timeline;
import com.welrozo.wedding.android.activity.activity_timeline_config;
import com.welrozo.wedding.android.activity.activity_univ_news_alarm;
import com.welrozo.wedding.android.activity.activity_webview;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.activity.customgallery.CustomGallery;
import com.welrozo.wedding.android.activity.customgallery.CustomGallery2;
import com.welrozo.wedding.android.config.SharedObject;
import com.welrozo.wedding.android.cropimage.activity_CropImage;
import com.welrozo.wedding.android.objects.MyProfilePicture;
import com.welrozo.wedding.android.utility.RegionKorea;
import com.welrozo.wedding.android.utility.ReqScrapBbs;
import com.welrozo.wedding.android.webservice.account.account;
import com.welrozo.wedding.android.webservice.main_service.RequestSetPoint;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.qna.RequestQNASetItem;
import com.welrozo.wedding.android.webservice.qna.TQNAListItem;
import com.welrozo.wedding.android.webservice.qna._472_QNA;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.Row;

/** Alarms, scraps, notices, chat, timeline, image viewer, photo pickers. */
@RunWith(RobolectricTestRunner.class)
public class NoticeChatJobsTest {

	/** A new process starts with an empty media store. */
	@Before
	public void freshProcess() throws Exception {
		// The image and video path lists are static and outlive a single test. Leftovers from an
		// earlier test would show up in the pickers and upset the fixed positions and counts that
		// photoPickersReturnThePickedPhotosAndVideo asserts.
		MediaStoreStandIn.images.clear();
		MediaStoreStandIn.videos.clear();
	}

	/** A company (a seed-like row) whose staff account is staffId. */
	private static void company(String companyId, String name, String staffId, String staffNick) throws Exception {
		// The company row ties COMPANY_ID to the staff USER_ID. The staff member is then
		// registered through join, so staffId can sign in later and write messages with say.
		state().insert("company", new Row().set("COMPANY_ID", companyId).set("COMPANY_NAME", name).set("USER_ID", staffId));
		join(staffId, staffNick);
	}

	/** A chat message written by a member through the app's own webservice client. */
	private static void say(String writer, String companyId, String customerId, int sendType, String text) throws Exception {
		// The request comes back from AppHost.as with the writer's id. It is then given a fully
		// populated TQNAListItem: -1 for REF_KEY and UNIQ_KEY, and empty strings for REF id,
		// locale, picture names and REG_DATE.
		RequestQNASetItem rq = as(writer, new RequestQNASetItem());
		TQNAListItem item = new TQNAListItem();
		item.setCOMPANY_GROUPID(companyId);
		item.setCOMPANY_REFID("");
		item.setCUSTOMER_ID(customerId);
		item.setUSERID(writer);
		item.setUSERNAME(writer);
		item.setUSER_LOCAL("");
		item.setCONTENTS(text);
		item.setMSG_TYPE(0);
		// The caller chooses SEND_TYPE. Tests pass 0 for messages written by company staff and 1
		// for the customer's own reply, and customerChatsWithACompanyAndCopiesAMessage expects the
		// app's send button to store 1.
		item.setSEND_TYPE(sendType);
		item.setPART(0);
		item.setPICTURE_SN("");
		item.setPICTURE_RN("");
		item.setREADED(0);
		item.setREF_KEY(-1);
		item.setREG_DATE("");
		item.setREPLY_COUNT(0);
		item.setUNIQ_KEY(-1);
		rq.setItem(item);
		rq.setSetType(0);
		// The message goes straight through the app's client into the qna table that messages
		// counts. A false result fails the test during setup rather than later in the screen
		// assertions.
		assertTrue(new _472_QNA().SetQNAItem(rq).getResult());
	}

	/** A talk post (refKey "") or a reply to one, written through the app's own webservice client; its key. */
	private static String talk(String writer, String refKey, String contents, String photos) throws Exception {
		// Posts and replies share one request type: setType 0, level 0, not secret.
		RequestSetTALKBoardItem rq = as(writer, new RequestSetTALKBoardItem());
		rq.setSetType(0);
		rq.setREF_KEY(refKey);
		rq.setR_LEVEL(0);
		rq.setSECRET(0);
		rq.setCONTENTS(contents);
		// The photo string is passed as is. imageViewerSwipesServerPhotosSavesAndPlaysTheVideo
		// gives comma-separated entries of colon-separated fields, and the first two fields are
		// names of files that test stores under "11".
		rq.setUSED_PHOTO(photos.isEmpty() ? 0 : 1);
		rq.setPHOTO_FILENAME(photos);
		// An empty refKey selects setTALKBoardItem for a new post. Any other value is taken as the
		// parent post's key and goes through setTalkResBoardItem.
		assertTrue((refKey.isEmpty() ? new world().setTALKBoardItem(rq) : new world().setTalkResBoardItem(rq)).getResult());
		// The key is read back as the writer's last talk row. This assumes where returns rows in
		// insertion order, and for a reply it returns the reply's key, not the parent's.
		List<Row> rows = state().where("talk", "USER_ID", writer);
		return rows.get(rows.size() - 1).str("UNIQ_KEY");
	}

	/** A cafe post of another member, as the cafe boards keep it (category 0 official, 1 general). */
	private static void cafePost(String userId, String category, String contents) {
		// The row is inserted directly, with a fresh key from nextSeq and COMM_ID built from the
		// category, so category "0" gives "ncafe0". REGDATE is the current time in yyyyMMddHHmmss
		// form.
		state().insert("cafe_board", new Row().set("UNIQ_KEY", state().nextSeq()).set("SERVICE", "0").set("CATEGORY", category)
				.set("COMM_ID", "ncafe" + category).set("CLASS", "0").set("USER_ID", userId).set("USER_NAME", userId).set("REF_KEY", "")
				.set("TITLE", "").set("CONTENTS", contents).set("SCREEN", "서울특별시 강남구")
				.set("REGDATE", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())));
	}

	private static int messages(String companyId) {
		// This counts every qna row of the company, whatever the customer or sender, so each test
		// uses its own company id to keep counts separate.
		return state().where("qna", "COMPANY_GROUPID", companyId).size();
	}

	/** The row of the list that shows text; null when none does. */
	private static View row(AbsListView list, String text) {
		// Only children currently laid out are searched, so a row scrolled out of view reads as
		// absent. The first child whose text contains the substring is returned.
		for (int i = 0; i < list.getChildCount(); i++)
			if (texts(list.getChildAt(i)).contains(text))
				return list.getChildAt(i);
		return null;
	}

	private static void tap(AbsListView list, View row) {
		// The adapter position is taken from the view, not the child index, and the adapter's item
		// id for that position goes with the click.
		int position = list.getPositionForView(row);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
		AppHost.runUntil(() -> true, 0);
	}

	private static void longTap(AbsListView list, View row) {
		int position = list.getPositionForView(row);
		// The long-click listener is called directly, with the real row view, rather than
		// simulating a held press.
		list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getItemIdAtPosition(position));
		AppHost.runUntil(() -> true, 0);
	}

	private static String nextScreen(Activity a) {
		// getNextStartedActivity removes the intent it returns, so each call reports a different
		// start. Null means nothing was started since the last call.
		Intent next = shadowOf(a).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	/** Replies other members wrote to my post arrive as alarms; a tap marks them read and opens the post. */
	@Test
	public void alarmListShowsRepliesToMyPostMarksThemReadAndOpensThePost() throws Exception {
		// The other member's two replies to nalarm1's post are what the alarm list should show
		// once nalarm1 signs in.
		join("nalarm1", "알림신부");
		join("nalarm1b", "답글러");
		String post = talk("nalarm1", "", "우리 결혼 준비 시작했어요", "");
		talk("nalarm1b", post, "축하드려요!", "");
		talk("nalarm1b", post, "식장은 정하셨나요?", "");
		activity_main main = AppHost.signIn("nalarm1", "알림신부");

		UCSActivitySelector.showActivity_alarm(main);
		activity_alarm_list alarms = (activity_alarm_list) AppHost.follow(main, 5000);
		waitLoaded(alarms);
		ListView list = alarms.findViewById(R.id.listView_AlarmList);
		// The expected heading joins the board name, the post's contents and the replier's
		// nickname given at join.
		String title = "수다TALK의우리 결혼 준비 시작했어요에 작성한 글에 답글러님이 댓글을 달았습니다.";
		View reply = row(list, "식장은 정하셨나요?");
		assertTrue(texts(reply).contains(title));
		assertNotNull(row(list, "축하드려요!"));
		// An unread alarm row is drawn with the tinted background rgb(248, 249, 194). After the
		// tap the rows are expected to turn white.
		assertEquals(Color.rgb(248, 249, 194), ((ColorDrawable) reply.getBackground()).getColor());

		int end = list.getAdapter().getCount() - 1; // the end footer leaves the rows tappable
		list.performItemClick(null, end, end);
		tap(list, reply);
		// peekNextStartedActivity looks without removing, so nextScreen can still read the same
		// intent right after.
		AppHost.runUntil(() -> shadowOf(alarms).peekNextStartedActivity() != null, 5000);
		assertEquals(activity_world.class.getName(), nextScreen(alarms));
		// The opened post is checked through the static talkItem of activity_world, by its key.
		assertEquals(post, activity_world.talkItem.getUNIQ_KEY());
		// The single tap is expected to mark both replies to the post as read. That gives two
		// alarm_read rows for the author, which is why the other reply's row also turns white.
		assertEquals(2, state().where("alarm_read", "USERID", "nalarm1").size());
		assertEquals(Color.rgb(255, 255, 255), ((ColorDrawable) row(list, "축하드려요!").getBackground()).getColor());

		// This test does not seed the welcome notice row, so it comes from data already in the
		// state. Tapping it opens activity_univ_news_alarm with the static UNIQ_KEY "1".
		View notice = row(list, "웨딩 준비 앱에 오신 것을 환영합니다");
		assertTrue(texts(notice).contains("[공지사항] 신규 공지사항이 등록 되었습니다."));
		tap(list, notice);
		assertEquals(activity_univ_news_alarm.class.getName(), nextScreen(alarms));
		assertEquals("1", activity_univ_news_alarm.UNIQ_KEY);
	}

	/** Posts scrapped from other screens are listed on the scrap tab; one is deleted there. */
	@Test
	public void scrapTabListsScrapsAndDeletesOne() throws Exception {
		join("nscrap2b", "스크랩대상");
		String first = talk("nscrap2b", "", "예물 고르는 팁 공유해요", "");
		String second = talk("nscrap2b", "", "본식 스냅 추천 부탁해요", "");
		activity_main main = AppHost.signIn("nscrap2", "스크랩신부");
		for (String key : new String[] { first, second }) {
			// Each scrap shows a confirm dialog that the positive button accepts. The loop waits
			// for the success message before scrapping the next post, so the two requests never
			// overlap.
			ReqScrapBbs.request(main, key);
			dialogButton(DialogInterface.BUTTON_POSITIVE);
			AppHost.runUntil(() -> "관심글로 등록되었습니다.".equals(dialogMessage()), 5000);
		}

		UCSActivitySelector.showActivity_alarm(main);
		activity_alarm_list alarms = (activity_alarm_list) AppHost.follow(main, 5000);
		waitLoaded(alarms);
		// The second tab bar button switches from the alarm list to the scrap list, and the alarm
		// list is expected to be hidden afterwards.
		alarms.findViewById(R.id.imageButtonTapBar2).performClick();
		ListView scraps = alarms.findViewById(R.id.listViewScrap);
		AppHost.runUntil(() -> row(scraps, "예물 고르는 팁 공유해요") != null, 5000);
		assertNotNull(row(scraps, "본식 스냅 추천 부탁해요"));
		assertEquals(View.GONE, alarms.findViewById(R.id.listView_AlarmList).getVisibility());

		// Deleting takes two dialogs. The confirmation is answered positive, then the result
		// message is closed with the negative button before the row is expected to leave the list.
		longTap(scraps, row(scraps, "예물 고르는 팁 공유해요"));
		assertEquals("관심글에서 삭제 하시겠습니까?", dialogMessage());
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		AppHost.runUntil(() -> "관심글에서 삭제 되었습니다.".equals(dialogMessage()), 5000);
		dialogButton(DialogInterface.BUTTON_NEGATIVE);
		AppHost.runUntil(() -> row(scraps, "예물 고르는 팁 공유해요") == null, 5000);
		assertNotNull(row(scraps, "본식 스냅 추천 부탁해요"));
		// One scrap row is expected to remain in the state for the member after the deletion.
		assertEquals(1, state().where("scrap", "USER_ID", "nscrap2").size());
	}

	/** Notices list; a tap expands one (GetNotifyItem), a second tap collapses it; a link row opens the web view. */
	@Test
	public void noticesExpandCollapseAndLinkRowsOpenTheWebView() throws Exception {
		// NOTI_TYPE 1 with an empty LINK is the expanding kind, and the copy below uses 0 with a
		// LINK. VISIBLE is 1 and END_DATE lies well after START_DATE.
		Row plain = new Row().set("UNIQ_KEY", -31).set("NOTI_TYPE", 1).set("TITLE", "설 연휴 고객센터 운영 안내")
				.set("CONTENTS", "연휴 기간에는 채팅 상담만 운영합니다.").set("REG_DATE", "20250120090000").set("START_DATE", "20250120000000")
				.set("END_DATE", "20991231000000").set("VISIBLE", 1).set("LINK", "").set("FILENAME", "").set("VERSION", "1061");
		Row link = new Row();
		// putAll copies every column of plain first, so link differs only in the fields set next
		// and shares the dates and visibility.
		link.putAll(plain);
		link.set("UNIQ_KEY", -32).set("NOTI_TYPE", 0).set("TITLE", "웨딩박람회 사전등록")
				.set("LINK", "http://example.com/fair");
		state().insert("notice", plain);
		state().insert("notice", link);
		// The finally block removes both rows because the notice table is shared with other tests,
		// such as noticeListWithoutNoticesSaysSo, which expects no visible notice.
		try {
			activity_main main = AppHost.signIn("nnotice3", "공지신부");
			UCSActivitySelector.showActivity_notify(main);
			activity_notify notify = (activity_notify) AppHost.follow(main, 5000);
			waitLoaded(notify);
			ListView list = notify.findViewById(R.id.lstvw_notify);
			assertNotNull(row(list, "웨딩 준비 앱에 오신 것을 환영합니다"));
			assertNotNull(row(list, "웨딩박람회 사전등록"));
			// The row shows REG_DATE in month/day form.
			assertTrue(texts(row(list, "설 연휴 고객센터 운영 안내")).contains("01/20"));

			// The click goes to the title layout inside the row, not to the list item; that layout
			// is where the test expects the expand toggle.
			row(list, "설 연휴 고객센터 운영 안내").findViewById(R.id.linearLayoutTitle).performClick();
			AppHost.runUntil(() -> row(list, "연휴 기간에는 채팅 상담만 운영합니다.") != null, 5000);
			// Expanding one notice must leave the others collapsed, so another notice's body text
			// stays absent.
			assertNull(row(list, "결혼 준비의 모든 것을"));
			row(list, "설 연휴 고객센터 운영 안내").findViewById(R.id.linearLayoutTitle).performClick();
			AppHost.runUntil(() -> row(list, "연휴 기간에는 채팅 상담만 운영합니다.") == null, 5000);

			row(list, "웨딩박람회 사전등록").findViewById(R.id.linearLayoutTitle).performClick();
			// A link notice starts activity_webview from its title click, carrying the LINK value
			// in the FURL extra.
			Intent web = shadowOf(notify).getNextStartedActivity();
			assertEquals(activity_webview.class.getName(), web.getComponent().getClassName());
			assertEquals("http://example.com/fair", web.getStringExtra("FURL"));
		} finally {
			state().table("notice").remove(plain);
			state().table("notice").remove(link);
		}
	}

	/** With no notices the list says so in its footer. */
	@Test
	public void noticeListWithoutNoticesSaysSo() throws Exception {
		activity_main main = AppHost.signIn("nnotice3e", "빈공지");
		// A copy of the list keeps the same row objects so finally can restore them. Rows are
		// hidden by setting VISIBLE to 0 in place rather than removed.
		List<Row> notices = new ArrayList<Row>(state().table("notice"));
		for (Row r : notices)
			r.set("VISIBLE", 0);
		try {
			UCSActivitySelector.showActivity_notify(main);
			activity_notify notify = (activity_notify) AppHost.follow(main, 5000);
			waitLoaded(notify);
			// The footer text is matched against the whole screen's texts.
			assertTrue(AppHost.texts(notify).contains("더이상 데이터가 없습니다."));
		} finally {
			for (Row r : notices)
				r.set("VISIBLE", 1);
		}
	}

	/** The chat room pages the company's messages; text is sent (not when empty) and a message copied. */
	@Test
	public void customerChatsWithACompanyAndCopiesAMessage() throws Exception {
		company("nco4", "엔사 웨딩홀", "nco4staff", "엔사직원");
		join("nchat4", "채팅신부");
		// 22 numbered messages plus the question make 23 staff messages, more than the first page
		// the room loads.
		for (int i = 1; i <= 22; i++)
			say("nco4staff", "nco4", "nchat4", 0, "안내 " + i);
		say("nco4staff", "nco4", "nchat4", 0, "예식 날짜가 언제인가요?");
		activity_main main = AppHost.signIn("nchat4", "채팅신부");

		UCSActivitySelector.showActivity_chat(main, false, "nco4", "엔사 웨딩홀", "nchat4", "채팅신부");
		activity_chat chat = (activity_chat) AppHost.follow(main, 5000);
		ListView list = chat.findViewById(R.id.listViewCounselDialog);
		// The room is expected to load the newest 20 messages first. 23 - 20 leaves 3 older ones,
		// so index 0 is message 4 and index 19 is the question.
		AppHost.runUntil(() -> list.getAdapter().getCount() == 20, 5000);
		assertEquals("안내 4", ((TQNAListItem) list.getAdapter().getItem(0)).getCONTENTS());
		assertEquals("예식 날짜가 언제인가요?", ((TQNAListItem) list.getAdapter().getItem(19)).getCONTENTS());
		assertTrue(AppHost.texts(chat).contains("엔사 웨딩홀"));
		// Dragging down and then selecting position 0 reaches the top, which is expected to load
		// the 3 older messages, giving 23 rows from message 1.
		dragDown(list);
		list.setSelection(0);
		AppHost.runUntil(() -> list.getAdapter().getCount() == 23, 5000);
		assertEquals("안내 1", ((TQNAListItem) list.getAdapter().getItem(0)).getCONTENTS());

		EditText input = chat.findViewById(R.id.editTextDialogInput);
		// Send is pressed with an empty input first, and the count staying at 23 shows nothing was
		// stored.
		chat.findViewById(R.id.buttonDialogSend).performClick();
		waitLoaded(chat);
		assertEquals(23, messages("nco4"));

		input.setText("10월 둘째 주 토요일이에요");
		chat.findViewById(R.id.buttonDialogSend).performClick();
		// The cleared input marks the send as done. The new row is index 23, the 24th qna row of
		// the company, with SEND_TYPE "1".
		AppHost.runUntil(() -> input.getText().length() == 0, 5000);
		Row sent = state().where("qna", "COMPANY_GROUPID", "nco4").get(23);
		assertEquals("1", sent.str("SEND_TYPE"));
		assertEquals("10월 둘째 주 토요일이에요", sent.str("CONTENTS"));
		// The adapter's item 23 is expected to carry the REG_DATE that the state stored for the
		// sent row.
		assertEquals(sent.str("REG_DATE"), ((TQNAListItem) list.getAdapter().getItem(23)).getREG_DATE());

		// Position 22 is the question, the last message before the one just sent. The listener
		// gets a null view, so it has to work from the position alone.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 22, 22);
		assertEquals("선택한 메시지 내용복사하시겠습니까?", dialogMessage());
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		ClipboardManager clip = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard's first clip item holds the copied message contents.
		assertEquals("예식 날짜가 언제인가요?", String.valueOf(clip.getPrimaryClip().getItemAt(0).getText()));
	}

	/** A photo from the album goes through the crop screen, is uploaded ("91") and sent as a picture message. */
	@Test
	public void customerSendsAPhotoFromTheAlbumThroughTheCropScreen() throws Exception {
		company("nco4p", "엔사 스튜디오", "nco4pstaff", "스튜디오직원");
		activity_main main = AppHost.signIn("nchat4p", "사진신부");
		// Only one image path is registered before the provider is set up, because freshProcess
		// emptied the list.
		MediaStoreStandIn.images.add(photo(main, "album1.jpg", Color.RED).getPath());
		// setupContentProvider registers the class under MediaStore.AUTHORITY, so the app's media
		// queries reach it.
		Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);

		UCSActivitySelector.showActivity_chat(main, false, "nco4p", "엔사 스튜디오", "nchat4p", "사진신부");
		activity_chat chat = (activity_chat) AppHost.follow(main, 5000);
		waitLoaded(chat);
		chat.findViewById(R.id.imageButtonDialogPlus).performClick();
		// Item 1 of the plus dialog is expected to start an ACTION_PICK intent.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent pick = shadowOf(chat).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// The pick result is delivered by hand with a content URI in the external images table.
		shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));

		// The crop request is peeked, not removed, and kept so the crop result can later be
		// delivered against that same intent.
		Intent cropRequest = shadowOf(chat).peekNextStartedActivity();
		Activity crop = AppHost.follow(chat, 5000);
		assertTrue(crop instanceof activity_CropImage);
		crop.findViewById(R.id.buttonCropOk).performClick();
		// The crop screen's result code and intent are handed to the chat through receiveResult,
		// just as the pick result was.
		shadowOf(chat).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
		ListView list = chat.findViewById(R.id.listViewCounselDialog);
		AppHost.runUntil(() -> list.getAdapter().getCount() == 1, 5000);

		Row sent = state().find("qna", "COMPANY_GROUPID", "nco4p");
		assertEquals("1", sent.str("MSG_TYPE"));
		// MSG_TYPE "1" marks a picture message, and the file named by PICTURE_SN must exist
		// non-empty under "91" in the state.
		assertTrue(state().file("91", sent.str("PICTURE_SN")).length > 0);
	}

	/** The company asks for points in the chat (try: no amount); the customer pays them (setUserPoint SetType 5). */
	@Test
	public void companyRequestsPointsAndTheCustomerPaysThem() throws Exception {
		company("nco4q", "엔사 드레스", "nco4qstaff", "드레스직원");
		join("npay4", "포인트신부");
		// The customer first buys 5000 points with SetType 1, so the balance is above the 3000
		// requested later.
		RequestSetPoint buy = as("npay4", new RequestSetPoint());
		buy.setSetType(1);
		buy.setPOINT("5000");
		assertTrue(new main_service().setUserPoint(buy).getResult());

		activity_main staff = AppHost.signIn("nco4qstaff", "드레스직원");
		// The staff member opens the room with the flag true, and the screen is expected to show
		// the customer's nickname.
		UCSActivitySelector.showActivity_chat(staff, true, "nco4q", "엔사 드레스", "npay4", "포인트신부");
		activity_chat chat = (activity_chat) AppHost.follow(staff, 5000);
		waitLoaded(chat);
		assertTrue(AppHost.texts(chat).contains("포인트신부"));
		chat.findViewById(R.id.buttonRPoint).performClick();
		// Requesting before an amount is entered only raises a toast. The later wait for exactly
		// one message shows nothing was stored.
		chat.findViewById(R.id.buttonReqPoint).performClick();
		assertEquals("포인트를 입력하여 주십시오.", ShadowToast.getTextOfLatestToast());
		chat.findViewById(R.id.buttonFilter).performClick();
		// Item 1 of the filter dialog is chosen before the amount is entered; which option that is
		// is not asserted.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		((EditText) chat.findViewById(R.id.editTextdRefundPoint)).setText("3000");
		chat.findViewById(R.id.buttonReqPoint).performClick();
		// The wait covers two separate effects: the stored message and the request panel closing.
		AppHost.runUntil(() -> messages("nco4q") == 1 && chat.findViewById(R.id.linearLayoutRefund).getVisibility() == View.GONE, 5000);
		// The expected text includes the carriage-return line breaks and the double space exactly
		// as the screen renders them.
		assertTrue(AppHost.texts(chat).contains("계약완료 포인트 요청 \r\n\r\n포인트  3000 지급 "));

		activity_main main = AppHost.signIn("npay4", "포인트신부");
		UCSActivitySelector.showActivity_chat(main, false, "nco4q", "엔사 드레스", "npay4", "포인트신부");
		activity_chat customer = (activity_chat) AppHost.follow(main, 5000);
		ListView list = customer.findViewById(R.id.listViewCounselDialog);
		AppHost.runUntil(() -> row(list, "계약완료 포인트 요청") != null, 5000);
		// The pay button sits inside the request message row on the customer's side and must be
		// visible there.
		View pay = row(list, "계약완료 포인트 요청").findViewById(R.id.buttonFncChat);
		assertEquals(View.VISIBLE, pay.getVisibility());
		pay.performClick();
		assertEquals("포인트를 지급 하시겠습니까?", dialogMessage());
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		// The payment is recorded as a point row for the staff account, with SET_TYPE "5" and the
		// requested 3000.
		AppHost.runUntil(() -> state().where("point", "USERID", "nco4qstaff").size() == 1, 5000);
		Row paid = state().find("point", "USERID", "nco4qstaff");
		assertEquals("3000", paid.str("POINT"));
		assertEquals("5", paid.str("SET_TYPE"));
	}

	/** Both chat lists show their rooms with unread badges; opening a room clears its badge; a room is deleted on one side only. */
	@Test
	public void chatListsShowUnreadCountsOpenRoomsAndDeleteThem() throws Exception {
		company("nco5a", "가온 웨딩홀", "nco5astaff", "가온직원");
		company("nco5b", "나래 스튜디오", "nco5bstaff", "나래직원");
		join("nlist5", "리스트신부");
		// Company a gets two staff messages and one customer reply, and company b gets one staff
		// message. Company a's unread badge is expected to count only the two staff messages.
		say("nco5astaff", "nco5a", "nlist5", 0, "첫 상담 메시지");
		say("nco5astaff", "nco5a", "nlist5", 0, "견적서 보내드렸어요");
		say("nlist5", "nco5a", "nlist5", 1, "확인했습니다");
		say("nco5bstaff", "nco5b", "nlist5", 0, "스튜디오 촬영 안내");
		activity_main main = AppHost.signIn("nlist5", "리스트신부");

		UCSActivitySelector.showActivity_chat_list(main);
		activity_chat_list rooms = (activity_chat_list) AppHost.follow(main, 5000);
		ListView list = rooms.findViewById(R.id.listView_comm);
		AppHost.runUntil(() -> row(list, "가온 웨딩홀") != null && row(list, "나래 스튜디오") != null, 5000);
		// The customer's room list hides the second tab.
		assertEquals(View.GONE, rooms.findViewById(R.id.imageButtonTapBar2).getVisibility());
		TextView badge = row(list, "가온 웨딩홀").findViewById(R.id.textViewMsgCnt);
		assertEquals("2", badge.getText().toString());
		// The room row previews the latest message, here the customer's own reply.
		assertTrue(texts(row(list, "가온 웨딩홀")).contains("확인했습니다"));

		tap(list, row(list, "가온 웨딩홀"));
		activity_chat chat = (activity_chat) AppHost.follow(rooms, 5000);
		AppHost.runUntil(() -> AppHost.texts(chat).contains("견적서 보내드렸어요"), 5000);
		// The badge is expected to clear on the room list screen, which is still alive behind the
		// chat, so the wait reads rooms' list.
		AppHost.runUntil(() -> row(list, "가온 웨딩홀").findViewById(R.id.textViewMsgCnt).getVisibility() == View.GONE, 5000);

		// Deleting a room on the customer side removes only that row, and the other room stays.
		longTap(list, row(list, "나래 스튜디오"));
		assertEquals("삭제하시겠습니까?", dialogMessage());
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		AppHost.runUntil(() -> row(list, "나래 스튜디오") == null, 5000);
		assertNotNull(row(list, "가온 웨딩홀"));

		activity_main staff = AppHost.signIn("nco5bstaff", "나래직원");
		UCSActivitySelector.showActivity_company_chat_list(staff);
		activity_chat_list_company companyRooms = (activity_chat_list_company) AppHost.follow(staff, 5000);
		ListView companyList = companyRooms.findViewById(R.id.listView_comm);
		AppHost.runUntil(() -> row(companyList, "리스트신부") != null, 5000);
		assertTrue(texts(row(companyList, "리스트신부")).contains("스튜디오 촬영 안내"));
		tap(companyList, row(companyList, "리스트신부"));
		assertEquals(activity_chat.class.getName(), nextScreen(companyRooms));
		// The customer id is read from a static getter of activity_chat, using its name as
		// declared.
		assertTrue(activity_chat.getCUSTORMER_ID().equals("nlist5"));
		longTap(companyList, row(companyList, "리스트신부"));
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		AppHost.runUntil(() -> row(companyList, "리스트신부") == null, 5000);
		// After the company deletes the room, its qna row still exists with HIDE_COMPANY "1", so
		// the room is hidden on the company side only.
		assertEquals("1", state().find("qna", "COMPANY_GROUPID", "nco5b").str("HIDE_COMPANY"));
	}

	/** The timeline screen lists the posts of its type; its menus open the alarm list and the notices. */
	@Test
	public void timelineScreenListsItsTypeAndItsMenusOpenScreens() throws Exception {
		// Two category "0" posts and one category "1" post let the type filter be checked both
		// ways.
		cafePost("ntime6b", "0", "공식카페 첫 소식");
		cafePost("ntime6b", "0", "공식카페 두번째 소식");
		cafePost("ntime6b", "1", "일반카페 이야기");
		activity_main main = AppHost.signIn("ntime6", "타임신부");

		// Type 1 is expected to show the category "0" posts under the official cafe title and to
		// leave out the category "1" post.
		UCSActivitySelector.showActivity_timeline(main, 1);
		activity_timeline timeline = (activity_timeline) AppHost.follow(main, 5000);
		waitLoaded(timeline);
		String texts = AppHost.texts(timeline);
		assertEquals("공식카페", ((TextView) timeline.findViewById(R.id.textViewTitle)).getText().toString());
		assertTrue(texts.contains("공식카페 첫 소식"));
		assertTrue(texts.contains("공식카페 두번째 소식"));
		assertFalse(texts.contains("일반카페 이야기"));

		// The fifth bottom button shows the more panel, and its first button starts the alarm
		// list.
		timeline.findViewById(R.id.buttonBMenu5).performClick();
		assertEquals(View.VISIBLE, timeline.findViewById(R.id.linearLayoutMore).getVisibility());
		timeline.findViewById(R.id.buttonMore1).performClick();
		assertEquals(activity_alarm_list.class.getName(), nextScreen(timeline));
		timeline.findViewById(R.id.buttonMenu).performClick();
		assertEquals(View.VISIBLE, timeline.findViewById(R.id.linearLayoutMenu).getVisibility());
		// The first side menu entry starts the notices and hides the menu again.
		timeline.findViewById(R.id.btn_mf01).performClick();
		assertEquals(activity_notify.class.getName(), nextScreen(timeline));
		assertEquals(View.GONE, timeline.findViewById(R.id.linearLayoutMenu).getVisibility());
	}

	/** Settings chosen from main's more panel filter the timeline and switch main to the photo list. */
	@Test
	public void timelineSettingsFilterTheTimelineAndPickThePhotoList() throws Exception {
		cafePost("nconf7b", "0", "공식카페 설정 확인");
		// joined registers the writer with its id as nickname and returns that id to talk.
		talk(joined("nconf7b"), "", "수다TALK 설정 확인", "");
		activity_main main = AppHost.signIn("nconf7", "설정신부");

		main.findViewById(R.id.buttonMore3).performClick();
		activity_timeline_config config = (activity_timeline_config) AppHost.follow(main, 5000);
		// Region item 1, timeline 1, the write filter and the photo view are picked in turn, and
		// the preferences read next are what these clicks store.
		config.findViewById(R.id.buttonSelectRegion1).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		config.findViewById(R.id.buttonTimeline1).performClick();
		config.findViewById(R.id.buttonTimelineWrite).performClick();
		config.findViewById(R.id.buttonTimelinePhto).performClick();
		// Each preference is read with a default opposite to its expected value, so a key that was
		// never written fails the check.
		assertFalse(SharedObject.getProperty_boolean(config, "timeLineAll", true));
		assertEquals(1, SharedObject.getProperty_int(config, "timeLineOption", 0));
		assertTrue(SharedObject.getProperty_boolean(config, "timeLinePW", false));
		config.findViewById(R.id.buttonGoHome).performClick();
		assertTrue(config.isFinishing());

		main.findViewById(R.id.buttonMore3).performClick();
		activity_timeline_config reopened = (activity_timeline_config) AppHost.follow(main, 5000);
		// Reopening shows the saved region as SIDO_TIMELINE[1], matching dialog item 1 picked
		// before.
		assertEquals(RegionKorea.SIDO_TIMELINE[1], ((TextView) reopened.findViewById(R.id.buttonSelectRegion1)).getText().toString());
		reopened.findViewById(R.id.buttonGoHome).performClick();

		// With the saved settings, type 0 is expected to show the cafe post but not the talk post.
		UCSActivitySelector.showActivity_timeline(main, 0);
		activity_timeline timeline = (activity_timeline) AppHost.follow(main, 5000);
		waitLoaded(timeline);
		assertTrue(AppHost.texts(timeline).contains("공식카페 설정 확인"));
		assertFalse(AppHost.texts(timeline).contains("수다TALK 설정 확인"));

		// Resuming main is expected to apply the photo-view choice: the photo list becomes visible
		// and the community list is hidden.
		new Instrumentation().callActivityOnResume(main);
		AppHost.runUntil(() -> main.findViewById(R.id.listView_photo).getVisibility() == View.VISIBLE, 5000);
		assertEquals(View.GONE, main.findViewById(R.id.listView_comm).getVisibility());
	}

	/** Photos of a timeline post open in the viewer from main's photo list: swipe, save, play the video. */
	@Test
	public void imageViewerSwipesServerPhotosSavesAndPlaysTheVideo() throws Exception {
		// One generated JPEG's bytes are reused for every server file under "11". For n8c only the
		// _m image is stored, because its main entry is the .mp4.
		byte[] jpeg = java.nio.file.Files.readAllBytes(photo(org.robolectric.RuntimeEnvironment.getApplication(), "n8.jpg", Color.RED).toPath());
		for (String name : new String[] { "n8a.jpg", "n8a_m.jpg", "n8b.jpg", "n8b_m.jpg", "n8c_m.jpg" })
			state().putFile("11", name, jpeg);
		talk(joined("nview8b"), "", "스냅 사진 올려요", "n8a.jpg:n8a_m.jpg:40:40:30:30,n8b.jpg:n8b_m.jpg:40:40:30:30,n8c.mp4:n8c_m.jpg:40:40:30:30");
		activity_main main = AppHost.signIn("nview8", "뷰어신부");

		main.findViewById(R.id.buttonListTab2).performClick();
		ListView photos = ((PullToRefreshListView) main.findViewById(R.id.listView_photo)).getRefreshableView();
		// The wait covers both the row's layout and its first photo view, in child 1 of the
		// refreshable list.
		AppHost.runUntil(() -> photos.getChildCount() > 1 && photos.getChildAt(1).findViewById(R.id.imageViewPT1) != null, 5000);
		photos.getChildAt(1).findViewById(R.id.imageViewPT1).performClick();
		activity_imageviewer viewer = (activity_imageviewer) AppHost.follow(main, 5000);
		// array_list is static and is expected to hold all three media of the post.
		assertEquals(3, activity_imageviewer.array_list.size());
		View play = viewer.findViewById(R.id.imageViewPlay);
		// The play button stays hidden while a photo is shown. It appears on the third item, the
		// video, after two left swipes.
		assertEquals(View.GONE, play.getVisibility());

		swipeLeft(viewer.findViewById(R.id.imgvw_detailPhoto1));
		swipeLeft(viewer.findViewById(R.id.imgvw_detailPhoto2));
		assertEquals(View.VISIBLE, play.getVisibility());
		play.performClick();
		Intent video = shadowOf(viewer).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, video.getAction());
		// The view intent's data ends in self_movie/n8c.mp4, the file name of the video entry.
		assertTrue(video.getData().toString().endsWith("/self_movie/n8c.mp4"));

		viewer.findViewById(R.id.buttonSaveImage).performClick();
		assertEquals("사진을 저장 하시겠습니까?", dialogMessage());
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		// Saving is expected to write into a folder named after app_name in external storage.
		String[] saved = new File(Environment.getExternalStorageDirectory(), viewer.getString(R.string.app_name)).list();
		assertTrue(saved != null && saved.length > 0);
	}

	/** A picture still on the device (not uploaded yet) shows from its local file. */
	@Test
	public void imageViewerShowsALocalPhoto() throws Exception {
		activity_main main = AppHost.signIn("nview8l", "로컬신부");
		MyProfilePicture local = new MyProfilePicture();
		local.localFilePath = photo(main, "n8local.jpg", Color.RED).getPath();
		local.picIndex = 1;
		// array_list and selectedIndex are static, so they are set before the viewer starts. clear
		// drops entries a previous test left.
		activity_imageviewer.array_list.clear();
		activity_imageviewer.array_list.add(local);
		activity_imageviewer.selectedIndex = 1;
		main.startActivity(new Intent(main, activity_imageviewer.class));
		activity_imageviewer viewer = (activity_imageviewer) AppHost.follow(main, 5000);
		assertNotNull(((android.widget.ImageView) viewer.findViewById(R.id.imgvw_detailPhoto1)).getDrawable());
		// The loading layout is hidden because the image comes from the local file.
		assertEquals(View.GONE, viewer.findViewById(R.id.linearLayoutLoading).getVisibility());
	}

	/** The pickers list the device's media and hand back what was picked, within the allowed count. */
	@Test
	public void photoPickersReturnThePickedPhotosAndVideo() throws Exception {
		activity_main main = AppHost.signIn("npick9", "갤러리신부");
		for (int i = 1; i <= 3; i++)
			MediaStoreStandIn.images.add("/sdcard/DCIM/p" + i + ".jpg");
		MediaStoreStandIn.videos.add("/sdcard/DCIM/v1.mp4");
		Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);

		// With these arguments, three taps exceed the allowed count: the toast appears and only
		// two paths come back under "simg".
		UCSActivitySelector.startActivityCustomGallery(main, true, 200, 1, 3);
		Activity gallery = AppHost.follow(main, 5000);
		assertTrue(gallery instanceof CustomGallery);
		GridView grid = gallery.findViewById(R.id.gridGallery);
		for (int i = 0; i < 3; i++)
			grid.performItemClick(grid.getChildAt(i), i, i);
		assertEquals("최대 선택 개수를 초과 하였습니다.", ShadowToast.getTextOfLatestToast());
		gallery.findViewById(R.id.buttonOk).performClick();
		ArrayList<String> picked = shadowOf(gallery).getResultIntent().getStringArrayListExtra("simg");
		assertEquals(2, picked.size());
		// The first returned path is expected to be p3.
		assertEquals("/sdcard/DCIM/p3.jpg", picked.get(0));

		// CustomGallery2 is started directly with size 1, and a single tap returns the video path
		// without an OK press.
		main.startActivityForResult(new Intent(main, CustomGallery2.class).putExtra("size", 1), 300);
		Activity videos = AppHost.follow(main, 5000);
		GridView videoGrid = videos.findViewById(R.id.gridGallery);
		videoGrid.performItemClick(videoGrid.getChildAt(0), 0, 0);
		assertEquals("/sdcard/DCIM/v1.mp4", shadowOf(videos).getResultIntent().getStringExtra("video"));

		// The gallery starts with no earlier paths and a maximum of 3. After children 0 and 2 are
		// picked, p1 is expected second in all_path.
		Activity several = AppHost.launch(ActivityCustomGallery.class,
				new Intent(main, ActivityCustomGallery.class).putExtra("imagePathCount", 0).putExtra("maxCount", 3));
		GridView all = several.findViewById(R.id.gridGallery);
		AppHost.runUntil(() -> all.getChildCount() == 3, 5000);
		all.performItemClick(all.getChildAt(0), 0, 0);
		all.performItemClick(all.getChildAt(2), 2, 2);
		several.findViewById(R.id.buttonCheck).performClick();
		String[] paths = shadowOf(several).getResultIntent().getStringArrayExtra("all_path");
		assertEquals(2, paths.length);
		assertEquals("/sdcard/DCIM/p1.jpg", paths[1]);
	}

	/**
	 * The nickname is the id itself, so callers need only one string.
	 */
	private static String joined(String id) throws Exception {
		join(id, id);
		return id;
	}

	/** A finger dragging the list's rows down (towards older messages). */
	private static void dragDown(View v) {
		// DOWN at y 100, MOVE events every 50 pixels from 150 to 400 at t + y/10 (15 to 40 ms),
		// then UP at 400 after 50 ms: a 300 pixel downward drag at a fixed x.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		for (int y = 150; y <= 400; y += 50)
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + y / 10, MotionEvent.ACTION_MOVE, 100, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 400, 0));
		AppHost.runUntil(() -> true, 0);
	}

	/** A finger fling to the left over the view. */
	private static void swipeLeft(View v) {
		// x goes 400, 250, 100, 50 over 50 ms at a fixed y of 300, a 350 pixel leftward movement.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250, 300, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 100, 300, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 300, 0));
		AppHost.runUntil(() -> true, 0);
	}
}
