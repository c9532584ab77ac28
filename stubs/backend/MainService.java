/*
 * Stand-in for the app's backend server (no such server is reachable): main_service.asmx — timeline, alarms, scraps, points, reply alarms.
 */
package backend;

import java.util.ArrayList;
import java.util.List;

public class MainService extends SoapService {

	public MainService(State state) {
		super(state);
	}

	private static final String NOT_MEMBER = "회원 정보가 일치하지 않습니다.";
	/** Alarm and scrap rows a page. */
	static final int ALARM_PAGE = 20;
	/** Timeline rows a page (text and photo lists). */
	static final int TIMELINE_PAGE = 10;
	private static final String[] TIMELINE_FIELDS = { "SERVICE", "CATEGORY", "COMM_ID", "CLASS", "SECRET", "AUTH", "UNIQ_KEY",
			"REF_KEY", "SCREEN", "USER_ID", "USER_NAME", "REGDATE", "TITLE", "CONTENTS", "USED_PHOTO", "REPLY_COUNT",
			"RECOMMEND_COUNT", "REPORT_COUNT", "REGPOSITION_X", "REGPOSITION_Y", "CAPTION", "VIEWCOUNT", "POINT" };
	/** The post tables the timeline is made of, with the SERVICE their rows stand for. */
	private static final String[][] POST_TABLES = { { "cafe_board", "0" }, { "talk", "1" }, { "univ_board", "3" } };
	/** The timeline kinds as the filter lists them (1 공식카페 … 6 수다TALK); ListType -k is kind k, a ListType above 0 a mask of bit k-1. */
	private static final String[] KIND_CAPTION = { "", "공식카페", "일반카페", "멘토카페", "업체게시판", "수다방", "수다TALK" };

	/** The timeline: the newest notice first (SERVICE 4), then posts of every area, newest first, a page at a time. */
	public Xml getTimeLineItems(Params p) {
		if (requestor(p) == null)
			return result(false, NOT_MEMBER);
		List<Row> rows = timeline(p.num("ListType", 0), p.str("keyword"), false);
		if (p.num("ListType", 0) == 0)
			rows.add(0, noticeRow());
		return timelinePage(rows, p.num("PageIndex", 1));
	}

	/** The posts with photos; TITLE carries the post's PHOTO_FILENAME (the photo list reads its files from it). */
	public Xml getTimeLinePhotoItems(Params p) {
		if (requestor(p) == null)
			return result(false, NOT_MEMBER);
		return timelinePage(timeline(p.num("ListType", 0), p.str("keyword"), true), p.num("PageIndex", 1));
	}

	/** ITEM_COUNT: the member's unread alarms; Msg: the member's D-day in epoch ms ("" when none). */
	public Xml GetUnReadAlramCount(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		return result(true, dday(member)).put("ITEM_COUNT", unreadAlarms(member.str("USERID")));
	}

	/** GetType 1: the member's point balance; 3: the income of the member's mentor group COMM_ID. INCOME is the sum. */
	public Xml getUserPoint(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		int income = p.num("GetType", 1) == 3 ? points(member.str("USERID"), "income", p.str("COMM_ID")) : points(member.str("USERID"), "balance", null);
		return result(true, "").put("INCOME", income);
	}

