/*
 * Drives the diary, calendar, guest and profile screens under Robolectric, from a sign-in through
 * AppHost to the data those screens leave behind. Helpers at the top click controls, fill fields,
 * confirm dialogs and read adapter rows. Each test then starts from a fresh member and checks two
 * things: what the screens show, and what the local database (UcsDB) or the state returned by
 * AppHost.state() records. Screens are reached the way a user reaches them, by clicking a control
 * and following the activity it starts. AppHost.runUntil pumps the app until a condition holds or
 * the time budget runs out, which makes asynchronous reloads wait before they are read. The static
 * fields main, AddressBook.people and PictureStore.newest are shared between tests, so each test
 * sets them before it uses them.
 */
package com.welrozo.wedding;

import static com.welrozo.wedding.AppHost.as;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syrara.sdk.calendar.CalendarItem;
import com.welrozo.wedding.android.activity.activity_accuse_contents;
import com.welrozo.wedding.android.activity.activity_comm;
import com.welrozo.wedding.android.activity.activity_diary;
import com.welrozo.wedding.android.activity.activity_diary_category;
import com.welrozo.wedding.android.activity.activity_imageviewer;
import com.welrozo.wedding.android.activity.activity_main;
import com.welrozo.wedding.android.activity.activity_univ;
import com.welrozo.wedding.android.activity.activity_world;
import com.welrozo.wedding.android.activity.customgallery.CustomGallery;
import com.welrozo.wedding.android.objects.DiaryCategory;
import com.welrozo.wedding.android.objects.DiaryDetails;
import com.welrozo.wedding.android.repository.UcsDB;
import com.welrozo.wedding.android.objects.LocalContactItem;
import com.welrozo.wedding.android.repository.LocalDB;
import com.welrozo.wedding.android.view.adapter.cell_comm_board;
import com.welrozo.wedding.android.view.adapter.cell_diary_category;
import com.welrozo.wedding.android.view.adapter.cell_guest;
import com.welrozo.wedding.android.webservice.account.account;
import com.welrozo.wedding.android.webservice.cafe.CafeManager;
import com.welrozo.wedding.android.webservice.cafe.RequestJoinCafeMember;
import com.welrozo.wedding.android.webservice.cafe.RequestSetCafe;
import com.welrozo.wedding.android.webservice.diary.reportItem;
import com.welrozo.wedding.android.webservice.main_service.RequestSetPoint;
import com.welrozo.wedding.android.webservice.main_service.main_service;
import com.welrozo.wedding.android.webservice.univ_service.WeddingEvent;
import com.welrozo.wedding.android.webservice.univ_service.WeddingTip;
import com.welrozo.wedding.android.webservice.world.RequestFaovoriteMember;
import com.welrozo.wedding.android.webservice.world.RequestGetProfile;
import com.welrozo.wedding.android.webservice.world.RequestSetTALKBoardItem;
import com.welrozo.wedding.android.webservice.world.talkBoardItem;
import com.welrozo.wedding.android.webservice.world.world;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The diary, calendar and guests, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiaryJobsTest {

	// ---- helpers ----

	@SuppressWarnings("unchecked")
	private static <T extends View> T v(Activity a, int id) {
		// The cast is unchecked, so a wrong view type fails as a ClassCastException where the
		// caller assigns the result, not here.
		return (T) a.findViewById(id);
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		// The condition never turns true, so this only lets the app run for the 50 ms budget,
		// which gives posted work from the click time to land.
		AppHost.runUntil(() -> false, 50);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Opens a screen from the main screen's control, as a user would, and returns it. */
	private static Activity open(Activity from, int id) {
		// Clicks the control, then takes whatever activity the app starts within 5000 ms; a null
		// result means nothing was started and fails the test at once.
		from.findViewById(id).performClick();
		Activity next = AppHost.follow(from, 5000);
		assertNotNull(next);
		return next;
	}

	private static AlertDialog dialog() {
		// Returns the most recently shown alert across the whole test, so a reader must make sure
		// the step under test actually raised a new one.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String message() {
		// String.valueOf turns a missing message into the text "null", so a mismatch shows up as a
		// failed equality rather than a NullPointerException.
		return String.valueOf(shadowOf(dialog()).getMessage());
	}

	private static void yes() {
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Presses the positive button of the latest alert, then pumps 50 ms so that the confirmed
		// action can run.
		AppHost.runUntil(() -> false, 50);
	}

	/** Picks a time in the TimePickerDialog the screen opened. */
	private static void pickTime(int hour, int minute) {
		// The cast fails if the latest dialog is not a TimePickerDialog, which happens when the
		// preceding click did not open the time picker.
		TimePickerDialog d = (TimePickerDialog) ShadowDialog.getLatestDialog();
		d.updateTime(hour, minute);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/** Picks a date on the screen's inline picker and confirms it (the confirm lands after 100 ms). */
	private static void pickDate(Activity a, int year, int month0, int day) {
		((DatePicker) v(a, R.id.datePicker1)).updateDate(year, month0, day);
		// The picker's value is set first and confirmed second; reversing the order would confirm
		// the old date.
		click(a, R.id.buttonBOk);
		// The picker panel hides itself once the confirm has been handled, so its visibility going
		// to GONE is the signal to continue, with a budget of up to 3000 ms.
		AppHost.runUntil(() -> v(a, R.id.linearLayoutB).getVisibility() == View.GONE, 3000);
	}

	/** The adapter rows of a list (headers and footers left out). */
	private static <T> java.util.List<T> rows(ListView lv, Class<T> type) {
		// Only adapter items of the requested type are collected, which drops header items such as
		// the calendar's month header row.
		java.util.List<T> out = new java.util.ArrayList<T>();
		// The adapter of a ListView that has headers includes them, so positions here count
		// headers too.
		ListAdapter ad = lv.getAdapter();
		for (int i = 0; i < ad.getCount(); i++)
			if (type.isInstance(ad.getItem(i)))
				out.add(type.cast(ad.getItem(i)));
		return out;
	}

	/** A row view as the list would build it for position (listeners and tags bound). */
	private static View rowView(ListView lv, int position) {
		// Passing a null convertView makes the adapter build a fresh row with its listeners bound,
		// so the cell wrapper classes below can click the row's buttons directly.
		return lv.getAdapter().getView(position, null, lv);
	}

	/**
	 * Matches a category by TITLE or a detail by SUB_TITLE, whichever kind the list holds, and
	 * returns the first match.
	 */
	private static int indexOf(ListView lv, String title) {
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			Object o = lv.getAdapter().getItem(i);
			if (o instanceof DiaryCategory && title.equals(((DiaryCategory) o).getTITLE()))
				return i;
			if (o instanceof DiaryDetails && title.equals(((DiaryDetails) o).getSUB_TITLE()))
				return i;
		}
		// A return of -1 means no row matched; callers use it to check that a row has gone away.
		return -1;
	}

	private static DiaryCategory category(ListView lv, String title) {
		// The row found by indexOf is assumed to be a category, so calling this on a details list
		// would fail the cast.
		int i = indexOf(lv, title);
		return i < 0 ? null : (DiaryCategory) lv.getAdapter().getItem(i);
	}

	private static boolean reloaded(ListView lv, String title, boolean present) {
		// Polls for up to 3000 ms until the title is present or absent, as asked, and returns
		// false on timeout so that callers can assert on the result.
		return AppHost.runUntil(() -> (indexOf(lv, title) >= 0) == present, 3000);
	}

	/** Fills and sends the category form (title, date, time, staff phone, memo). */
	private static void addCategory(Activity cat, String title, int y, int m0, int d, String staff, String memo) {
		// Opens the empty form before any field is typed; typing before this would fill fields
		// that are still hidden or stale.
		click(cat, R.id.imageButtonWrite);
		type(cat, R.id.editTextTitle, title);
		// A year of 0 or less skips both the date and the time, which is how the missing-date case
		// is produced; when they are set, the time is always 14:30.
		if (y > 0) {
			click(cat, R.id.buttonDDay);
			pickDate(cat, y, m0, d);
			click(cat, R.id.buttonCalendarHour);
			pickTime(14, 30);
		}
		// The staff phone goes into editTextMemo and the calendar memo into editTextCalendarMemo,
		// as the later assertions on getSTAFF_NUM and the calendar entry confirm.
		type(cat, R.id.editTextMemo, staff);
		type(cat, R.id.editTextCalendarMemo, memo);
		click(cat, R.id.buttonRegister);
	}

	/** The month grid's cell of the given day of the shown month, as the grid builds it. */
	private static View dayCell(Activity calendar, int dayOfMonth) {
		// Builds each grid cell through the adapter instead of reading the laid-out children, so
		// the result holds even when the grid has not been measured.
		android.widget.GridView grid = v(calendar, R.id.grid_view);
		boolean inMonth = false;
		// Positions below 7 are skipped; from position 7 on, each cell's text must parse as an
		// integer, or parseInt throws.
		for (int pos = 7; pos < grid.getAdapter().getCount(); pos++) {
			View cell = grid.getAdapter().getView(pos, null, grid);
			int d = Integer.parseInt(((TextView) cell.findViewById(R.id.textViewCalendarContents)).getText().toString());
			// The first day numbered 1 marks the start of the shown month; leading days such as
			// 29, 30 and 31 of the month before are passed over, even when they equal the day
			// asked for.
			inMonth |= d == 1;
			if (inMonth && d == dayOfMonth)
				return cell;
		}
		// Null means the day never appeared after the month started, for example day 31 in a
		// shorter month.
		return null;
	}

	private static int background(View v) {
		// Assumes the background is a ColorDrawable; any other drawable throws ClassCastException.
		return ((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor();
	}

	/** The main screen of the member signed in last. */
	private static activity_main main;

	private static activity_diary_category openCategories(String id) throws Exception {
		// The nickname is a fixed prefix plus the id, which keeps nicknames distinct across tests.
		main = AppHost.signIn(id, "다이어리" + id);
		activity_diary_category cat = (activity_diary_category) open(main, R.id.buttonBMenu3);
		ListView lv = v(cat, R.id.listView1);
		// More than one row means the TOTAL row and at least the seeded categories have loaded.
		AppHost.runUntil(() -> lv.getAdapter().getCount() > 1, 3000);
		return cat;
	}

	// ---- budget categories ----

	@Test
	public void categoriesAreSeededAndAddingOneAlsoWritesTheCalendar() throws Exception {
		// Row 0 is the TOTAL summary; the named categories after it come from seeding and were not
		// added by the test.
		activity_diary_category cat = openCategories("dcat01");
		ListView lv = v(cat, R.id.listView1);
		assertEquals("TOTAL", ((DiaryCategory) lv.getAdapter().getItem(0)).getTITLE());
		assertNotNull(category(lv, "상견례"));
		assertNotNull(category(lv, "신혼여행"));

		// The month is zero-based, so 1 here is the second month, which is why the calendar title
		// later reads "2025. 02".
		addCategory(cat, "웨딩카 dcat01", 2025, 1, 7, "010-1234-5678", "웨딩카 예약");
		assertTrue(reloaded(lv, "웨딩카 dcat01", true));
		DiaryCategory added = category(lv, "웨딩카 dcat01");
		assertEquals("010-1234-5678", added.getSTAFF_NUM());
		java.util.Calendar when = java.util.Calendar.getInstance();
		// The stored D-day is epoch milliseconds, and the checks below confirm that both the
		// picked date and the 14:30 time were kept.
		when.setTimeInMillis(added.getDDAY());
		assertEquals(2025, when.get(java.util.Calendar.YEAR));
		assertEquals(7, when.get(java.util.Calendar.DAY_OF_MONTH));
		assertEquals(14, when.get(java.util.Calendar.HOUR_OF_DAY));

		// the row offers its calendar entry, which opens the calendar on that day with the memo
		View row = rowView(lv, indexOf(lv, "웨딩카 dcat01"));
		// cell_diary_category wraps a row view to reach its buttons; the calendar button is
		// expected to be shown only for a category that has a date.
		View goDiary = new cell_diary_category(row).getButtonGoDiary();
		assertEquals(View.VISIBLE, goDiary.getVisibility());
		goDiary.performClick();
		Activity calendar = AppHost.follow(cat, 3000);
		ListView day = v(calendar, R.id.listView_Calendar);
		// The memo is matched by its text, because the list may also hold other entries for that
		// day.
		AppHost.runUntil(() -> memos(day).contains("웨딩카 예약"), 3000);
		// The indexes match because memos builds its list from the same CalendarItem rows in the
		// same order.
		CalendarItem entry = rows(day, CalendarItem.class).get(memos(day).indexOf("웨딩카 예약"));
		assertEquals("웨딩카 예약", entry.getContents());
		assertEquals("웨딩카 dcat01", entry.getCategory());
		assertEquals(7, entry.getDay());
		assertTrue(AppHost.texts(calendar).contains("2025. 02"));

		// its day in the month grid: lunar 01-10 (a day "without son"), with the diary dot
		View cell = dayCell(calendar, 7);
		assertEquals("01-10", ((TextView) cell.findViewById(R.id.textViewLunar)).getText().toString());
		assertEquals(View.VISIBLE, cell.findViewById(R.id.imageViewDot1).getVisibility());
		// Only the first dot is shown for a day that has a category entry; the memo test further
		// down checks the second dot instead.
		assertEquals(View.GONE, cell.findViewById(R.id.imageViewDot2).getVisibility());
		// Clicking the cell reloads the day list, and the lucky-day entry comes first, ahead of
		// the category's memo.
		cell.performClick();
		assertTrue(AppHost.runUntil(() -> "손 없는 날".equals(memos(day).get(0)), 3000));
		assertTrue(memos(day).contains("웨딩카 예약"));
	}

	/**
	 * Each refusal is shown by a different channel: an empty title and a duplicate title raise an
	 * alert, while a missing date raises a toast.
	 */
	@Test
	public void categoryFormRefusesEmptyTitleMissingDateAndDuplicateTitle() throws Exception {
		activity_diary_category cat = openCategories("dcat02");
		// Every field is blank and the year is 0, so neither the date nor the time is set.
		addCategory(cat, "", 0, 0, 0, "", "");
		assertEquals("제목을 입력하여 주십시오.", message());

		// A title and memo are present but the date is not, which leaves the toast as the only
		// complaint.
		addCategory(cat, "새 항목 dcat02", 0, 0, 0, "", "메모");
		assertEquals("날짜를 입력하여 주십시오", ShadowToast.getTextOfLatestToast());

		// "상견례" is one of the seeded titles, so the duplicate check fires even though the date and
		// time are valid.
		addCategory(cat, "상견례", 2025, 4, 5, "", "메모");
		assertEquals("상견례은 이미 존재합니다.", message());
		// The form stays open after the refusal so that the input can be corrected.
		assertEquals(View.VISIBLE, v(cat, R.id.linearLayoutRegister).getVisibility());
	}

	/**
	 * Runs a whole lifecycle on one category: add it, edit it from a long press, mark it done,
	 * then delete it along with its details.
	 */
	@Test
	public void categoryCanBeEditedMarkedDoneAndDeleted() throws Exception {
		activity_diary_category cat = openCategories("dcat03");
		ListView lv = v(cat, R.id.listView1);
		addCategory(cat, "부케 dcat03", 2025, 5, 1, "", "부케 주문");
		assertTrue(reloaded(lv, "부케 dcat03", true));

		// long press -> edit: the form comes back filled; a new title and staff phone are saved
		int pos = indexOf(lv, "부케 dcat03");
		// The listener is called directly with the position used as the id, because performing a
		// long click would need a laid-out row.
		lv.getOnItemLongClickListener().onItemLongClick(lv, rowView(lv, pos), pos, pos);
		// Item 0 of the long-press menu is the edit choice; the form that comes back should carry
		// the stored title and memo.
		shadowOf(dialog()).clickOnItem(0);
		assertEquals("부케 dcat03", ((TextView) v(cat, R.id.editTextTitle)).getText().toString());
		assertEquals("부케 주문", ((TextView) v(cat, R.id.editTextCalendarMemo)).getText().toString());
		type(cat, R.id.editTextTitle, "부케와 코사지 dcat03");
		type(cat, R.id.editTextMemo, "010-2222-3333");
		click(cat, R.id.buttonRegister);
		assertTrue(reloaded(lv, "부케와 코사지 dcat03", true));
		// An edit replaces the row instead of adding one, so the old title is gone.
		assertEquals(-1, indexOf(lv, "부케 dcat03"));
		assertEquals("010-2222-3333", category(lv, "부케와 코사지 dcat03").getSTAFF_NUM());

		// done mark
		pos = indexOf(lv, "부케와 코사지 dcat03");
		// pos still points at the renamed row, because the rename kept the same position in the
		// list.
		new cell_diary_category(rowView(lv, pos)).getImageViewChecked().performClick();
		assertEquals("전체완료 설정하시겠습니까?", message());
		yes();
		// CHECKED becomes 1 after the confirmation dialog is accepted.
		assertEquals(1, category(lv, "부케와 코사지 dcat03").getCHECKED());

		// delete, its details with it
		DiaryDetails detail = new DiaryDetails();
		detail.setTITLE("부케와 코사지 dcat03");
		detail.setSUB_TITLE("부케 예약금");
		// A detail is written straight into UcsDB under the category title, so that the delete can
		// be shown to remove details as well.
		UcsDB.GetUCSDB(cat).addDiaryDetail(detail);
		new cell_diary_category(rowView(lv, pos)).getButtonDelete().performClick();
		yes();
		assertTrue(reloaded(lv, "부케와 코사지 dcat03", false));
		// After the delete the detail lookup returns 2; the original trailing comment gives the
		// meaning of that value.
		assertEquals(2, UcsDB.GetUCSDB(cat).existDiaryDetails("부케와 코사지 dcat03", "부케 예약금")); // 2: none
	}

	// ---- category details ----

	private static void addDetail(Activity a, String sub, String groomExpect, String groomReal, String brideExpect, String brideReal) {
		click(a, R.id.buttonWrite);
		type(a, R.id.editTextTitle, sub);
		type(a, R.id.editTextInput1, groomExpect);
		type(a, R.id.editTextInput2, groomReal);
		type(a, R.id.editTextInput3, brideExpect);
		type(a, R.id.editTextInput4, brideReal);
		click(a, R.id.buttonRegister);
	}

	private static DiaryDetails detail(ListView lv, String sub) {
		int i = indexOf(lv, sub);
		return i < 0 ? null : (DiaryDetails) lv.getAdapter().getItem(i);
	}

	private static Activity openDetails(Activity cat, String title) {
		ListView lv = v(cat, R.id.listView1);
		int pos = indexOf(lv, title);
		lv.performItemClick(rowView(lv, pos), pos, pos);
		Activity details = AppHost.follow(cat, 3000);
		ListView rows = v(details, R.id.listView1);
		AppHost.runUntil(() -> rows.getAdapter().getCount() > 0, 3000);
		return details;
	}

	/**
	 * Adds a category a year ahead, gives it two details, then checks the running totals, the done
	 * flag and how both reach the category list.
	 */
	@Test
	public void detailsKeepFourAmountsTotalsAndDoneFlagsAndFeedTheCategorySums() throws Exception {
		activity_diary_category cat = openCategories("ddet01");
		// Using next year keeps the D-day ahead of now, which the "예정일 D " prefix check relies on.
		int nextYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
		addCategory(cat, "드레스 ddet01", nextYear, 2, 3, "010-3333-4444", "드레스 투어");
		assertTrue(reloaded(v(cat, R.id.listView1), "드레스 ddet01", true));

		Activity details = openDetails(cat, "드레스 ddet01");
		assertEquals("드레스 ddet01", ((TextView) v(details, R.id.textViewTitle)).getText().toString());
		// The header prefixes the staff phone with a fixed label, using the number typed into the
		// category form.
		assertEquals("담당자 010-3333-4444", ((TextView) v(details, R.id.textViewStaffNum)).getText().toString());
		assertTrue(((TextView) v(details, R.id.textViewDday)).getText().toString().startsWith("예정일 D "));

		ListView lv = v(details, R.id.listView1);
		addDetail(details, "가봉", "100000", "90000", "300000", "280000");
		assertTrue(reloaded(lv, "가봉", true));
		// Blank amount fields are allowed and count as 0 in the totals below.
		addDetail(details, "본식", "50000", "", "", "");
		assertTrue(reloaded(lv, "본식", true));
		DiaryDetails total = (DiaryDetails) lv.getAdapter().getItem(0);
		assertEquals("TOTAL", total.getTITLE());
		// The groom's expected total is 100000 + 50000 = 150000; the other three totals come from
		// the first detail alone, because the second left them blank.
		assertEquals(150000.0, total.getGROOM_EXPECT(), 0.1);
		assertEquals(90000.0, total.getGROOM_REAL(), 0.1);
		assertEquals(300000.0, total.getBRIDE_EXPECT(), 0.1);
		assertEquals(280000.0, total.getBRIDE_REAL(), 0.1);

		// done, then an edit of the amounts keeps it done
		new cell_diary_category(rowView(lv, indexOf(lv, "가봉"))).getImageViewChecked().performClick();
		yes();
		// The done flag is saved asynchronously, so the test waits for CHECKED to read 1 before it
		// edits.
		AppHost.runUntil(() -> detail(lv, "가봉").getCHECKED() == 1, 3000);
		int pos = indexOf(lv, "가봉");
		lv.performItemClick(rowView(lv, pos), pos, pos);
		// Item 0 of the item-click menu opens the edit form, which is filled with the stored
		// amounts.
		shadowOf(dialog()).clickOnItem(0);
		assertEquals("100000", ((TextView) v(details, R.id.editTextInput1)).getText().toString());
		type(details, R.id.editTextInput1, "120000");
		click(details, R.id.buttonRegister);
		AppHost.runUntil(() -> detail(lv, "가봉").getGROOM_EXPECT() == 120000.0, 3000);
		// The edit changed only an amount, yet CHECKED stays 1; saving does not reset the done
		// flag.
		assertEquals(1, detail(lv, "가봉").getCHECKED());

		// a deleted row leaves the totals of the list and of the category
		new cell_diary_category(rowView(lv, indexOf(lv, "본식"))).getButtonDelete().performClick();
		yes();
		assertTrue(reloaded(lv, "본식", false));
		// Removing "본식" takes its 50000 out of the total, leaving only the edited 120000.
		assertEquals(120000.0, ((DiaryDetails) lv.getAdapter().getItem(0)).getGROOM_EXPECT(), 0.1);

		// The category list is opened again from the main screen so that the sums are read fresh,
		// not from the earlier adapter.
		activity_diary_category again = (activity_diary_category) open(main, R.id.buttonBMenu3);
		ListView cats = v(again, R.id.listView1);
		AppHost.runUntil(() -> category(cats, "드레스 ddet01") != null, 3000);
		DiaryCategory sums = category(cats, "드레스 ddet01");
		assertEquals(120000.0, sums.getGROOM_EXPECT(), 0.1);
		// The category's sums match the one remaining detail: 120000 expected for the groom and
		// 280000 real for the bride.
		assertEquals(280000.0, sums.getBRIDE_REAL(), 0.1);
		// The category counts as done because its only remaining detail is done.
		assertEquals(1, sums.getCHECKED());
		// The TOTAL row sums every category, so it is at least this category's 120000 and may be
		// more.
		assertTrue(((DiaryCategory) cats.getAdapter().getItem(0)).getGROOM_EXPECT() >= 120000.0);
	}

	/**
	 * "상견례" is a seeded category whose seeded details include "택일(신부)", so duplicates can be
	 * tested without adding anything first.
	 */
	@Test
	public void detailFormRefusesEmptyAndDuplicateSubtitles() throws Exception {
		Activity details = openDetails(openCategories("ddet02"), "상견례");
		ListView lv = v(details, R.id.listView1);
		assertNotNull(detail(lv, "택일(신부)"));
		addDetail(details, "", "1", "", "", "");
		assertEquals("제목을 입력하여 주십시오.", message());
		addDetail(details, "택일(신부)", "1", "", "", "");
		assertEquals("택일(신부)은 이미 존재합니다.", message());
		// The refused duplicate left the existing detail's amount at 0, so nothing was written.
		assertEquals(0.0, detail(lv, "택일(신부)").getGROOM_EXPECT(), 0.1);
	}

	// ---- calendar month, memos ----

	private static Activity openCalendar(String id) throws Exception {
		// Each calendar test signs in its own member, whose nickname carries the id.
		main = AppHost.signIn(id, "캘린더" + id);
		Activity calendar = open(main, R.id.buttonBMenu2);
		// Gives the calendar 100 ms to fill its month grid and day list before the first reads.
		AppHost.runUntil(() -> false, 100);
		return calendar;
	}

	/** The texts of the day's entries. */
	private static java.util.List<String> memos(ListView day) {
		// Only the contents of CalendarItem rows are kept, which leaves out the month header at
		// list position 0.
		java.util.List<String> out = new java.util.ArrayList<String>();
		for (CalendarItem item : rows(day, CalendarItem.class))
			out.add(item.getContents());
		return out;
	}

	/** Writes a memo on the selected day through the memo dialog. */
	private static Activity writeMemo(Activity calendar, int hour, String memo) {
		// The memo form is a separate activity started by the calendar, and it is followed from
		// there.
		calendar.findViewById(R.id.imageButtonWrite).performClick();
		Activity dialog = AppHost.follow(calendar, 3000);
		// An hour below 0 leaves the time unset, which is how the missing-time case is produced;
		// the minute is always 5.
		if (hour >= 0) {
			click(dialog, R.id.buttonCalendarHour);
			pickTime(hour, 5);
		}
		type(dialog, R.id.editTextMemo, memo);
		click(dialog, R.id.buttonRegister);
		return dialog;
	}

	/**
	 * Checks how today's cell looks, the order of two memos on today, and removing one memo with a
	 * long press.
	 */
	@Test
	public void calendarMonthMarksTodayAndMemosAndDeletesOnLongPress() throws Exception {
		Activity calendar = openCalendar("dcal01");
		// The cell lookup is limited to the shown month, which is the current month when the
		// calendar opens.
		int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
		View cell = dayCell(calendar, today);
		// Today's cell uses these fill and frame colours; the lucky-day test below expects a
		// different fill on other days.
		assertEquals(android.graphics.Color.rgb(252, 255, 162), background(cell.findViewById(R.id.linearLayoutToday)));
		assertEquals(android.graphics.Color.rgb(255, 143, 44), background(cell.findViewById(R.id.linearLayoutFrame)));
		assertFalse(((TextView) cell.findViewById(R.id.textViewLunar)).getText().toString().isEmpty());

		writeMemo(calendar, 9, "스튜디오 상담 dcal01");
		writeMemo(calendar, 11, "청첩장 시안 dcal01");
		ListView day = v(calendar, R.id.listView_Calendar);
		assertTrue(AppHost.runUntil(() -> memos(day).contains("청첩장 시안 dcal01"), 3000));
		// The memo set for 9 o'clock comes before the one set for 11, so the entries for a day are
		// ordered by time.
		assertTrue(memos(day).indexOf("스튜디오 상담 dcal01") < memos(day).indexOf("청첩장 시안 dcal01"));
		// Once memos exist on today, the second dot is shown, unlike the category-only day in the
		// first test.
		assertEquals(View.VISIBLE, dayCell(calendar, today).findViewById(R.id.imageViewDot2).getVisibility());

		// long press (list row 0 is the month header)
		int row = memos(day).indexOf("스튜디오 상담 dcal01") + 1;
		// The +1 skips the month header; a null view is passed because the listener only needs the
		// position.
		day.getOnItemLongClickListener().onItemLongClick(day, null, row, row);
		assertEquals("선택한 일정을 삭제하시겠습니까?", message());
		yes();
		assertTrue(AppHost.runUntil(() -> !memos(day).contains("스튜디오 상담 dcal01"), 3000));
		// Only the chosen memo is removed and the other stays.
		assertTrue(memos(day).contains("청첩장 시안 dcal01"));
	}

	/**
	 * Searches days 1 to 28, which exist in every month, for the first lunar 10th or 20th, then
	 * checks its colour and the entry that clicking it lists.
	 */
	@Test
	public void calendarMonthShowsLunarDaysWithoutSon() throws Exception {
		Activity calendar = openCalendar("dcal02");
		ListView day = v(calendar, R.id.listView_Calendar);
		for (int d = 1; d <= 28; d++) {
			View cell = dayCell(calendar, d);
			String lunar = ((TextView) cell.findViewById(R.id.textViewLunar)).getText().toString();
			// A lunar label ending in -10 or -20 marks the day the other tests call "손 없는 날".
			if (lunar.endsWith("-10") || lunar.endsWith("-20")) {
				// The colour check is skipped on today, because today's cell has its own fill, as
				// the month test above shows.
				if (d != java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH))
					assertEquals(android.graphics.Color.rgb(255, 223, 227), background(cell.findViewById(R.id.linearLayoutToday)));
				cell.performClick();
				AppHost.runUntil(() -> !rows(day, CalendarItem.class).isEmpty(), 3000);
				CalendarItem first = rows(day, CalendarItem.class).get(0);
				assertEquals("손 없는 날", first.getContents());
				// The entry is flagged as the lucky day, not just given that text.
				assertTrue(first.isLyckyDay());
				// One matching day is enough, so the loop stops at the first.
				return;
			}
		}
		// Reached only if no day from 1 to 28 carries a lunar 10th or 20th.
		throw new AssertionError("no lunar 10th or 20th in the month");
	}

	/** Android destroys a finished screen some time after the next one was created. */
	private static void destroyed(Activity finished) {
		// Only a finishing activity may be destroyed here, which matches what Android does after
		// the next screen has started.
		assertTrue(finished.isFinishing());
		// Calls onDestroy through the instrumentation so that any cleanup the screen does runs
		// while the later screens stay alive.
		org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(finished);
	}

	/**
	 * Destroys the first calendar and a cancelled memo form after their successors opened, then
	 * checks that the remaining pair still validate and save.
	 */
	@Test
	public void calendarAndMemoDialogStillWorkWhenTheirEarlierScreensGoAway() throws Exception {
		Activity first = openCalendar("dcal03");
		// A second calendar is opened from the main screen, and only the first one is torn down.
		Activity calendar = open(main, R.id.buttonBMenu2);
		destroyed(first);
		calendar.findViewById(R.id.imageButtonWrite).performClick();
		Activity cancelled = AppHost.follow(calendar, 3000);
		// Cancelling finishes this form, which makes it a valid target for destroyed further down.
		click(cancelled, R.id.buttonRegCancel);
		calendar.findViewById(R.id.imageButtonWrite).performClick();
		Activity memo = AppHost.follow(calendar, 3000);
		destroyed(cancelled);

		// The toast count is recorded, so the next check proves that exactly one toast was shown,
		// not one per screen still listening.
		int toasts = ShadowToast.shownToastCount();
		type(memo, R.id.editTextMemo, "메모 dcal03");
		click(memo, R.id.buttonRegister);
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertEquals("시간을 입력하여 주십시오", ShadowToast.getTextOfLatestToast());
		// Setting the hour after the refusal lets the same form save on its second try.
		click(memo, R.id.buttonCalendarHour);
		pickTime(18, 0);
		click(memo, R.id.buttonRegister);
		ListView day = v(calendar, R.id.listView_Calendar);
		// The memo appears in the surviving calendar's day list.
		assertTrue(AppHost.runUntil(() -> memos(day).contains("메모 dcal03"), 3000));
	}

	/**
	 * Both refusals leave the form open, while a valid memo closes it; a click on the saved entry
	 * then reopens it for editing.
	 */
	@Test
	public void memoDialogAddsAndEditsAndRefusesMissingTimeOrText() throws Exception {
		Activity calendar = openCalendar("dmemo01");
		Activity noTime = writeMemo(calendar, -1, "시간 없는 메모");
		assertEquals("시간을 입력하여 주십시오", ShadowToast.getTextOfLatestToast());
		// The form is not finishing, so the user can still add the time.
		assertFalse(noTime.isFinishing());
		Activity noText = writeMemo(calendar, 10, "");
		assertEquals("메모를 입력 하여 주십시오.", ShadowToast.getTextOfLatestToast());
		assertFalse(noText.isFinishing());

		Activity added = writeMemo(calendar, 15, "한복 맞춤 dmemo01");
		// A valid memo with text and an hour finishes the form.
		assertTrue(added.isFinishing());
		ListView day = v(calendar, R.id.listView_Calendar);
		assertTrue(AppHost.runUntil(() -> memos(day).contains("한복 맞춤 dmemo01"), 3000));
		// The entry count is recorded, so the edit can be shown to replace the entry rather than
		// add a second one.
		int entries = memos(day).size();

		// a click on the entry opens the dialog filled in; the edit replaces the text
		int row = memos(day).indexOf("한복 맞춤 dmemo01") + 1;
		day.getOnItemClickListener().onItemClick(day, null, row, row);
		Activity edit = AppHost.follow(calendar, 3000);
		assertEquals("한복 맞춤 dmemo01", ((TextView) v(edit, R.id.editTextMemo)).getText().toString());
		// The hour button shows the saved hour, 15, as its text.
		assertEquals("15", ((TextView) v(edit, R.id.buttonCalendarHour)).getText().toString());
		type(edit, R.id.editTextMemo, "한복 가봉 dmemo01");
		click(edit, R.id.buttonRegister);
		assertTrue(AppHost.runUntil(() -> memos(day).contains("한복 가봉 dmemo01"), 3000));
		assertFalse(memos(day).contains("한복 맞춤 dmemo01"));
		// The count is unchanged, so the edited text replaced the old entry.
		assertEquals(entries, memos(day).size());
	}

	// ---- guests ----

	/** The phone's address book: a content provider for ContactsContract, filled by the test. */
	public static class AddressBook extends AppHost.ProviderStandIn {
		/** null: the user did not allow the address book to be read. */
		static String[][] people = {};

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// A null list makes every query fail the way a denied contacts permission does.
			if (people == null)
				throw new SecurityException("Permission Denial: reading contacts");
			// Only the name and number columns are served, and the projection, selection and sort
			// order are ignored.
			MatrixCursor c = new MatrixCursor(new String[] { Phone.DISPLAY_NAME, Phone.NUMBER });
			// Each inner array must hold exactly one name and one number, in that order, to fit
			// the two columns.
			for (String[] p : people)
				c.addRow(p);
			// The same rows are returned for every query URI.
			return c;
		}
	}

	/**
	 * Each guest becomes "name phone", and USER_ID holds the phone number.
	 */
	private static java.util.List<String> guests(ListView lv) {
		java.util.List<String> out = new java.util.ArrayList<String>();
		// Row order follows the adapter, so callers check membership rather than position.
		for (LocalContactItem g : rows(lv, LocalContactItem.class))
			out.add(g.USER_NAME + " " + g.USER_ID);
		return out;
	}

	private static int guest(ListView lv, String phone) {
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			if (phone.equals(((LocalContactItem) lv.getAdapter().getItem(i)).USER_ID))
				return i;
		// -1 means no guest has this phone, which the delete checks wait for.
		return -1;
	}

	private static Activity openGuests(Activity cat) {
		// The guest screen is reached from the categories screen, not from the main screen.
		Activity guests = open(cat, R.id.buttonGuest);
		// The loading overlay is hidden once the list has loaded, even when the address book read
		// fails.
		AppHost.runUntil(() -> v(guests, R.id.linearLayoutLoading).getVisibility() != View.VISIBLE, 3000);
		return guests;
	}

	private static void addGuest(Activity guests, String name, String phone) {
		// The write button opens the form, whose title field takes the name and whose memo field
		// takes the phone.
		click(guests, R.id.buttonWrite);
		type(guests, R.id.editTextTitle, name);
		type(guests, R.id.editTextMemo, phone);
		click(guests, R.id.buttonRegister);
	}

	/**
	 * Imports two address-book entries, adds a guest by hand, dials one guest and deletes another,
	 * then reopens the list to show the import is not repeated.
	 */
	@Test
	public void guestListImportsContactsOnceAndAddsCallsAndDeletes() throws Exception {
		// The people must be set before the provider is registered and the screen opened, because
		// the import reads them when the list loads.
		AddressBook.people = new String[][] { { "박친구", "010-7000-0001" }, { "최동료", "010-7000-0002" } };
		Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
		activity_diary_category cat = openCategories("dgst01");
		Activity guests = openGuests(cat);
		ListView lv = v(guests, R.id.listView1);
		assertTrue(guests(lv).contains("박친구 010-7000-0001"));
		assertTrue(guests(lv).contains("최동료 010-7000-0002"));

		addGuest(guests, "김하객", "010-7000-0003");
		AppHost.runUntil(() -> guests(lv).contains("김하객 010-7000-0003"), 3000);
		// A saved guest closes the register form.
		assertEquals(View.GONE, v(guests, R.id.linearLayoutRegister).getVisibility());

		new cell_guest(rowView(lv, guest(lv, "010-7000-0003"))).getButtonCall().performClick();
		// The call button starts a dial intent for the guest's number rather than placing the
		// call.
		android.content.Intent dial = shadowOf(guests).getNextStartedActivity();
		assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-7000-0003", dial.getDataString());

		// getButtonFnc is the row's delete button here; the confirmation dialog is accepted on the
		// next line.
		new cell_guest(rowView(lv, guest(lv, "010-7000-0001"))).getButtonFnc().performClick();
		yes();
		AppHost.runUntil(() -> guest(lv, "010-7000-0001") < 0, 3000);

		// the address book is read once: a guest taken off stays off when the list opens again
		Activity again = openGuests(cat);
		ListView lv2 = v(again, R.id.listView1);
		// The imported contact removed earlier is still absent, even though the address book still
		// lists it.
		assertEquals(-1, guest(lv2, "010-7000-0001"));
		assertTrue(guests(lv2).contains("최동료 010-7000-0002"));
		assertTrue(guests(lv2).contains("김하객 010-7000-0003"));
	}

	/**
	 * Reading the address book throws, yet the list still opens; the refusals are then checked on
	 * guests added by hand.
	 */
	@Test
	public void guestListLoadsWithoutAddressBookAndRefusesEmptyNameOrKnownPhone() throws Exception {
		// A null list makes the provider throw SecurityException on any query.
		AddressBook.people = null;
		Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
		activity_diary_category cat = openCategories("dgst02");
		Activity guests = openGuests(cat);
		ListView lv = v(guests, R.id.listView1);
		// The phone is valid, so the alert can only be about the empty name.
		addGuest(guests, "", "010-7100-0001");
		assertEquals("이름을 입력하여 주십시오", message());
		addGuest(guests, "이하객", "010-7100-0001");
		assertTrue(AppHost.runUntil(() -> guests(lv).contains("이하객 010-7100-0001"), 3000));
		// A new name with a phone already in the list is refused, so phones, not names, must be
		// unique.
		addGuest(guests, "이하객 동명", "010-7100-0001");
		assertEquals("이미 하객이로 등록 되어 있는 전화번호입니다.", message());

		Activity again = openGuests(cat);
		// The guest added by hand survives reopening the list, just as the imported ones do.
		assertTrue(guests(v(again, R.id.listView1)).contains("이하객 010-7100-0001"));
	}

	// ---- the diary (activity_diary) ----

	/** Another member, joined through the account service. */
	private static void member(String id) throws Exception {
		// The nickname is a fixed prefix plus the id, and the profile test reuses it as a nickname
		// that is already taken.
		AppHost.join(id, "회원" + id);
	}

	/** A talk post (refKey null) or a reply, written by the member; its key. */
	private static String talk(String id, String contents, String refKey) throws Exception {
		// The request is prepared for the given member by AppHost.as, so the post is written as
		// that member.
		RequestSetTALKBoardItem item = as(id, new RequestSetTALKBoardItem());
		item.setSetType(0);
		item.setSERVICE("1");
		item.setCATEGORY("0");
		item.setCOMM_ID("");
		item.setCLASS("1");
		item.setCONTENTS(contents);
		// An empty string, not null, is sent when there is no parent post.
		item.setREF_KEY(refKey == null ? "" : refKey);
		item.setR_LEVEL(0);
		// A post and a reply go through different world calls, chosen by whether a parent key was
		// given.
		if (refKey == null)
			new world().setTALKBoardItem(item);
		else
			new world().setTalkResBoardItem(item);
		// The key is looked up by contents, so the contents must be unique across the state, which
		// is why callers add the member id to them.
		return AppHost.state().find("talk", "CONTENTS", contents).str("UNIQ_KEY");
	}

	/** The page the diary shows now. */
	private static View page() {
		// The diary's pages live in a static view flipper helper, and the page shown is the
		// current view's own view.
		return activity_diary.viewFlipperHelper.getCurrentView().GetView();
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private static void tap(View page, int id) {
		// Clicks a control on a diary page rather than on the activity's own layout, then pumps 50
		// ms.
		page.findViewById(id).performClick();
		AppHost.runUntil(() -> false, 50);
	}

	private static activity_diary openDiary(activity_main main, int menuButton) {
		// The menu button decides which diary page opens first: btn_md01 opens the today summary
		// and btn_md02 the profile.
		activity_diary diary = (activity_diary) open(main, menuButton);
		// The flipper helper is static, so the test waits until it holds a current view for this
		// diary.
		AppHost.runUntil(() -> activity_diary.viewFlipperHelper.getCurrentView() != null, 3000);
		return diary;
	}

	// ---- today ----

	@Test
	public void todaySummaryCountsWhatOthersDidAndOpensMyCafe() throws Exception {
		// Sets up one action of each kind by a second member toward dtdy01: a profile view with a
		// like, a favourite, and joining dtdy01's cafe.
		activity_main main = AppHost.signIn("dtdy01", "오늘dtdy01");
		member("dtdy02");
		RequestGetProfile look = as("dtdy02", new RequestGetProfile());
		look.setUSERID("dtdy01");
		// The profile is looked at first, then liked, which should give one visit and one like in
		// both the today and total counters.
		new world().GetProfile(look);
		new world().updateUserLikePoint(look);
		RequestFaovoriteMember friend = as("dtdy02", new RequestFaovoriteMember());
		friend.setSetType(0);
		friend.setFAVORITE_USERID("dtdy01");
		new world().setFavoriteMember(friend);
		// The cafe belongs to dtdy01, and dtdy02 joins it below, so the cafe count is 1.
		RequestSetCafe cafe = as("dtdy01", new RequestSetCafe());
		cafe.setSetType(0);
		cafe.setCAFE_ID("dtdy01cafe");
		cafe.setCAFE_NAME("오늘의 카페 dtdy01");
		new CafeManager().setCafe(cafe);
		RequestJoinCafeMember join = as("dtdy02", new RequestJoinCafeMember());
		join.setCAFE_ID("dtdy01cafe");
		new CafeManager().joinCafeMember(join);

		activity_diary diary = openDiary(main, R.id.btn_md01);
		View today = page();
		// The counters load asynchronously, so the test waits for the first one before reading the
		// rest.
		assertTrue(AppHost.runUntil(() -> "1".equals(text(today, R.id.textViewVisitToday)), 3000));
		assertEquals("내수첩 & 내프로필", ((TextView) v(diary, R.id.textViewTitle)).getText().toString());
		assertEquals("1", text(today, R.id.textViewVisitTotal));
		assertEquals("1", text(today, R.id.textViewZZimToday));
		assertEquals("1", text(today, R.id.textViewZZimTotal));
		assertEquals("1", text(today, R.id.textViewFavoriteTotal));
		assertEquals("1", text(today, R.id.textViewMyCafeCnt));
		// No mento was set up, so the mento count stays 0.
		assertEquals("0", text(today, R.id.textViewMyMentoCnt));

		tap(today, R.id.linearLayoutMyMento);
		// With no mento, tapping the panel raises an alert instead of opening a screen.
		assertEquals("개설된 맨토가 없습니다.", message());
		tap(today, R.id.linearLayoutMyCafe);
		// The cafe panel starts activity_comm and passes the cafe through static fields; the next
		// lines read them.
		assertEquals(activity_comm.class.getName(), shadowOf(diary).getNextStartedActivity().getComponent().getClassName());
		assertEquals(4, activity_comm.screenMode);
		assertEquals("dtdy01cafe", activity_comm.myCommID);
		assertEquals("오늘의 카페 dtdy01", activity_comm.myCommName);
	}

	// ---- profile ----

	private static activity_diary openProfile(activity_main main) {
		// The nickname field fills once the profile has loaded, which makes it the signal that the
		// page is ready.
		activity_diary diary = openDiary(main, R.id.btn_md02);
		AppHost.runUntil(() -> text(page(), R.id.editTextMyNickName).length() > 0, 3000);
		return diary;
	}

	/** Saves the profile and waits for the dialog that answers it. */
	private static void save(View profile) {
		// The dialog shown before is kept, so that the wait ends only when a different dialog, the
		// answer to this save, appears.
		AlertDialog before = dialog();
		tap(profile, R.id.buttonWirte);
		// If no new dialog comes within 3000 ms, the wait times out and message() would read the
		// old dialog.
		AppHost.runUntil(() -> dialog() != before, 3000);
	}

	/**
	 * Saves name, age, phone, gender and a D-day, checks the member row in the backend state,
	 * reopens the page, and checks that the calendar marks the D-day.
	 */
	@Test
	public void profileIsSavedWithItsDdayWhichTheCalendarMarks() throws Exception {
		activity_main main = AppHost.signIn("dprf01", "신부dprf01");
		activity_diary diary = openProfile(main);
		View profile = page();
		assertEquals("신부dprf01", text(profile, R.id.editTextMyNickName));
		// The email field is filled from the account, which this test expects to be the member id
		// followed by "@example.com".
		assertEquals("dprf01@example.com", text(profile, R.id.editTextEmail));
		((EditText) profile.findViewById(R.id.editTextUserName)).setText("김신부");
		((EditText) profile.findViewById(R.id.editTextAge)).setText("29");
		((EditText) profile.findViewById(R.id.editTextPhone)).setText("010-8000-0001");
		// Choosing this gender button is stored as GENDER "1", as checked below.
		tap(profile, R.id.buttonWoman);
		java.util.Calendar now = java.util.Calendar.getInstance();
		// Day 15 is used unless today is the 15th, in which case 16 is used, so the D-day cell is
		// never today's cell.
		int ddayOfMonth = now.get(java.util.Calendar.DAY_OF_MONTH) == 15 ? 16 : 15;
		tap(profile, R.id.buttonDday);
		// Picks the D-day in the current month, because the calendar opened below shows that
		// month.
		pickDate(diary, now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), ddayOfMonth);
		save(profile);
		assertEquals("프로필을 저장 하였습니다.", message());

		backend.Row saved = AppHost.state().find("member", "USERID", "dprf01");
		assertEquals("김신부", saved.str("USERNAME"));
		assertEquals("1", saved.str("GENDER"));
		assertEquals("29", saved.str("AGE"));
		java.util.Calendar dday = java.util.Calendar.getInstance();
		// The D-day is stored in the UNIVERSITY column as epoch milliseconds written as a string.
		dday.setTimeInMillis(Long.parseLong(saved.str("UNIVERSITY")));
		assertEquals(ddayOfMonth, dday.get(java.util.Calendar.DAY_OF_MONTH));

		// shown again from the server when the page opens again
		tap(profile, R.id.buttonToday);
		tap(page(), R.id.buttonUserInfo);
		AppHost.runUntil(() -> "김신부".equals(text(page(), R.id.editTextUserName)), 3000);
		assertEquals("29", text(page(), R.id.editTextAge));
		assertFalse(text(page(), R.id.buttonDday).isEmpty());

		Activity calendar = open(main, R.id.buttonBMenu2);
		assertEquals(View.VISIBLE, dayCell(calendar, ddayOfMonth).findViewById(R.id.imageViewDDay).getVisibility());
		// A neighbouring day, 14 or 17, has no D-day mark, so only the chosen day is marked.
		assertEquals(View.GONE, dayCell(calendar, ddayOfMonth == 15 ? 14 : 17).findViewById(R.id.imageViewDDay).getVisibility());
	}

	/**
	 * Three invalid saves in a row, each with its own alert, after which the stored nickname is
	 * still the original.
	 */
	@Test
	public void profileRefusesBadEmailShortNicknameAndAnotherMembersNickname() throws Exception {
		activity_main main = AppHost.signIn("dprf02", "신랑dprf02");
		member("dprf03");
		openProfile(main);
		View profile = page();
		((EditText) profile.findViewById(R.id.editTextEmail)).setText("groom-at-example");
		save(profile);
		assertEquals("이메일을 입력 하여 주십시오", message());
		((EditText) profile.findViewById(R.id.editTextEmail)).setText("groom@example.com");
		((EditText) profile.findViewById(R.id.editTextMyNickName)).setText("김");
		save(profile);
		assertEquals("이름은 최소 2자리 이상 입력 하여 주십시오", message());
		((EditText) profile.findViewById(R.id.editTextMyNickName)).setText("회원dprf03");
		save(profile);
		assertEquals("이미 사용중인 닉네임입니다.", message());
		// None of the refused saves changed the stored nickname.
		assertEquals("신랑dprf02", AppHost.state().find("member", "USERID", "dprf02").str("NICKNAME"));
	}

	/** The phone's picture store: answers the picture taken last. */
	public static class PictureStore extends AppHost.ProviderStandIn {
		/**
		 * Holds the path of the picture the camera is taken to have saved; the test sets it before
		 * the camera step.
		 */
		static String newest = "";

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// Answers every query with one row holding the newest path and id 1, whatever URI or
			// filter is asked.
			MatrixCursor c = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID });
			c.addRow(new Object[] { newest, 1 });
			return c;
		}
	}

	private static String picture(String name, int color) throws Exception {
		// The file goes in the app's files directory, so the code under test can read it by
		// absolute path.
		java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), name);
		// A small 64 by 48 image filled with one colour, so the pictures can be told apart.
		android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) {
			// JPEG at quality 90; the try-with-resources closes the stream before the path is
			// returned.
			b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o);
		}
		return f.getAbsolutePath();
	}

	/** Taps a photo slot and picks one of the choices it offers. */
	private static void slot(View profile, int id, int choice) {
		tap(profile, id);
		// The choices depend on the slot: on an empty slot, item 0 is the camera and item 1 the
		// album; on a filled slot, item 0 views and item 1 deletes.
		shadowOf(dialog()).clickOnItem(choice);
		AppHost.runUntil(() -> false, 50);
	}

	/**
	 * Fills slots 3 and 4 from the album and slot 1 from the camera through the crop screen,
	 * saves, then views the pictures and deletes slot 4.
	 */
	@Test
	public void profilePhotosComeFromAlbumAndCameraAndCanBeViewedAndDeleted() throws Exception {
		activity_main main = AppHost.signIn("dprf04", "사진dprf04");
		activity_diary diary = openProfile(main);
		View profile = page();

		// album: the gallery may give as many pictures as slots are left from the tapped one (3..20)
		slot(profile, R.id.imageViewUser3, 1);
		org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(diary).getNextStartedActivityForResult();
		assertEquals(CustomGallery.class.getName(), gallery.intent.getComponent().getClassName());
		// Tapping slot 3 leaves slots 3 to 20 to fill, that is 20 - 3 + 1 = 18 pictures.
		assertEquals(18, gallery.intent.getIntExtra("size", 0));
		java.util.ArrayList<String> picked = new java.util.ArrayList<String>();
		picked.add(picture("album1.jpg", android.graphics.Color.RED));
		picked.add(picture("album2.jpg", android.graphics.Color.BLUE));
		// The gallery's answer is the "simg" list, whose two paths fill slot 3 and the next slot,
		// 4.
		shadowOf(diary).receiveResult(gallery.intent, Activity.RESULT_OK, new android.content.Intent().putStringArrayListExtra("simg", picked));

		// camera, then the crop screen
		PictureStore.newest = picture("camera.jpg", android.graphics.Color.GREEN);
		// The provider is registered only now, after newest is set, so the camera's result
		// resolves to the green picture.
		Robolectric.setupContentProvider(PictureStore.class, MediaStore.AUTHORITY);
		slot(profile, R.id.imageViewUser1, 0);
		org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(diary).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		shadowOf(diary).receiveResult(camera.intent, Activity.RESULT_OK, new android.content.Intent());
		// The camera's result starts the crop screen, which is followed as the next activity.
		Activity crop = AppHost.follow(diary, 3000);
		org.robolectric.shadows.ShadowActivity.IntentForResult cropped = shadowOf(diary).getNextStartedActivityForResult();
		click(crop, R.id.buttonCropOk);
		// The crop screen's result is handed back by hand, because the test stands in for the
		// framework in routing results between activities.
		shadowOf(diary).receiveResult(cropped.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

		save(profile);
		assertEquals("프로필을 저장 하였습니다.", message());
		backend.State state = AppHost.state();
		// IMG_IDX lists the slots in the order they were filled: the album gave 3 and 4, then the
		// camera gave 1.
		assertEquals("3,4,1", state.find("member", "USERID", "dprf04").str("IMG_IDX"));
		for (int i : new int[] { 1, 3, 4 })
			assertNotNull(state.file("1", "dprf04_" + i + ".jpg"));

		// view, then delete slot 4
		slot(profile, R.id.imageViewUser1, 0);
		assertEquals(activity_imageviewer.class.getName(), shadowOf(diary).getNextStartedActivity().getComponent().getClassName());
		// The viewer receives all three pictures, not only the one in the tapped slot.
		assertEquals(3, activity_imageviewer.array_list.size());
		slot(profile, R.id.imageViewUser4, 1);
		save(profile);
		// Deleting slot 4 removes it from IMG_IDX and deletes its file, keeping 3 and 1 in order.
		assertEquals("3,1", state.find("member", "USERID", "dprf04").str("IMG_IDX"));
		assertNull(state.file("1", "dprf04_4.jpg"));
	}

	// ---- point refund ----

	private static void refund(View profile, String points, String bank) {
		((EditText) profile.findViewById(R.id.editTextdRefundPoint)).setText(points);
		((EditText) profile.findViewById(R.id.editTextRefundBank)).setText(bank);
		((EditText) profile.findViewById(R.id.editTextRefundAccount)).setText("123-45-6789");
		((EditText) profile.findViewById(R.id.editTextRefundDepositor)).setText("김신부");
		// The account number and depositor are always filled, so each refusal comes from the
		// points or the bank alone.
		tap(profile, R.id.buttonDoRefund);
	}

	/**
	 * Credits 12345 points, then checks the refund panel's refusals, the refundable amount and the
	 * balance left after a refund.
	 */
	@Test
	public void refundPanelRefusesEmptyPointsTooManyPointsAndNoBankThenRefunds() throws Exception {
		activity_main main = AppHost.signIn("dpnt01", "포인트dpnt01");
		RequestSetPoint buy = as("dpnt01", new RequestSetPoint());
		// SetType 1 with POINT "12345" credits 12345 points to the member, and the call must
		// report success.
		buy.setSetType(1);
		buy.setPOINT("12345");
		buy.setCOMM_ID("");
		buy.setMSG_KEY("");
		assertTrue(new main_service().setUserPoint(buy).getResult());

		openProfile(main);
		View profile = page();
		// The balance is shown with grouping separators and a unit suffix.
		assertTrue(AppHost.runUntil(() -> "12,345냥".equals(text(profile, R.id.textViewPMyPoint)), 3000));
		tap(profile, R.id.buttonUserRefund);
		assertEquals(View.VISIBLE, profile.findViewById(R.id.linearLayoutRefund).getVisibility());
		// The refundable price is the 12,345 balance rounded down to whole thousands, that is
		// 12,000.
		assertTrue(AppHost.runUntil(() -> "12,000냥".equals(text(profile, R.id.textViewRefundPrice)), 3000));

		refund(profile, "", "국민은행");
		assertEquals("포인트를 입력하여 주십시오.", ShadowToast.getTextOfLatestToast());
		// The points are entered in thousands, and 13 thousand is more than the 12,345 held.
		refund(profile, "13", "국민은행");
		assertEquals("보유 포인트를 초과 하였습니다.", ShadowToast.getTextOfLatestToast());
		// A valid amount with no bank name reaches the bank check.
		refund(profile, "12", "");
		assertEquals("은행명을 입력하여 주십시오.", ShadowToast.getTextOfLatestToast());

		refund(profile, "12", "국민은행");
		assertTrue(AppHost.runUntil(() -> "환급 신청 완료 하였습니다.".equals(ShadowToast.getTextOfLatestToast()), 3000));
		// A successful refund closes the panel.
		assertEquals(View.GONE, profile.findViewById(R.id.linearLayoutRefund).getVisibility());
		// Sums every point row of the member: the credit of 12345 plus the refund's rows must come
		// to 345, so the refund recorded -12000.
		int balance = 0;
		for (backend.Row r : AppHost.state().where("point", "USERID", "dpnt01"))
			balance += r.num("POINT", 0);
		assertEquals(345, balance);
	}

	// ---- my posts and replies ----

	private static ListView list(View page, int id, Class<?> type, int size) {
		// Waits until exactly size rows of the type are shown, which also confirms that nothing
		// extra was loaded.
		ListView lv = (ListView) page.findViewById(id);
		AppHost.runUntil(() -> rows(lv, type).size() == size, 3000);
		return lv;
	}

	/**
	 * Lists only dpst01's two posts, newest first, then opens one, starts a new post, starts an
	 * edit, and deletes the newest.
	 */
	@Test
	public void myPostsOpenWriteModifyAndDelete() throws Exception {
		activity_main main = AppHost.signIn("dpst01", "글쓴이dpst01");
		member("dpst02");
		String first = talk("dpst01", "첫 글 dpst01", null);
		// A post by another member is made so that the list can be shown to leave it out.
		talk("dpst02", "남의 글 dpst02", null);
		String second = talk("dpst01", "둘째 글 dpst01", null);

		activity_diary diary = openDiary(main, R.id.btn_md01);
		tap(page(), R.id.buttonMyBoard);
		View board = page();
		ListView lv = list(board, R.id.listView_comm, talkBoardItem.class, 2);
		// The newest post comes first in the list.
		assertEquals(second, rows(lv, talkBoardItem.class).get(0).getUNIQ_KEY());
		assertEquals(first, rows(lv, talkBoardItem.class).get(1).getUNIQ_KEY());

		// List position 2 is the older post, because the post rows start at position 1 after a
		// header.
		lv.getOnItemClickListener().onItemClick(lv, null, 2, 2);
		assertEquals(activity_world.class.getName(), shadowOf(diary).getNextStartedActivity().getComponent().getClassName());
		// Opening a post starts activity_world and passes the post through its static fields.
		assertEquals(1, activity_world.screenMode);
		assertEquals(first, activity_world.talkItem.getUNIQ_KEY());

		tap(board, R.id.buttonMenuWrite);
		// The write form receives its settings in a ContentValues extra; SetType 0 means a new
		// post, as the modify case below shows with 1.
		ContentValues write = shadowOf(diary).getNextStartedActivity().getParcelableExtra("commParams");
		assertEquals(Integer.valueOf(0), write.getAsInteger("SetType"));
		assertEquals("1", write.getAsString("SERVICE"));

		// Row 1 is the newest post, so the edit carries its key.
		new cell_comm_board(rowView(lv, 1)).getButton_comm_modify().performClick();
		ContentValues modify = shadowOf(diary).getNextStartedActivity().getParcelableExtra("commParams");
		assertEquals(Integer.valueOf(1), modify.getAsInteger("SetType"));
		assertEquals(second, modify.getAsString("UNIQ_KEY"));

		new cell_comm_board(rowView(lv, 1)).getButton_comm_delete().performClick();
		assertEquals("작성하신 글을 삭제 하시겠습니까?", message());
		yes();
		assertEquals("선택하신 글이 삭제 되었습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, rows(lv, talkBoardItem.class).size());
		// The delete removes the post from the backend state as well as from the list.
		assertEquals(null, AppHost.state().find("talk", "UNIQ_KEY", second));
	}

	/**
	 * Lists the posts the member replied to, whoever wrote them, and lets the member delete only
	 * the member's own post.
	 */
	@Test
	public void myRepliesListThePostsIRepliedToWithMyOwnEditable() throws Exception {
		activity_main main = AppHost.signIn("drpl01", "댓글러drpl01");
		member("drpl02");
		String theirs = talk("drpl02", "남의 글 drpl02", null);
		String mine = talk("drpl01", "내 글 drpl01", null);
		// One reply goes to another member's post and one to the member's own; the last post gets
		// no reply and must not be listed.
		talk("drpl01", "댓글 하나 drpl01", theirs);
		talk("drpl01", "댓글 둘 drpl01", mine);
		talk("drpl02", "안 단 글 drpl02", null);

		openDiary(main, R.id.btn_md01);
		tap(page(), R.id.buttonMyReply);
		ListView lv = list(page(), R.id.listView_comm, talkBoardItem.class, 2);
		java.util.List<talkBoardItem> items = rows(lv, talkBoardItem.class);
		// The order of the two posts is not fixed, so the member's own post sits at position 1 or
		// 2 after the header, and the other post takes 3 - minePos.
		int minePos = mine.equals(items.get(0).getUNIQ_KEY()) ? 1 : 2;
		int theirsPos = 3 - minePos;
		assertEquals(View.VISIBLE, new cell_comm_board(rowView(lv, minePos)).getButton_comm_delete().getVisibility());
		// Delete is shown only on the member's own post; the post replied to belongs to the other
		// member.
		assertEquals(View.GONE, new cell_comm_board(rowView(lv, theirsPos)).getButton_comm_delete().getVisibility());

		new cell_comm_board(rowView(lv, minePos)).getButton_comm_delete().performClick();
		yes();
		assertEquals(1, rows(lv, talkBoardItem.class).size());
		// After the delete, only the other member's post is left.
		assertEquals(theirs, rows(lv, talkBoardItem.class).get(0).getUNIQ_KEY());
	}

	// ---- reports ----

	@Test
	public void reportHistoryListsReportsAgainstMyPosts() throws Exception {
		activity_main main = AppHost.signIn("drpt01", "신고됨drpt01");
		member("drpt02");
		String post = talk("drpt01", "신고될 글 drpt01", null);
		talk("drpt01", "멀쩡한 글 drpt01", null);
		// The other member reports only the first post, so the second post must not appear in the
		// history.
		com.welrozo.wedding.android.webservice.world.RequestRecommend_Report report = as("drpt02",
				new com.welrozo.wedding.android.webservice.world.RequestRecommend_Report());
		report.setSetType(1);
		report.setSERVICE("1");
		report.setCATEGORY("0");
		report.setCOMM_ID("");
		report.setCLASS("1");
		report.setUNIQ_KEY(post);
		report.setREF_KEY("");
		report.setBLOCK_USERID("drpt01");
		// Reason 2 is checked below against the reason text shown in the row.
		report.setBLOCK_REASON(2);
		assertTrue(new world().UpdateRecommend_Report(report).getResult());

		activity_diary diary = openDiary(main, R.id.btn_md01);
		View today = page();
		// The today page counts reports against the member's posts and shows 1 before the history
		// is opened.
		assertTrue(AppHost.runUntil(() -> "1".equals(text(today, R.id.textViewAccuseCnt)), 3000));
		tap(today, R.id.linearLayoutAccuse);
		// The report list shows exactly one row, the one for the reported post.
		ListView lv = list(page(), R.id.lisetViewReport, reportItem.class, 1);
		assertEquals("신고내역확인", ((TextView) v(diary, R.id.textViewTitle)).getText().toString());
		assertEquals(Integer.valueOf(2), rows(lv, reportItem.class).get(0).getBLOCK_REASON());
		// The row title is the entry at the reason's index in
		// activity_accuse_contents.accuse_items.
		assertEquals(activity_accuse_contents.accuse_items[2].toString(), ((TextView) rowView(lv, 0).findViewById(R.id.textViewTitle)).getText().toString());
	}

	// ---- tips and events ----

	private static View categoryPage() {
		// The category screen keeps its pages in its own static flipper helper, the same way the
		// diary does.
		return activity_diary_category.viewFlipperHelper.getCurrentView().GetView();
	}

	private static int titled(ListView lv, String title) {
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			Object o = lv.getAdapter().getItem(i);
			// Matches either a tip or an event by title, so the same lookup serves both tabs.
			if ((o instanceof WeddingTip && title.equals(((WeddingTip) o).getTITLE()))
					|| (o instanceof WeddingEvent && title.equals(((WeddingEvent) o).getTITLE())))
				return i;
		}
		return -1;
	}

	private static int badge(ListView lv, String title) {
		// Rebuilds the matching row and returns the visibility of its new badge; a missing title
		// gives position -1, which is passed to getView as it stands.
		return rowView(lv, titled(lv, title)).findViewById(R.id.imageViewNew).getVisibility();
	}

	private static ListView tab(Activity cat, int tab, String title) {
		// Switching tabs replaces the current page, so the list is looked up again after the
		// click.
		click(cat, tab);
		ListView lv = (ListView) categoryPage().findViewById(R.id.listView_CompanyList);
		// Waits until the given title is listed, which shows that the tab has loaded.
		AppHost.runUntil(() -> titled(lv, title) >= 0, 3000);
		return lv;
	}

	/**
	 * Shows both tips with new badges, narrows them by a keyword, opens one, and checks that only
	 * the opened tip loses its badge.
	 */
	@Test
	public void tipsInTheDiarySearchByKeywordAndLoseTheirNewBadgeOnceRead() throws Exception {
		activity_diary_category cat = openCategories("dtip01");
		// The local database is emptied first, so no tip counts as read when the test starts.
		LocalDB.getContactDbHelper(cat).dropAllTable();
		ListView lv = tab(cat, R.id.imageButtonTapBar3, "드레스 가봉 순서");
		assertTrue(titled(lv, "신혼여행 예약 시기") >= 0);
		assertEquals(View.VISIBLE, badge(lv, "드레스 가봉 순서"));

		GridView keywords = (GridView) categoryPage().findViewById(R.id.gridViewKeyword);
		// Clicking keyword position 3 fills the search box, and the search then leaves a single
		// tip.
		keywords.performItemClick(null, 3, 3);
		assertEquals("드레스", ((TextView) categoryPage().findViewById(R.id.editTextSearch)).getText().toString());
		AppHost.runUntil(() -> titled(lv, "신혼여행 예약 시기") < 0, 3000);
		assertEquals(1, rows(lv, WeddingTip.class).size());

		// Position 0 is the only tip left after the keyword search.
		lv.performItemClick(null, 0, 0);
		View detail = categoryPage();
		assertEquals("드레스 가봉 순서", text(detail, R.id.textViewTitle));
		assertTrue(text(detail, R.id.textViewContents).startsWith("본식 드레스는"));
		// Opening the tip also sets the screen title to the tips heading.
		assertEquals("웨딩 Tip", ((TextView) v(cat, R.id.textViewTitle)).getText().toString());

		ListView again = tab(cat, R.id.imageButtonTapBar3, "드레스 가봉 순서");
		// Only the opened tip loses its badge when the tab loads again; the unread one keeps it.
		assertEquals(View.GONE, badge(again, "드레스 가봉 순서"));
		assertEquals(View.VISIBLE, badge(again, "신혼여행 예약 시기"));
	}

	/**
	 * Checks event badges, opens one event's detail, follows it to the company board, then reloads
	 * the tab to see the badge cleared.
	 */
	@Test
	public void eventsInTheDiaryOpenTheirDetailAndTheCompanyBoard() throws Exception {
		activity_diary_category cat = openCategories("devt01");
		// The local database is emptied so that read marks from other tests do not hide badges.
		LocalDB.getContactDbHelper(cat).dropAllTable();
		ListView lv = tab(cat, R.id.imageButtonTapBar4, "드레스 투어 피팅비 무료");
		assertEquals(View.VISIBLE, badge(lv, "드레스 투어 피팅비 무료"));
		// This event shows no badge even though nothing has been read yet.
		assertEquals(View.GONE, badge(lv, "겨울 허니문 특가"));

		int pos = titled(lv, "드레스 투어 피팅비 무료");
		lv.performItemClick(null, pos, pos);
		View detail = categoryPage();
		assertEquals("드레스 투어 피팅비 무료", text(detail, R.id.textViewTitle));
		// The detail shows the event period as its start and end joined by " ~ ".
		assertEquals("2025-06-01 ~ 2035-12-31", text(detail, R.id.textViewPeriod));
		assertEquals("업체 이벤트", ((TextView) v(cat, R.id.textViewTitle)).getText().toString());
		// The button on the event detail opens activity_univ on the event's company and passes the
		// screen mode and company id through static fields.
		tap(detail, R.id.buttonWirte);
		assertEquals(activity_univ.class.getName(), shadowOf(cat).getNextStartedActivity().getComponent().getClassName());
		assertEquals(8, activity_univ.screenMode);
		assertEquals("blanchedress", activity_univ.companyID);

		ListView again = tab(cat, R.id.imageButtonTapBar4, "드레스 투어 피팅비 무료");
		assertEquals(View.GONE, badge(again, "드레스 투어 피팅비 무료"));
		// Only the opened event loses its badge, and another event that was never opened keeps its
		// own.
		assertEquals(View.VISIBLE, badge(again, "오션뷰 채플 얼리버드 예약"));
	}
}
