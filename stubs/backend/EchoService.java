/*
 * Stand-in for the app's backend server (no such server is reachable): echo_service.asmx — echoes and their replies.
 * An echo (rows of kind "echo", EchoItem fields plus TARGET_GENDER, CLOSING_CONDITIONS, CC_*) goes
 * to one member at a time: the nearest who has not had it yet (the latest joined among equals),
 * matching TARGET_GENDER (0 man, 1 woman, 2 anyone). Each arrival is a row of kind "echo_recv"
 * (UNIQ_KEY of the echo, USER_ID, SCREEN = arrival, STATE 0 waiting, 1 passed on, 2 replied).
 * The holder has two hours to reply or skip; either, or the two hours running out, sends it on
 * until a closing condition holds (bit 1: CC_DAYCOUNT days, 2: CC_TRANSCOUNT members reached,
 * 4: CC_REPLYCOUNT replies). Replies are rows of kind "echo_reply" (REF_KEY = the echo).
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EchoService extends SoapService {
	private static final long HOLD = 2 * 60 * 60 * 1000L;
	private static final String[] ITEM = { "SERVICE", "CATEGORY", "COMM_ID", "CLASS", "SECRET", "UNIQ_KEY", "REF_KEY", "USER_ID",
			"USER_NAME", "REGDATE", "TITLE", "CONTENTS", "USED_PHOTO", "REGPOSITION_X", "REGPOSITION_Y", "PHOTO_FILENAME",
			"FILESERVER", "SERVER_FOLDER" };
	private static final String[] CONDITIONS = { "TARGET_GENDER", "CLOSING_CONDITIONS", "CC_REPLYCOUNT", "CC_TRANSCOUNT", "CC_DAYCOUNT" };

	public EchoService(State state) {
		super(state);
	}

	private static long time(String stamp) {
		try {
			return new SimpleDateFormat("yyyyMMddHHmmss").parse(stamp).getTime();
		} catch (Exception e) {
			return 0;
		}
	}

	private static String text(Params p, String name) {
		String s = p.str(name);
		return s == null || s.equals("null") ? "" : s;
	}

	private List<Row> arrivals(String key) {
		return state.where("echo_recv", "UNIQ_KEY", key);
	}

	private Row arrival(String key, String userId) {
		for (Row r : arrivals(key))
			if (userId.equals(r.str("USER_ID")))
				return r;
		return null;
	}

	private boolean closed(Row echo) {
		int cond = echo.num("CLOSING_CONDITIONS", 1);
		if ((cond & 1) != 0 && System.currentTimeMillis() > time(echo.str("REGDATE")) + echo.num("CC_DAYCOUNT", 0) * 86400000L)
			return true;
		if ((cond & 2) != 0 && arrivals(echo.str("UNIQ_KEY")).size() >= echo.num("CC_TRANSCOUNT", 0))
			return true;
		return (cond & 4) != 0 && state.where("echo_reply", "REF_KEY", echo.str("UNIQ_KEY")).size() >= echo.num("CC_REPLYCOUNT", 0);
	}

	/** Hands the echo to the next member; nothing when it is closed or nobody is left. */
	private void passOn(Row echo) {
		if (closed(echo))
			return;
		String key = echo.str("UNIQ_KEY");
		double lat = WorldService.coord(echo.str("CUR_Y")), lng = WorldService.coord(echo.str("CUR_X"));
		int gender = echo.num("TARGET_GENDER", 2);
		Row next = null;
		double best = 0;
		List<Row> members = state.table("member");
		for (int i = members.size() - 1; i >= 0; i--) {
			Row m = members.get(i);
			if (m.str("USERID").equals(echo.str("USER_ID")) || arrival(key, m.str("USERID")) != null
					|| (gender != 2 && m.num("GENDER", -1) != gender))
				continue;
			double d = WorldService.km(lat, lng, WorldService.coord(m.str("LAST_POSITION_Y")), WorldService.coord(m.str("LAST_POSITION_X")));
			if (next == null || d < best) {
				next = m;
				best = d;
			}
		}
		if (next == null)
			return;
		state.insert("echo_recv", new Row().set("UNIQ_KEY", key).set("USER_ID", next.str("USERID"))
				.set("SCREEN", WorldService.now()).set("STATE", 0));
		if (!Double.isInfinite(best))
			echo.set("CUR_X", next.str("LAST_POSITION_X")).set("CUR_Y", next.str("LAST_POSITION_Y"));
	}

	/** Echoes whose holder let the two hours run out go on. */
	private void advance() {
		for (Row r : new ArrayList<Row>(state.table("echo_recv")))
			if (r.num("STATE", 0) == 0 && System.currentTimeMillis() - time(r.str("SCREEN")) >= HOLD) {
				r.set("STATE", 1);
				Row echo = state.find("echo", "UNIQ_KEY", r.str("UNIQ_KEY"));
				if (echo != null)
					passOn(echo);
			}
	}

	private int count(String key, int setType) {
		int n = 0;
		for (Row x : state.where("recommend", "UNIQ_KEY", key))
			if (x.num("SET_TYPE", 0) == setType)
				n++;
		return n;
	}

	/** An echo or a reply as EchoItem; for an echo, as the member userId sees it. */
	private Xml item(Row r, String userId) {
		Xml x = new Xml().putAll(r, ITEM).put("RECOMMEND_COUNT", count(r.str("UNIQ_KEY"), 0))
				.put("REPORT_COUNT", count(r.str("UNIQ_KEY"), 1)).put("SERVER_DATE", WorldService.now()).put("VIEWCOUNT", "0");
		if (!r.str("REF_KEY").isEmpty())
			return x.put("AUTH", 0).put("MSG_TYPE", 0).put("SCREEN", r.str("REGDATE")).put("REPLY_COUNT", 0).put("COUNT_TRAN", 0)
					.put("MOVE_LATITUDE", "0").put("MOVE_LONGITUDE", "0");
		String key = r.str("UNIQ_KEY");
		double lat0 = WorldService.coord(r.str("REGPOSITION_Y")), lng0 = WorldService.coord(r.str("REGPOSITION_X"));
		double lat = WorldService.coord(r.str("CUR_Y")), lng = WorldService.coord(r.str("CUR_X"));
		x.put("REPLY_COUNT", state.where("echo_reply", "REF_KEY", key).size()).put("COUNT_TRAN", arrivals(key).size())
				.put("MOVE_LATITUDE", String.valueOf(Double.isNaN(lat - lat0) ? 0 : lat - lat0))
				.put("MOVE_LONGITUDE", String.valueOf(Double.isNaN(lng - lng0) ? 0 : lng - lng0));
		Row got = arrival(key, userId);
		if (userId.equals(r.str("USER_ID")) || got == null)
			return x.put("AUTH", 0).put("MSG_TYPE", closed(r) ? 1 : 0).put("SCREEN", r.str("REGDATE"));
		int st = got.num("STATE", 0);
		return x.put("AUTH", st == 2 ? 2 : 1).put("MSG_TYPE", st == 0 ? 0 : 1).put("SCREEN", got.str("SCREEN"));
	}

	/** ListType 0: the echoes I sent; 1: those that reached me; newest first. */
	public Xml getMyEchoItems(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, WorldService.NOT_MEMBER);
		advance();
		String myId = me.str("USERID");
		List<Xml> items = new ArrayList<Xml>();
		if (p.num("ListType", 0) == 0) {
			List<Row> echoes = state.where("echo", "USER_ID", myId);
			for (int i = echoes.size() - 1; i >= 0; i--)
				items.add(item(echoes.get(i), myId));
		} else {
			List<Row> got = state.where("echo_recv", "USER_ID", myId);
			for (int i = got.size() - 1; i >= 0; i--) {
				Row echo = state.find("echo", "UNIQ_KEY", got.get(i).str("UNIQ_KEY"));
				if (echo != null)
					items.add(item(echo, myId));
			}
		}
		return result(true, "").list("Items", "EchoItem", items);
	}

	public Xml getEchoBoardItem(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, WorldService.NOT_MEMBER);
		advance();
		Row echo = state.find("echo", "UNIQ_KEY", p.str("UNIQ_KEY"));
		if (echo == null)
			return result(false, "삭제된 메아리입니다.");
		Xml x = result(true, "").put("item", item(echo, me.str("USERID"))).put("UNIQ_KEY", echo.str("UNIQ_KEY"));
		for (String f : CONDITIONS)
			x.put(f, echo.num(f, 0));
		return x;
	}

	/** The replies of REF_KEY, oldest first: for its sender and for members who replied to it (else MsgCode 1). */
	public Xml getEchoResBoardItems(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, WorldService.NOT_MEMBER);
		Row echo = state.find("echo", "UNIQ_KEY", p.str("REF_KEY"));
		if (echo == null)
			return result(false, "삭제된 메아리입니다.");
		Row got = arrival(echo.str("UNIQ_KEY"), me.str("USERID"));
		if (!me.str("USERID").equals(echo.str("USER_ID")) && (got == null || got.num("STATE", 0) != 2))
			return result(false, "댓글을 등록 하면 다른 댓글을 볼 수 있습니다.", 1);
		List<Row> replies = state.where("echo_reply", "REF_KEY", echo.str("UNIQ_KEY"));
		List<Xml> items = new ArrayList<Xml>();
		for (Row r : WorldService.page(replies, p.num("PageIndex", 1), WorldService.TALK_PAGE))
			items.add(item(r, me.str("USERID")));
		return result(true, "").put("TotalCount", replies.size()).put("PageSize", WorldService.TALK_PAGE)
				.list("Items", "EchoItem", items);
	}

	/** A new echo (its UNIQ_KEY as the app made it, once), sent on to its first member. */
	public Xml setEchoBoardItems(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, WorldService.NOT_MEMBER);
		String contents = text(p, "CONTENTS"), key = text(p, "UNIQ_KEY");
		if (contents.trim().isEmpty())
			return result(false, "내용을 입력 하여 주십시오.", 2);
		int days = p.num("CC_DAYCOUNT", 0);
		if (days < 1 || days > 30)
			return result(false, "일자는 30일 까지 입력 할 수 있습니다.", 2);
		if (key.isEmpty())
			key = String.valueOf(state.nextSeq());
		if (state.find("echo", "UNIQ_KEY", key) != null)
			return result(false, "이미 등록된 메아리입니다.", 2);
		Row echo = new Row().set("SERVICE", "1").set("CATEGORY", "1").set("COMM_ID", "").set("CLASS", "1").set("SECRET", 0)
				.set("UNIQ_KEY", key).set("REF_KEY", "").set("USER_ID", me.str("USERID")).set("USER_NAME", me.str("NICKNAME"))
				.set("REGDATE", WorldService.now()).set("TITLE", "").set("CONTENTS", contents).set("USED_PHOTO", p.num("USED_PHOTO", 0))
				.set("PHOTO_FILENAME", text(p, "PHOTO_FILENAME")).set("FILESERVER", "").set("SERVER_FOLDER", "")
				.set("REGPOSITION_X", text(p, "REGPOSITION_X")).set("REGPOSITION_Y", text(p, "REGPOSITION_Y"))
				.set("CUR_X", text(p, "REGPOSITION_X")).set("CUR_Y", text(p, "REGPOSITION_Y"));
		for (String f : CONDITIONS)
			echo.set(f, p.num(f, 0));
		state.insert("echo", echo);
		passOn(echo);
		return result(true, "").put("UNIQ_KEY", key);
	}

	/** A reply by the member holding the echo REF_KEY (within the two hours, once); it then goes on. SetType 1 changes one's own reply. */
	public Xml setEchoResBoardItems(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, WorldService.NOT_MEMBER);
		advance();
		String contents = text(p, "CONTENTS");
		if (contents.trim().isEmpty())
			return result(false, "내용을 입력 하여 주십시오.", 2);
		if (p.num("SetType", 0) == 1) {
			Row reply = state.find("echo_reply", "UNIQ_KEY", p.str("UNIQ_KEY"));
			if (reply == null || !me.str("USERID").equals(reply.str("USER_ID")))
				return result(false, "수정할 수 없는 글입니다.", 2);
			reply.set("CONTENTS", contents).set("USED_PHOTO", p.num("USED_PHOTO", 0)).set("PHOTO_FILENAME", text(p, "PHOTO_FILENAME"));
			return result(true, "");
		}
		Row echo = state.find("echo", "UNIQ_KEY", p.str("REF_KEY"));
		Row got = echo == null ? null : arrival(echo.str("UNIQ_KEY"), me.str("USERID"));
		if (got == null || got.num("STATE", 0) != 0)
			return result(false, "메아리는 2시간 내에 댓글을 달 거나 통과시킬 수 있으며 지금은 다른 누군가에게로 전달 되었습니다.", 2);
		String key = text(p, "UNIQ_KEY");
		if (key.isEmpty() || state.find("echo_reply", "UNIQ_KEY", key) != null)
			key = String.valueOf(state.nextSeq());
		state.insert("echo_reply", new Row().set("SERVICE", "1").set("CATEGORY", "1").set("COMM_ID", "").set("CLASS", "1")
				.set("SECRET", 0).set("UNIQ_KEY", key).set("REF_KEY", echo.str("UNIQ_KEY")).set("USER_ID", me.str("USERID"))
				.set("USER_NAME", me.str("NICKNAME")).set("REGDATE", WorldService.now()).set("TITLE", "").set("CONTENTS", contents)
				.set("USED_PHOTO", p.num("USED_PHOTO", 0)).set("PHOTO_FILENAME", text(p, "PHOTO_FILENAME")).set("FILESERVER", "")
				.set("SERVER_FOLDER", "").set("REGPOSITION_X", text(p, "REGPOSITION_X")).set("REGPOSITION_Y", text(p, "REGPOSITION_Y")));
		got.set("STATE", 2);
		passOn(echo);
		return result(true, "").put("UNIQ_KEY", key);
	}

	/** The holder lets the echo UNIQ_KEY go on without replying. */
	public Xml skipEchoReply(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, WorldService.NOT_MEMBER);
		advance();
		Row echo = state.find("echo", "UNIQ_KEY", p.str("UNIQ_KEY"));
		Row got = echo == null ? null : arrival(echo.str("UNIQ_KEY"), me.str("USERID"));
		if (got == null || got.num("STATE", 0) != 0)
			return result(false, "이미 다른 사람에게 전달된 메아리입니다.");
		got.set("STATE", 1);
		passOn(echo);
		return result(true, "");
	}

	/** SetType 0 recommends, 1 reports an echo or a reply; once each a member, never your own. */
	public Xml UpdateRecommend_Report(Params p) {
		Row row = state.find("echo", "UNIQ_KEY", p.str("UNIQ_KEY"));
		if (row == null)
			row = state.find("echo_reply", "UNIQ_KEY", p.str("UNIQ_KEY"));
		return WorldService.recommend(state, requestor(p), p, row);
	}
}