	/**
	 * Point moves, kept in table point (USERID, KIND balance|income, COMM_ID, POINT signed, SET_TYPE, MSG_KEY, OPPENENT, BANK,
	 * ACCOUNT, DEPOSITOR, REG_DATE). SetType 1: a purchase adds POINT; 2: reading the paid post MSG_KEY of mentor group COMM_ID
	 * moves POINT to its writer OPPENENT's income there (once a post); 3: a mentor's refund of the group's income; 4: a refund
	 * of the balance; 5: a payment in chat to the company OPPENENT.
	 */
	public Xml setUserPoint(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		String me = member.str("USERID");
		int setType = p.num("SetType", 0);
		int point = p.num("POINT", 0);
		if (setType == 2)
			for (Row paid : state.where("point", "MSG_KEY", p.str("MSG_KEY")))
				if (me.equals(paid.str("USERID")) && paid.num("SET_TYPE", 0) == 2)
					return result(true, "");
		if (point <= 0 || setType < 1 || setType > 5)
			return result(false, "포인트를 입력 하여 주십시오.");
		if (setType == 3 && points(me, "income", p.str("COMM_ID")) < point)
			return result(false, "환급 가능한 수익금이 부족합니다.");
		if (setType != 1 && setType != 3 && points(me, "balance", null) < point)
			return result(false, "포인트가 부족합니다. 포인트를 충전 하시겠습니까?");
		if ((setType == 3 || setType == 4) && (blank(p.str("BANK")) || blank(p.str("ACCOUNT"))))
			return result(false, "환급 받을 계좌를 입력 하여 주십시오.");
		pointRow(p, me, setType == 3 ? "income" : "balance", setType == 1 ? point : -point);
		if (setType == 2)
			pointRow(p, p.str("OPPENENT"), "income", point);
		else if (setType == 5)
			pointRow(p, p.str("OPPENENT"), "balance", point);
		return result(true, setType == 3 || setType == 4 ? "환급 신청이 완료 되었습니다." : "");
	}

	private void pointRow(Params p, String userId, String kind, int point) {
		Row r = new Row().set("USERID", userId).set("KIND", kind).set("POINT", point).set("SET_TYPE", p.num("SetType", 0))
				.set("REG_DATE", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()));
		for (String f : new String[] { "COMM_ID", "MSG_KEY", "OPPENENT", "ITEM_TYPE", "BANK", "ACCOUNT", "DEPOSITOR" })
			r.set(f, blank(p.str(f)) ? "" : p.str(f));
		state.insert("point", r);
	}

	/** The sum of the member's point rows of kind (of mentor group commId when given). */
	private int points(String userId, String kind, String commId) {
		int sum = 0;
		for (Row r : state.where("point", "USERID", userId))
			if (kind.equals(r.str("KIND")) && (commId == null || commId.equals(r.str("COMM_ID"))))
				sum += r.num("POINT", 0);
		return sum;
	}

	/** SetType 11 asks for the reply alarms of post UNIQ_KEY, 10 stops them (table reply_alarm: USERID, UNIQ_KEY, STOP). */
	public Xml setStopReplyAlarm(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		int setType = p.num("SetType", 0);
		if (setType != 10 && setType != 11)
			return result(false, "");
		Row r = replyAlarm(member.str("USERID"), p.str("UNIQ_KEY"));
		if (r == null)
			r = state.insert("reply_alarm", new Row().set("USERID", member.str("USERID")).set("UNIQ_KEY", p.str("UNIQ_KEY")));
		r.set("STOP", setType == 10 ? 1 : 0).set("SERVICE", p.str("SERVICE")).set("COMM_ID", p.str("COMM_ID"));
		return result(true, "").put("SetType", setType);
	}

	/** SetType 0: the member gets the post's reply alarms, 1: stopped, 2: no such post. */
	public Xml GetStopReplyAlarm(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		boolean found = false;
		for (String[] table : POST_TABLES)
			found |= state.find(table[0], "UNIQ_KEY", p.str("UNIQ_KEY")) != null;
		Row r = replyAlarm(member.str("USERID"), p.str("UNIQ_KEY"));
		return result(true, "").put("SetType", !found ? 2 : r != null && r.num("STOP", 0) == 1 ? 1 : 0);
	}

	private Row replyAlarm(String userId, String uniqKey) {
		for (Row r : state.where("reply_alarm", "UNIQ_KEY", uniqKey))
			if (userId.equals(r.str("USERID")))
				return r;
		return null;
	}

	/** The company COMPANY_ID (seed company rows); MsgCode 1 for a member company (AUTH 1: its Q&A board and chat are open). */
	public Xml GetUnivItem(Params p) {
		Row company = state.find("company", "COMPANY_ID", p.str("COMPANY_ID"));
		if (company == null)
			return result(false, "업체 정보를 찾을 수 없습니다.");
		return result(true, "", company.num("AUTH", 0)).putAll(company, "COMPANY_ID", "COMPANY_NAME").put("LINK_COUNT", company.num("LINK_COUNT", 0))
				.putAll(company, "HOMEPAGE", "INTRO", "LATITUDE", "LONGITUDE");
	}

	/** ITEM_COUNT: the events running today; MsgCode: the company board (blog) posts of today. */
	public Xml GetNewEventCount(Params p) {
		if (requestor(p) == null)
			return result(false, NOT_MEMBER);
		String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
		int events = 0, posts = 0;
		for (Row e : state.table("event"))
			if (!blank(e.str("START_DATE")) && !blank(e.str("END_DATE")) && e.str("START_DATE").substring(0, 8).compareTo(today) <= 0
					&& e.str("END_DATE").substring(0, 8).compareTo(today) >= 0)
				events++;
		for (Row r : state.table("univ_board"))
			if (isPost(r) && r.str("REGDATE") != null && r.str("REGDATE").startsWith(today))
				posts++;
		return result(true, "", posts).put("ITEM_COUNT", events);
	}

	private Xml timelinePage(List<Row> rows, int page) {
		List<Xml> items = new ArrayList<Xml>();
		int from = Math.max(page - 1, 0) * TIMELINE_PAGE;
		for (int i = from; i < rows.size() && i < from + TIMELINE_PAGE; i++)
			items.add(new Xml().putAll(rows.get(i), TIMELINE_FIELDS));
		return result(true, "").list("Items", "TimeLineItem", items).put("TotalCount", rows.size());
	}

	/** The posts (not replies) of the post tables the list type asks for, newest first, as TimeLineItem rows. */
	private List<Row> timeline(int listType, String region, boolean photos) {
		List<Row> found = new ArrayList<Row>();
		for (String[] table : POST_TABLES)
			for (Row r : state.table(table[0])) {
				if (!isPost(r) || (photos && blank(r.str("PHOTO_FILENAME"))))
					continue;
				Row item = timelineItem(table[0], table[1], r);
				int kind = kind(item);
				if (listType < 0 ? kind != -listType : listType > 0 ? kind == 0 || (listType & (1 << (kind - 1))) == 0 : false)
					continue;
				if (listType == 0 && !blank(region) && (item.str("SCREEN") == null || !item.str("SCREEN").startsWith(region)))
					continue;
				if (photos)
					item.set("TITLE", r.str("PHOTO_FILENAME"));
				found.add(item);
			}
		found.sort((a, b) -> {
			int c = b.str("REGDATE").compareTo(a.str("REGDATE"));
			return c != 0 ? c : Long.compare(key(b.str("UNIQ_KEY")), key(a.str("UNIQ_KEY")));
		});
		return found;
	}

	private Row timelineItem(String table, String service, Row r) {
		Row item = new Row();
		for (String f : TIMELINE_FIELDS)
			item.set(f, r.str(f));
		if (blank(item.str("SERVICE")))
			item.set("SERVICE", service);
		if (blank(item.str("CATEGORY")))
			item.set("CATEGORY", "0");
		if (service.equals("3") && blank(item.str("COMM_ID")))
			item.set("COMM_ID", r.str("COMPANY_ID"));
		for (String f : new String[] { "SECRET", "AUTH", "RECOMMEND_COUNT", "REPORT_COUNT" })
			item.set(f, r.num(f, 0));
		item.set("USED_PHOTO", blank(r.str("PHOTO_FILENAME")) ? r.num("USED_PHOTO", 0) : 1);
		int replies = 0;
		for (Row reply : state.where(table, "REF_KEY", r.str("UNIQ_KEY")))
			if (!isPost(reply))
				replies++;
		item.set("REPLY_COUNT", replies);
		item.set("VIEWCOUNT", blank(r.str("VIEWCOUNT")) ? "0" : r.str("VIEWCOUNT"));
		if (kind(item) == 3 && blank(item.str("POINT")))
			item.set("POINT", blank(r.str("SCREEN")) ? "" : r.str("SCREEN"));
		item.set("REGDATE", r.str("REGDATE") == null ? "" : r.str("REGDATE"));
		if (blank(item.str("CAPTION"))) {
			Row cafe = service.equals("0") ? state.find("cafe", "CAFE_ID", item.str("COMM_ID")) : null;
			item.set("CAPTION", cafe != null && !blank(cafe.str("CAFE_NAME")) ? cafe.str("CAFE_NAME") : KIND_CAPTION[kind(item)]);
		}
		return item;
	}

	/** 1 공식카페, 2 일반카페, 3 멘토카페, 4 업체게시판, 5 수다방, 6 수다TALK; 0 none of them. */
	private static int kind(Row item) {
		String service = item.str("SERVICE"), category = item.str("CATEGORY");
		if (service.equals("1"))
			return 6;
		if (service.equals("3"))
			return 4;
		if (service.equals("0"))
			return category.equals("0") ? 1 : category.equals("1") ? 2 : category.equals("2") ? 3 : category.equals("3") ? 5 : 0;
		return 0;
	}

	/** A post, not a reply: no REF_KEY other than its own key, and no reply level. */
	static boolean isPost(Row r) {
		String ref = r.str("REF_KEY");
		return (blank(ref) || ref.equals("0") || ref.equals(r.str("UNIQ_KEY"))) && r.num("R_LEVEL", 0) <= 0;
	}

	/** The newest visible notice as a timeline row (CONTENTS empty when there is none: the app then says so). */
	private Row noticeRow() {
		Row latest = null;
		for (Row r : state.table("notice"))
			if (r.num("VISIBLE", 1) != 0 && (latest == null || r.num("UNIQ_KEY", 0) > latest.num("UNIQ_KEY", 0)))
				latest = r;
		Row item = new Row().set("SERVICE", "4").set("CATEGORY", "0").set("UNIQ_KEY", latest == null ? "0" : latest.str("UNIQ_KEY"))
				.set("CONTENTS", latest == null ? "" : latest.str("TITLE")).set("REGDATE", latest == null ? "" : latest.str("REG_DATE"));
		for (String f : new String[] { "SECRET", "AUTH", "USED_PHOTO", "REPLY_COUNT", "RECOMMEND_COUNT", "REPORT_COUNT" })
			item.set(f, 0);
		return item;
	}

	/** The member's D-day (epoch ms, kept in the profile's UNIVERSITY field by the profile screen); "" when none. */
	private String dday(Row member) {
		String dday = member.str("UNIVERSITY");
		if (blank(dday)) {
			Row profile = state.find("profile", "USERID", member.str("USERID"));
			dday = profile == null ? null : profile.str("UNIVERSITY");
		}
		return blank(dday) || !dday.trim().matches("-?\\d+") ? "" : dday.trim();
	}

	/** The member's alarms (see alarms) not read yet (ACTION_TYPE 2 is read). */
	private int unreadAlarms(String userId) {
		int count = 0;
		for (Row alarm : alarms(userId))
			if (alarm.num("ACTION_TYPE", 0) != 2)
				count++;
		return count;
	}

	/** One page of the member's alarms (see alarms), 20 a page, newest first. */
	public Xml getAlarmItems(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		List<Row> alarms = alarms(member.str("USERID"));
		List<Xml> items = new ArrayList<Xml>();
		int from = Math.max(p.num("PageIndex", 1) - 1, 0) * ALARM_PAGE;
		for (int i = from; i < alarms.size() && i < from + ALARM_PAGE; i++)
			items.add(new Xml().putAll(alarms.get(i)));
		return result(true, "").list("Items", "AlarmItem", items).put("TotalCount", alarms.size());
	}

	/** Marks the alarm IDX read. */
	public Xml readAlarm(Params p) {
		return markRead(p, false);
	}

	/** Marks the alarm IDX read, with every alarm of the member about the same post (REF_KEY). */
	public Xml readAlarmAll(Params p) {
		return markRead(p, true);
	}

	/** The member's scraps (table scrap: USER_ID, UNIQ_KEY), newest scrap first, as TimeLineItem rows, 20 a page. */
	public Xml getScrapList(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		List<Row> scraps = state.where("scrap", "USER_ID", member.str("USERID"));
		List<Row> rows = new ArrayList<Row>();
		for (int i = scraps.size() - 1; i >= 0; i--)
			for (String[] table : POST_TABLES) {
				Row post = state.find(table[0], "UNIQ_KEY", scraps.get(i).str("UNIQ_KEY"));
				if (post != null)
					rows.add(timelineItem(table[0], table[1], post));
			}
		List<Xml> items = new ArrayList<Xml>();
		int from = Math.max(p.num("PageIndex", 1) - 1, 0) * ALARM_PAGE;
		for (int i = from; i < rows.size() && i < from + ALARM_PAGE; i++)
			items.add(new Xml().putAll(rows.get(i), TIMELINE_FIELDS));
		return result(true, "").list("Items", "TimeLineItem", items).put("TotalCount", rows.size());
	}

	private Xml markRead(Params p, boolean sameRef) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		String userId = member.str("USERID");
		List<Row> alarms = alarms(userId);
		Row alarm = null;
		for (Row a : alarms)
			if (a.str("IDX").equals(String.valueOf(p.num("IDX", -1))))
				alarm = a;
		if (alarm == null)
			return result(false, "알림이 없습니다.");
		for (Row a : alarms)
			if (a == alarm || (sameRef && !blank(alarm.str("REF_KEY")) && alarm.str("REF_KEY").equals(a.str("REF_KEY")))) {
				boolean marked = false;
				for (Row mark : state.where("alarm_read", "IDX", a.str("IDX")))
					marked |= userId.equals(mark.str("USERID"));
				if (!marked)
					state.insert("alarm_read", new Row().set("USERID", userId).set("IDX", a.str("IDX")));
			}
		return result(true, "");
	}

	/**
	 * The member's alarms (AlarmItem rows), made at request time from what other members did: a
	 * reply to the member's post on a cafe board, the talk board or a company board (ALARM_TYPE 0, 14,
	 * 20), a reply after the member's own reply there (1, 15, 21), an echo that reached the member
	 * (16), a reply to the member's echo (17), and each visible notice (27, always read). IDX is the reply's key (the notice's for 27); REF_KEY
	 * the post's. ACTION_TYPE is 2 once read (alarm_read: USERID, IDX). Newest first.
	 */
	List<Row> alarms(String userId) {
		List<Row> alarms = new ArrayList<Row>();
		String[][] boards = { { "cafe_board", "0", "0", "1" }, { "talk", "1", "14", "15" }, { "univ_board", "3", "20", "21" } };
		for (String[] board : boards)
			for (Row reply : state.table(board[0])) {
				Row post = isPost(reply) || userId.equals(reply.str("USER_ID")) ? null : state.find(board[0], "UNIQ_KEY", reply.str("REF_KEY"));
				if (post == null || post == reply)
					continue;
				if (userId.equals(post.str("USER_ID")))
					alarms.add(alarm(Integer.parseInt(board[2]), board[0], board[1], post, reply, userId));
				else
					for (Row mine : state.where(board[0], "REF_KEY", post.str("UNIQ_KEY")))
						if (userId.equals(mine.str("USER_ID")) && !isPost(mine) && key(mine.str("UNIQ_KEY")) < key(reply.str("UNIQ_KEY"))) {
							alarms.add(alarm(Integer.parseInt(board[3]), board[0], board[1], post, reply, userId));
							break;
						}
			}
		for (Row reply : state.table("echo_reply")) {
			Row echo = userId.equals(reply.str("USER_ID")) ? null : state.find("echo", "UNIQ_KEY", reply.str("REF_KEY"));
			if (echo != null && userId.equals(echo.str("USER_ID")))
				alarms.add(alarm(17, "echo", "2", echo, reply, userId).set("UNIQ_KEY", echo.str("UNIQ_KEY")));
		}
		for (Row recv : state.where("echo_recv", "USER_ID", userId)) {
			Row echo = state.find("echo", "UNIQ_KEY", recv.str("UNIQ_KEY"));
			if (echo != null && !userId.equals(echo.str("USER_ID")))
				alarms.add(alarm(16, "echo", "2", echo, echo, userId).set("REF_KEY", echo.str("UNIQ_KEY"))
						.set("REGDATE", blank(recv.str("SCREEN")) ? echo.str("REGDATE") : recv.str("SCREEN")));
		}
		for (Row notice : state.table("notice"))
			if (notice.num("VISIBLE", 1) != 0)
				alarms.add(new Row().set("IDX", notice.str("UNIQ_KEY")).set("SERVICE", "4").set("CATEGORY", "0").set("COMM_ID", "")
						.set("CLASS", "").set("SECRET", 0).set("AUTH", 0).set("UNIQ_KEY", notice.str("UNIQ_KEY")).set("REF_KEY", "")
						.set("SCREEN", "").set("USER_ID", "").set("USER_NAME", "").set("REGDATE", notice.str("REG_DATE"))
						.set("TITLE", notice.str("TITLE")).set("CONTENTS", notice.str("TITLE")).set("ALARM_TYPE", 27)
						.set("SEND_ID", "").set("RECV_ID", userId).set("ACTION_TYPE", 2));
		for (Row alarm : alarms)
			for (Row mark : state.where("alarm_read", "IDX", alarm.str("IDX")))
				if (userId.equals(mark.str("USERID")))
					alarm.set("ACTION_TYPE", 2);
		alarms.sort((a, b) -> {
			int c = String.valueOf(b.str("REGDATE")).compareTo(String.valueOf(a.str("REGDATE")));
			return c != 0 ? c : Long.compare(key(b.str("IDX")), key(a.str("IDX")));
		});
		return alarms;
	}

	/** An alarm about reply on post: TITLE is the cafe's or company's name (the post's title on the talk board). */
	private Row alarm(int type, String table, String service, Row post, Row reply, String userId) {
		String title = post.str("TITLE");
		Row cafe = table.equals("cafe_board") ? state.find("cafe", "CAFE_ID", post.str("COMM_ID")) : null;
		Row company = table.equals("univ_board") ? state.find("company", "COMPANY_ID", blank(post.str("COMM_ID")) ? post.str("COMPANY_ID") : post.str("COMM_ID")) : null;
		if (cafe != null && !blank(cafe.str("CAFE_NAME")))
			title = cafe.str("CAFE_NAME");
		else if (company != null && !blank(company.str("COMPANY_NAME")))
			title = company.str("COMPANY_NAME");
		else if (blank(title))
			title = blank(post.str("CONTENTS")) ? "" : post.str("CONTENTS").length() > 20 ? post.str("CONTENTS").substring(0, 20) : post.str("CONTENTS");
		return new Row().set("IDX", key(reply.str("UNIQ_KEY"))).set("SERVICE", blank(post.str("SERVICE")) ? service : post.str("SERVICE"))
				.set("CATEGORY", blank(post.str("CATEGORY")) ? "0" : post.str("CATEGORY"))
				.set("COMM_ID", blank(post.str("COMM_ID")) ? (blank(post.str("COMPANY_ID")) ? "" : post.str("COMPANY_ID")) : post.str("COMM_ID"))
				.set("CLASS", blank(post.str("CLASS")) ? "" : post.str("CLASS")).set("SECRET", post.num("SECRET", 0)).set("AUTH", post.num("AUTH", 0))
				.set("UNIQ_KEY", reply.str("UNIQ_KEY")).set("REF_KEY", post.str("UNIQ_KEY")).set("SCREEN", "")
				.set("USER_ID", reply.str("USER_ID")).set("USER_NAME", blank(reply.str("USER_NAME")) ? "" : reply.str("USER_NAME"))
				.set("REGDATE", blank(reply.str("REGDATE")) ? "" : reply.str("REGDATE")).set("TITLE", title)
				.set("CONTENTS", blank(reply.str("CONTENTS")) ? "" : reply.str("CONTENTS")).set("ALARM_TYPE", type)
				.set("SEND_ID", reply.str("USER_ID")).set("RECV_ID", userId).set("ACTION_TYPE", 0);
	}

	static boolean blank(String s) {
		return s == null || s.trim().isEmpty() || s.trim().equals("null");
	}

	private static long key(String s) {
		try {
			return Long.parseLong(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}
