/*
 * Stand-in for the app's backend server (no such server is reachable): CafeManager.asmx — cafes, mentor groups, their members and boards.
 * Cafes are rows of kind "cafe" (CAFE_ID, CAFE_TYPE 0 공식 / 1 일반 / 2 멘토, CAFE_JOINTYPE 0 free join / 1 by approval,
 * CAFE_NAME, CAFE_INTRO, CAFE_OWNERID, CAFE_OWNERNAME, CAFE_TAG, IMGFILE, CONNECTION_COUNT, SORT_ID, MENTOR_*, REG_DATE);
 * their boards "cafe_boardinfo" (CAFE_ID, BOARD_ID, BOARD_TYPE 0 공개 / 1 공개회원 / 2 비공개 / 3 비공개회원, BOARD_NAME,
 * BOARD_INDEX); their members "cafe_member" (CAFE_ID, USER_ID, USERNAME, MEMBER_TYPE 0 owner / 1 member, STATUS 1 joined /
 * 0 waiting for approval). Posts and replies of the cafes, mentor groups and 수다방 (CATEGORY 3, no COMM_ID) are rows of kind
 * "cafe_board" (cafeBoardItem fields; a post has REF_KEY "", a reply the post's key, R_LEVEL 1 and the reply's key in
 * REPLY_KEY for a reply to a reply; REPLY_COUNT, RECOMMEND_COUNT, REPORT_COUNT kept up to date). Recommends and reports are
 * rows of kind "recommend" (as world.asmx keeps them); scraps "scrap" (USER_ID who scrapped, UNIQ_KEY, SERVICE, CATEGORY,
 * COMM_ID, CLASS, REGDATE). Notices shown first in a cafe list come from seed rows "cafe_notice" (CAFE_TYPE, TITLE, URL).
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CafeService extends SoapService {
	static final int CAFE_PAGE = 60;
	static final int BOARD_PAGE = 20;
	static final int MEMBER_PAGE = 20;
	static final String NOT_MEMBER = "회원 정보가 일치하지 않습니다.";
	private static final String[] POST = { "SERVICE", "CATEGORY", "COMM_ID", "CLASS", "SECRET", "AUTH", "UNIQ_KEY", "REF_KEY",
			"SCREEN", "USER_ID", "USER_NAME", "REGDATE", "TITLE", "CONTENTS", "USED_PHOTO", "REPLY_COUNT", "RECOMMEND_COUNT",
			"REPORT_COUNT", "REGPOSITION_X", "REGPOSITION_Y", "PHOTO_FILENAME", "FILESERVER", "SERVER_FOLDER", "VIEWCOUNT",
			"R_LEVEL", "REPLY_KEY" };
	private static final String[] SENT = { "SERVICE", "CATEGORY", "COMM_ID", "CLASS", "SECRET", "AUTH", "UNIQ_KEY", "SCREEN",
			"USER_NAME", "TITLE", "CONTENTS", "USED_PHOTO", "REGPOSITION_X", "REGPOSITION_Y", "PHOTO_FILENAME", "FILESERVER",
			"SERVER_FOLDER" };
	/** The post tables a scrap may point at, with the SERVICE their rows stand for. */
	private static final String[][] POST_TABLES = { { "cafe_board", "0" }, { "talk", "1" }, { "univ_board", "3" } };

	public CafeService(State state) {
		super(state);
	}

	static String now() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}

	static String text(Params p, String field) {
		String s = p.str(field);
		return s == null || s.equals("null") ? "" : s;
	}

	static String text(Row r, String field) {
		String s = r.get(field);
		return s == null || s.equals("null") ? "" : s;
	}

	static <T> List<T> page(List<T> all, int pageIndex, int size) {
		int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * size);
		return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
	}

	// ---- cafes ----

	private Row cafe(String cafeId) {
		return state.find("cafe", "CAFE_ID", cafeId);
	}

	private Row membership(String cafeId, String userId) {
		for (Row m : state.where("cafe_member", "CAFE_ID", cafeId))
			if (userId.equals(m.str("USER_ID")))
				return m;
		return null;
	}

	private boolean isOwner(Row cafe, Row me) {
		return cafe != null && me != null && me.str("USERID").equals(cafe.str("CAFE_OWNERID"));
	}

	private boolean isJoined(Row cafe, String userId) {
		if (userId.equals(cafe.str("CAFE_OWNERID")))
			return true;
		Row m = membership(cafe.str("CAFE_ID"), userId);
		return m != null && m.num("STATUS", 0) == 1;
	}

	private List<Row> joined(String cafeId) {
		List<Row> found = new ArrayList<Row>();
		for (Row m : state.where("cafe_member", "CAFE_ID", cafeId))
			if (m.num("STATUS", 0) == 1)
				found.add(m);
		return found;
	}

	/** The cafe's posts (not replies), or those of one board (CLASS) when cls is not null. */
	private List<Row> posts(String cafeId, String cls) {
		List<Row> found = new ArrayList<Row>();
		for (Row r : state.where("cafe_board", "COMM_ID", cafeId))
			if (text(r, "REF_KEY").isEmpty() && (cls == null || cls.equals(r.str("CLASS"))))
				found.add(r);
		return found;
	}

	private static int today(List<Row> posts) {
		String today = now().substring(0, 8);
		int n = 0;
		for (Row r : posts)
			if (text(r, "REGDATE").startsWith(today))
				n++;
		return n;
	}

	/**
	 * CAFE_TYPE 0-2 lists the cafes of that type, 10-12 the ones of type 0-2 the member joined. searchType 0 ranking (most
	 * posts), 1 most members, 2 newest, 3 all by name, 4 recommended (SORT_ID); searchTxt, when given, must be in the name,
	 * tag or intro. A cafe_notice of the type comes first on page 1 (notify_title, notify_url).
	 */
	public Xml getCafeList(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String myId = me.str("USERID");
		int type = p.num("CAFE_TYPE", 0);
		boolean mine = type >= 10;
		if (mine)
			type -= 10;
		String txt = text(p, "searchTxt").trim().toLowerCase();
		int sort = p.num("searchType", 4);
		List<Row> found = new ArrayList<Row>();
		for (Row c : state.table("cafe")) {
			if (c.num("CAFE_TYPE", -1) != type || (mine && !isJoined(c, myId)))
				continue;
			if (!txt.isEmpty() && !(text(c, "CAFE_NAME") + " " + text(c, "CAFE_TAG") + " " + text(c, "CAFE_INTRO")).toLowerCase().contains(txt))
				continue;
			found.add(c);
		}
		Comparator<Row> newest = Comparator.comparingInt((Row c) -> -c.num("SEQ", 0));
		if (sort == 0)
			found.sort(Comparator.comparingInt((Row c) -> -posts(c.str("CAFE_ID"), null).size()).thenComparing(newest));
		else if (sort == 1)
			found.sort(Comparator.comparingInt((Row c) -> -joined(c.str("CAFE_ID")).size()).thenComparing(newest));
		else if (sort == 2)
			found.sort(Comparator.comparing((Row c) -> text(c, "REG_DATE")).reversed().thenComparing(newest));
		else if (sort == 3)
			found.sort(Comparator.comparing((Row c) -> text(c, "CAFE_NAME")));
		else
			found.sort(Comparator.comparingInt((Row c) -> c.num("SORT_ID", Integer.MAX_VALUE)).thenComparing(newest));
		List<Xml> items = new ArrayList<Xml>();
		for (Row c : page(found, p.num("PageIndex", 1), CAFE_PAGE)) {
			String id = c.str("CAFE_ID");
			Row m = membership(id, myId);
			String memberType = myId.equals(c.str("CAFE_OWNERID")) ? "0" : m == null ? "" : m.num("STATUS", 0) == 1 ? "1" : "2";
			items.add(new Xml().put("CAFE_ID", id).put("CAFE_NAME", text(c, "CAFE_NAME")).put("MEMBER_COUNT", joined(id).size())
					.put("CONTENTS_COUNT", today(posts(id, null))).put("IMGFILE", text(c, "IMGFILE")).put("MEMBER_TYPE", memberType));
		}
		Xml reply = result(true, "").put("TotalCount", found.size()).put("PageSize", CAFE_PAGE).list("Items", "CafeListItem", items);
		if (p.num("PageIndex", 1) <= 1 && !mine && txt.isEmpty())
			for (Row n : state.table("cafe_notice"))
				if (n.num("CAFE_TYPE", -1) == type)
					return reply.put("notify_title", text(n, "TITLE")).put("notify_url", text(n, "URL"));
		return reply;
	}

	/** A cafe with its boards (by BOARD_INDEX), member count, posts in all (CONTENTS_COUNT) and per board (c_b_content1-4). */
	public Xml getCafeInfo(Params p) {
		Row c = cafe(text(p, "CAFE_ID"));
		if (c == null)
			return result(false, "카페 정보가 없습니다.");
		String id = c.str("CAFE_ID");
		List<Row> boards = new ArrayList<Row>(state.where("cafe_boardinfo", "CAFE_ID", id));
		boards.sort(Comparator.comparingInt((Row b) -> b.num("BOARD_INDEX", 0)));
		List<Xml> items = new ArrayList<Xml>();
		for (Row b : boards)
			items.add(new Xml().putAll(b, "BOARD_TYPE", "BOARD_ID", "BOARD_NAME", "BOARD_INDEX"));
		Xml reply = result(true, "").put("CAFE_ID", id).put("CAFE_TYPE", c.num("CAFE_TYPE", 1))
				.put("CAFE_JOINTYPE", c.num("CAFE_JOINTYPE", 0)).put("CAFE_NAME", text(c, "CAFE_NAME"))
				.put("CAFE_INTRO", text(c, "CAFE_INTRO")).put("CAFE_OWNERID", text(c, "CAFE_OWNERID"))
				.put("CAFE_OWNERNAME", text(c, "CAFE_OWNERNAME")).put("CAFE_TAG", text(c, "CAFE_TAG"))
				.put("MEMBER_COUNT", joined(id).size()).put("CONNECTION_COUNT", c.num("CONNECTION_COUNT", 0))
				.put("IMGFILE", text(c, "IMGFILE")).put("SORT_ID", c.num("SORT_ID", 0))
				.put("CONTENTS_COUNT", posts(id, null).size()).list("Items", "cafeInfoBoadItem", items);
		for (int i = 1; i <= 4; i++)
			reply.put("c_b_content" + i, posts(id, String.valueOf(i)).size());
		return reply.put("MENTOR_MOTIVE", text(c, "MENTOR_MOTIVE"));
	}

	/**
	 * SetType 0: the member's own cafe (MsgCode 0 with CAFE_ID, 1 none); 2: the own mentor group (5 with CAFE_ID, 6 none);
	 * 1: membership of CAFE_ID (3 owner, 1 member, 2 waiting, 4 not a member); 3: membership of the mentor group CAFE_ID
	 * (8 owner or member, 10 waiting, 9 not a member). Result false when the cafe does not exist.
	 */
	public Xml CheckMyCafe(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String myId = me.str("USERID");
		int type = p.num("SetType", 0);
		if (type == 0 || type == 2) {
			int cafeType = type == 0 ? 1 : 2;
			for (Row c : state.table("cafe"))
				if (c.num("CAFE_TYPE", -1) == cafeType && myId.equals(c.str("CAFE_OWNERID")))
					return result(true, type == 0 ? "이미 개설하신 카페가 있습니다." : "이미 개설하신 멘토 별이 있습니다.", type == 0 ? 0 : 5)
							.put("CAFE_ID", c.str("CAFE_ID"));
			return result(true, type == 0 ? "개설하신 카페가 없습니다." : "개설하신 멘토 별이 없습니다.", type == 0 ? 1 : 6).put("CAFE_ID", "");
		}
		Row c = cafe(text(p, "CAFE_ID"));
		if (c == null)
			return result(false, "카페 정보가 없습니다.");
		String id = c.str("CAFE_ID");
		Row m = membership(id, myId);
		boolean owner = myId.equals(c.str("CAFE_OWNERID"));
		if (type == 3) {
			if (owner || (m != null && m.num("STATUS", 0) == 1))
				return result(true, "", 8).put("CAFE_ID", id);
			if (m != null)
				return result(true, "현재 멘토 별에 가입이 신청되어, 승인대기중입니다.", 10).put("CAFE_ID", id);
			return result(true, "가입하지 않은 멘토 별입니다.", 9).put("CAFE_ID", id);
		}
		if (owner)
			return result(true, "", 3).put("CAFE_ID", id);
		if (m == null)
			return result(true, "가입하지 않은 카페입니다.", 4).put("CAFE_ID", id);
		if (m.num("STATUS", 0) != 1)
			return result(true, "카페 가입 승인 대기중입니다.", 2).put("CAFE_ID", id);
		return result(true, "", 1).put("CAFE_ID", id);
	}

	/**
	 * SetType 0 makes a cafe, 2 a mentor group (the maker owns and joins it; one of each a member), 1 and 3 edit them (the
	 * owner), 4 hands the cafe over to the member named in CAFE_OWNERNAME.
	 */
	public Xml setCafe(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String myId = me.str("USERID");
		int type = p.num("SetType", 0);
		String id = text(p, "CAFE_ID"), name = text(p, "CAFE_NAME").trim();
		if (type == 4) {
			Row c = cafe(id);
			if (!isOwner(c, me))
				return result(false, "카페장만 관리자를 변경할 수 있습니다.");
			String heir = text(p, "CAFE_OWNERNAME");
			Row m = membership(id, heir);
			Row member = state.find("member", "USERID", heir);
			if (m == null || m.num("STATUS", 0) != 1 || member == null || heir.equals(myId))
				return result(false, "카페 회원에게만 관리자를 넘길 수 있습니다.");
			c.set("CAFE_OWNERID", heir).set("CAFE_OWNERNAME", member.str("NICKNAME"));
			m.set("MEMBER_TYPE", 0);
			Row old = membership(id, myId);
			if (old != null)
				old.set("MEMBER_TYPE", 1);
			return result(true, "").put("RegResult", true).put("REG_MSG", "");
		}
		if (name.isEmpty())
			return result(false, "카페이름을 입력 하여 주십시오").put("RegResult", false).put("REG_MSG", "카페이름을 입력 하여 주십시오");
		for (Row other : state.table("cafe"))
			if (name.equals(other.str("CAFE_NAME")) && !id.equals(other.str("CAFE_ID")))
				return result(false, "이미 사용중인 카페 이름입니다.").put("RegResult", false).put("REG_MSG", "이미 사용중인 카페 이름입니다.");
		Row c;
		if (type == 0 || type == 2) {
			int cafeType = type == 0 ? 1 : 2;
			for (Row other : state.table("cafe"))
				if (other.num("CAFE_TYPE", -1) == cafeType && myId.equals(other.str("CAFE_OWNERID")))
					return result(false, "이미 개설하신 카페가 있습니다.").put("RegResult", false).put("REG_MSG", "이미 개설하신 카페가 있습니다.");
			if (id.isEmpty() || cafe(id) != null)
				return result(false, "카페 정보가 올바르지 않습니다.").put("RegResult", false).put("REG_MSG", "");
			c = state.insert("cafe", new Row().set("CAFE_ID", id).set("CAFE_TYPE", cafeType).set("CAFE_OWNERID", myId)
					.set("CONNECTION_COUNT", 0).set("REG_DATE", now()).set("SEQ", state.nextSeq()));
			state.insert("cafe_member", new Row().set("CAFE_ID", id).set("USER_ID", myId).set("USERNAME", me.str("NICKNAME"))
					.set("MEMBER_TYPE", 0).set("STATUS", 1).set("REG_DATE", now()));
		} else {
			c = cafe(id);
			if (!isOwner(c, me))
				return result(false, "카페장만 수정할 수 있습니다.").put("RegResult", false).put("REG_MSG", "");
		}
		c.set("CAFE_NAME", name).set("CAFE_INTRO", text(p, "CAFE_INTRO")).set("CAFE_TAG", text(p, "CAFE_TAG"))
				.set("CAFE_JOINTYPE", p.num("CAFE_JOINTYPE", 0)).set("CAFE_OWNERNAME", me.str("NICKNAME"))
				.set("MENTOR_MOTIVE", text(p, "MENTOR_MOTIVE")).set("MENTOR_PART", text(p, "MENTOR_PART"))
				.set("MENTOR_STATUS", p.num("MENTOR_STATUS", 0));
		String img = text(p, "IMGFILE");
		c.set("IMGFILE", img.isEmpty() && c.num("CAFE_TYPE", 1) == 2 ? myId + "_1.jpg" : img);
		return result(true, "").put("RegResult", true).put("REG_MSG", "");
	}

	/** The owner deletes the cafe with its boards, members, posts and replies. */
	public Xml DeleteCafe(Params p) {
		Row me = requestor(p);
		Row c = cafe(text(p, "CAFE_ID"));
		if (!isOwner(c, me))
			return result(false, "카페장만 삭제할 수 있습니다.");
		String id = c.str("CAFE_ID");
		state.delete("cafe", "CAFE_ID", id);
		state.delete("cafe_boardinfo", "CAFE_ID", id);
		state.delete("cafe_member", "CAFE_ID", id);
		state.delete("cafe_board", "COMM_ID", id);
		return result(true, "");
	}

	/** The owner adds or changes a board (by BOARD_ID; a board in the same BOARD_INDEX is replaced). */
	public Xml setCafe_BOARD(Params p) {
		Row c = cafe(text(p, "CAFE_ID"));
		if (!isOwner(c, requestor(p)))
			return result(false, "카페장만 게시판을 설정할 수 있습니다.");
		String id = c.str("CAFE_ID"), boardId = text(p, "BOARD_ID");
		int index = p.num("BOARD_INDEX", 0);
		if (text(p, "BOARD_NAME").trim().isEmpty() || index < 1 || index > 4)
			return result(false, "게시판 이름을 입력 하여 주십시오.");
		state.table("cafe_boardinfo").removeIf(b -> id.equals(b.str("CAFE_ID")) && b.num("BOARD_INDEX", 0) == index && !boardId.equals(b.str("BOARD_ID")));
		Row board = null;
		for (Row b : state.where("cafe_boardinfo", "CAFE_ID", id))
			if (boardId.equals(b.str("BOARD_ID")))
				board = b;
		if (board == null)
			board = state.insert("cafe_boardinfo", new Row().set("CAFE_ID", id).set("BOARD_ID", boardId));
		board.set("BOARD_TYPE", p.num("BOARD_TYPE", 0)).set("BOARD_NAME", text(p, "BOARD_NAME")).set("BOARD_INDEX", index);
		return result(true, "");
	}

	/** The owner deletes a board and its posts. */
	public Xml DeleteBoard(Params p) {
		Row c = cafe(text(p, "CAFE_ID"));
		if (!isOwner(c, requestor(p)))
			return result(false, "카페장만 게시판을 삭제할 수 있습니다.");
		String id = c.str("CAFE_ID"), boardId = text(p, "BOARD_ID");
		Row board = null;
		for (Row b : state.where("cafe_boardinfo", "CAFE_ID", id))
			if (boardId.equals(b.str("BOARD_ID")))
				board = b;
		if (board == null)
			return result(false, "게시판이 없습니다.");
		String cls = board.str("BOARD_INDEX");
		state.table("cafe_boardinfo").remove(board);
		for (Row post : posts(id, cls))
			deletePost(post);
		return result(true, "");
	}

	/** One more visit of the cafe. */
	public Xml UpdateConnectionCount(Params p) {
		Row c = cafe(text(p, "CAFE_ID"));
		if (requestor(p) == null || c == null)
			return result(false, "카페 정보가 없습니다.");
		c.set("CONNECTION_COUNT", c.num("CONNECTION_COUNT", 0) + 1);
		return result(true, "");
	}

	// ---- members ----

	/** Joins the cafe at once (CAFE_JOINTYPE 0) or asks the owner to approve (1). */
	public Xml joinCafeMember(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		Row c = cafe(text(p, "CAFE_ID"));
		if (c == null)
			return result(false, "카페 정보가 없습니다.");
		String myId = me.str("USERID");
		Row m = membership(c.str("CAFE_ID"), myId);
		if (myId.equals(c.str("CAFE_OWNERID")) || (m != null && m.num("STATUS", 0) == 1))
			return result(false, "이미 가입한 카페입니다.");
		if (m != null)
			return result(false, "가입 승인 대기중입니다.");
		boolean free = c.num("CAFE_JOINTYPE", 0) == 0;
		state.insert("cafe_member", new Row().set("CAFE_ID", c.str("CAFE_ID")).set("USER_ID", myId)
				.set("USERNAME", me.str("NICKNAME")).set("MEMBER_TYPE", 1).set("STATUS", free ? 1 : 0).set("REG_DATE", now()));
		return result(true, free ? "카페에 가입 되었습니다." : "가입 신청이 완료 되었습니다.");
	}

	/** SetType 0: the member leaves (not the owner); 1: the owner puts BAN_USERID out. */
	public Xml DeleteCafeMember(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		Row c = cafe(text(p, "CAFE_ID"));
		if (c == null)
			return result(false, "카페 정보가 없습니다.");
		String userId;
		if (p.num("SetType", 0) == 1) {
			if (!isOwner(c, me))
				return result(false, "카페장만 강퇴할 수 있습니다.");
			userId = text(p, "BAN_USERID");
		} else
			userId = me.str("USERID");
		if (userId.equals(c.str("CAFE_OWNERID")))
			return result(false, "카페장은 탈퇴할 수 없습니다.");
		Row m = membership(c.str("CAFE_ID"), userId);
		if (m == null)
			return result(false, "가입한 회원이 아닙니다.");
		state.table("cafe_member").remove(m);
		return result(true, "");
	}

	/** The owner approves (SetType 0) or turns down (1) a member waiting to join. */
	public Xml AuthAdmissionMember(Params p) {
		Row c = cafe(text(p, "CAFE_ID"));
		if (!isOwner(c, requestor(p)))
			return result(false, "카페장만 승인할 수 있습니다.");
		Row m = membership(c.str("CAFE_ID"), text(p, "USER_ID"));
		if (m == null || m.num("STATUS", 0) == 1)
			return result(false, "가입 신청한 회원이 아닙니다.");
		if (p.num("SetType", 0) == 0)
			m.set("STATUS", 1);
		else
			state.table("cafe_member").remove(m);
		return result(true, "");
	}

	/** For the owner: SetType 0 the members (owner first), 1 those waiting for approval, a page at a time. */
	public Xml GetCafeMemberList(Params p) {
		Row c = cafe(text(p, "CAFE_ID"));
		if (!isOwner(c, requestor(p)))
			return result(false, "카페장만 회원을 관리할 수 있습니다.");
		int status = p.num("SetType", 0) == 1 ? 0 : 1, pageIndex = Math.max(1, p.num("PageIndex", 1));
		List<Row> found = new ArrayList<Row>();
		for (Row m : state.where("cafe_member", "CAFE_ID", c.str("CAFE_ID")))
			if (m.num("STATUS", 0) == status)
				found.add(m);
		found.sort(Comparator.comparingInt((Row m) -> m.num("MEMBER_TYPE", 1)));
		List<Xml> items = new ArrayList<Xml>();
		for (Row m : page(found, pageIndex, MEMBER_PAGE))
			items.add(new Xml().put("RequestorID", m.str("USER_ID")).put("SetType", status).put("CAFE_ID", m.str("CAFE_ID"))
					.put("MEMBER_TYPE", m.num("MEMBER_TYPE", 1)).put("USERNAME", text(m, "USERNAME")));
		return result(true, "").list("Items", "RequestJoinCafeMember", items).put("StartIndex", (pageIndex - 1) * MEMBER_PAGE)
				.put("PageIndex", pageIndex).put("TotalCount", found.size());
	}

	// ---- boards ----

	private Xml item(Row r) {
		Xml x = new Xml();
		for (String f : POST) {
			String v = text(r, f);
			if (v.isEmpty() && (f.endsWith("_COUNT") || f.equals("SECRET") || f.equals("AUTH") || f.equals("USED_PHOTO")
					|| f.equals("VIEWCOUNT") || f.equals("R_LEVEL")))
				v = "0";
			x.put(f, v);
		}
		return x;
	}

	private Xml boardPage(Xml reply, List<Row> found, int pageIndex) {
		List<Xml> items = new ArrayList<Xml>();
		for (Row r : page(found, pageIndex, BOARD_PAGE))
			items.add(item(r));
		return reply.put("TotalCount", found.size()).put("PageSize", BOARD_PAGE).list("Items", "cafeBoardItem", items);
	}

	/**
	 * The posts of a board: a cafe's board (CAFE_ID, CLASS) or a 수다방 (CATEGORY, CLASS); newest first. searchType 0 with
	 * searchTxt finds it in the text, 1 most recommended first, 2 the member's posts and those they replied to, 3 those
	 * written within 10 km of the member (Msg says where), 4 every cafe post by the member searchTxt, 5 those with photos.
	 */
	public Xml getCafeBoardItems(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String myId = me.str("USERID"), cafeId = text(p, "CAFE_ID"), category = text(p, "CATEGORY"), cls = text(p, "CLASS");
		String txt = text(p, "searchTxt").trim();
		int type = p.num("searchType", 0);
		String msg = "";
		double lat = WorldService.coord(text(me, "LAST_POSITION_Y")), lng = WorldService.coord(text(me, "LAST_POSITION_X"));
		if (type == 3)
			msg = Double.isNaN(lat + lng) ? "위치 정보가 없습니다." : "내 위치 10㎞ 이내의 글";
		List<Row> found = new ArrayList<Row>();
		for (Row r : state.table("cafe_board")) {
			if (!text(r, "REF_KEY").isEmpty())
				continue;
			if (type == 4) {
				if (!txt.equals(r.str("USER_ID")) || (r.num("SECRET", 0) == 1 && !myId.equals(txt)))
					continue;
			} else if (!cafeId.isEmpty() ? !cafeId.equals(r.str("COMM_ID")) || !cls.equals(r.str("CLASS"))
					: !text(r, "COMM_ID").isEmpty() || !category.equals(r.str("CATEGORY")) || !cls.equals(r.str("CLASS")))
				continue;
			if (type == 0 && !txt.isEmpty() && !(text(r, "TITLE") + " " + text(r, "CONTENTS")).contains(txt))
				continue;
			if (type == 2 && !myId.equals(r.str("USER_ID")) && !repliedBy(r, myId))
				continue;
			if (type == 3 && WorldService.km(lat, lng, WorldService.coord(text(r, "REGPOSITION_Y")),
					WorldService.coord(text(r, "REGPOSITION_X"))) > 10)
				continue;
			if (type == 5 && (r.num("USED_PHOTO", 0) != 1 || text(r, "PHOTO_FILENAME").isEmpty()))
				continue;
			found.add(r);
		}
		found.sort(Comparator.comparingInt((Row r) -> -r.num("SEQ", 0)));
		if (type == 1)
			found.sort(Comparator.comparingInt((Row r) -> -r.num("RECOMMEND_COUNT", 0)));
		return boardPage(result(true, msg), found, p.num("PageIndex", 1));
	}

	private boolean repliedBy(Row post, String userId) {
		for (Row r : state.where("cafe_board", "REF_KEY", post.str("UNIQ_KEY")))
			if (userId.equals(r.str("USER_ID")))
				return true;
		return false;
	}

	/** One post (UNIQ_KEY) as item. */
	public Xml getCafeBoardItem(Params p) {
		if (requestor(p) == null)
			return result(false, NOT_MEMBER);
		Row r = state.find("cafe_board", "UNIQ_KEY", text(p, "UNIQ_KEY"));
		if (r == null)
			return result(false, "삭제된 글입니다.");
		return result(true, "").put("item", item(r)).put("UNIQ_KEY", r.str("UNIQ_KEY"));
	}

	/** The replies of a post (REF_KEY), oldest first, each followed by its replies; page 1 counts a view of the post. */
	public Xml getCafeResBoardItems(Params p) {
		if (requestor(p) == null)
			return result(false, NOT_MEMBER);
		String ref = text(p, "REF_KEY");
		Row post = state.find("cafe_board", "UNIQ_KEY", ref);
		if (post != null && p.num("PageIndex", 1) <= 1)
			post.set("VIEWCOUNT", post.num("VIEWCOUNT", 0) + 1);
		List<Row> replies = new ArrayList<Row>(state.where("cafe_board", "REF_KEY", ref));
		replies.sort(Comparator.comparingInt((Row r) -> r.num("SEQ", 0)));
		List<Row> found = new ArrayList<Row>();
		for (Row r : replies)
			if (r.num("R_LEVEL", 0) == 0) {
				found.add(r);
				for (Row sub : replies)
					if (sub.num("R_LEVEL", 0) != 0 && r.str("UNIQ_KEY").equals(sub.str("REPLY_KEY")))
						found.add(sub);
			}
		for (Row r : replies)
			if (!found.contains(r))
				found.add(r);
		return boardPage(result(true, ""), found, p.num("PageIndex", 1));
	}

	/** Why the member may not write in the cafe board of row (COMM_ID, CLASS); null when they may. */
	private String refusal(Row me, String cafeId, String cls, boolean reply) {
		if (cafeId.isEmpty())
			return null;
		Row c = cafe(cafeId);
		if (c == null)
			return "카페 정보가 없습니다.";
		if (!isJoined(c, me.str("USERID")))
			return "카페 회원으로 가입한 이후에 글을 작성 하실 수 있습니다.";
		if (!reply && !isOwner(c, me))
			for (Row b : state.where("cafe_boardinfo", "CAFE_ID", cafeId))
				if (cls.equals(b.str("BOARD_INDEX")) && b.num("BOARD_TYPE", 0) >= 2)
					return "일반회원은 글쓰기가 제한 되어 있습니다.";
		return null;
	}

	/** SetType 0 (2: with a notice push) writes a post, 1 edits the member's own. */
	public Xml setCafeBoardItem(Params p) {
		return write(p, false);
	}

	/** SetType 0 writes a reply to REF_KEY (R_LEVEL 1 with REPLY_KEY: to a reply), 1 edits the member's own. */
	public Xml setCafeResBoardItem(Params p) {
		return write(p, true);
	}

	private Xml write(Params p, boolean reply) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		if (text(p, "CONTENTS").trim().isEmpty())
			return result(false, "내용을 입력 하여 주십시오.", 2);
		if (p.num("SetType", 0) == 1) {
			Row r = state.find("cafe_board", "UNIQ_KEY", text(p, "UNIQ_KEY"));
			if (r == null || !me.str("USERID").equals(r.str("USER_ID")))
				return result(false, "수정할 수 없는 글입니다.", 2);
			for (String f : new String[] { "SECRET", "SCREEN", "TITLE", "CONTENTS", "USED_PHOTO", "PHOTO_FILENAME" })
				r.set(f, text(p, f));
			return result(true, "");
		}
		String key = text(p, "UNIQ_KEY");
		if (key.isEmpty() || state.find("cafe_board", "UNIQ_KEY", key) != null)
			return result(false, "이미 등록된 글입니다.", 2);
		String cafeId = text(p, "COMM_ID"), cls = text(p, "CLASS");
		Row post = null;
		if (reply) {
			post = state.find("cafe_board", "UNIQ_KEY", text(p, "REF_KEY"));
			if (post == null)
				return result(false, "삭제된 글입니다.", 2);
			cafeId = text(post, "COMM_ID");
			cls = text(post, "CLASS");
		}
		String refusal = refusal(me, cafeId, cls, reply);
		if (refusal != null)
			return result(false, refusal, 2);
		Row r = new Row();
		for (String f : SENT)
			r.set(f, text(p, f));
		r.set("COMM_ID", cafeId).set("CLASS", cls).set("USER_ID", me.str("USERID")).set("REGDATE", now()).set("VIEWCOUNT", 0)
				.set("REPLY_COUNT", 0).set("RECOMMEND_COUNT", 0).set("REPORT_COUNT", 0).set("SEQ", state.nextSeq());
		if (text(r, "USER_NAME").isEmpty())
			r.set("USER_NAME", me.str("NICKNAME"));
		if (reply)
			r.set("SERVICE", text(post, "SERVICE")).set("CATEGORY", text(post, "CATEGORY")).set("REF_KEY", post.str("UNIQ_KEY"))
					.set("R_LEVEL", p.num("R_LEVEL", 0)).set("REPLY_KEY", p.num("R_LEVEL", 0) == 0 ? "" : text(p, "REPLY_KEY"));
		else
			r.set("REF_KEY", "").set("R_LEVEL", 0).set("REPLY_KEY", "");
		state.insert("cafe_board", r);
		if (post != null)
			post.set("REPLY_COUNT", state.where("cafe_board", "REF_KEY", post.str("UNIQ_KEY")).size());
		return result(true, "");
	}

	/** Whether the member may delete row: its writer or the owner of its cafe. */
	private boolean mayDelete(Row me, Row r) {
		return me != null && r != null && (me.str("USERID").equals(r.str("USER_ID")) || isOwner(cafe(text(r, "COMM_ID")), me));
	}

	private void deletePost(Row post) {
		String key = post.str("UNIQ_KEY");
		state.table("cafe_board").removeIf(r -> key.equals(r.str("UNIQ_KEY")) || key.equals(r.str("REF_KEY")));
		state.delete("recommend", "UNIQ_KEY", key);
	}

	/** The writer or the cafe owner deletes a post with its replies. */
	public Xml deleteCafeBoardItem(Params p) {
		Row me = requestor(p);
		Row r = state.find("cafe_board", "UNIQ_KEY", text(p, "UNIQ_KEY"));
		if (!mayDelete(me, r) || !text(r, "REF_KEY").isEmpty())
			return result(false, "삭제할 수 없는 글입니다.");
		deletePost(r);
		return result(true, "").put("UNIQ_KEY", r.str("UNIQ_KEY"));
	}

	/** The writer or the cafe owner deletes a reply with the replies to it. */
	public Xml deleteCafeResBoardItem(Params p) {
		Row me = requestor(p);
		Row r = state.find("cafe_board", "UNIQ_KEY", text(p, "UNIQ_KEY"));
		if (!mayDelete(me, r) || text(r, "REF_KEY").isEmpty())
			return result(false, "삭제할 수 없는 글입니다.");
		String key = r.str("UNIQ_KEY");
		state.table("cafe_board").removeIf(x -> key.equals(x.str("UNIQ_KEY")) || key.equals(x.str("REPLY_KEY")));
		state.delete("recommend", "UNIQ_KEY", key);
		Row post = state.find("cafe_board", "UNIQ_KEY", r.str("REF_KEY"));
		if (post != null)
			post.set("REPLY_COUNT", state.where("cafe_board", "REF_KEY", post.str("UNIQ_KEY")).size());
		return result(true, "").put("UNIQ_KEY", key);
	}

	/** SetType 0 recommends, 1 reports (BLOCK_REASON) a cafe post or reply; once each a member, never your own. */
	public Xml UpdateRecommend_Report(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		Row row = state.find("cafe_board", "UNIQ_KEY", text(p, "UNIQ_KEY"));
		if (row == null)
			return result(false, "삭제된 글입니다.");
		int type = p.num("SetType", 0);
		String what = type == 0 ? "추천" : "신고";
		if (me.str("USERID").equals(row.str("USER_ID")))
			return result(false, "본인이 작성한 글은 " + what + " 할 수 없습니다.");
		int count = 0;
		for (Row r : state.where("recommend", "UNIQ_KEY", row.str("UNIQ_KEY")))
			if (r.num("SET_TYPE", 0) == type) {
				if (me.str("USERID").equals(r.str("USER_ID")))
					return result(false, "이미 " + what + " 하였습니다.");
				count++;
			}
		state.insert("recommend", new Row().set("SERVICE", "0").set("CATEGORY", text(row, "CATEGORY"))
				.set("UNIQ_KEY", row.str("UNIQ_KEY")).set("USER_ID", me.str("USERID")).set("SET_TYPE", type)
				.set("BLOCK_USERID", row.str("USER_ID")).set("BLOCK_REASON", p.num("BLOCK_REASON", 0)).set("REGDATE", now()));
		row.set(type == 0 ? "RECOMMEND_COUNT" : "REPORT_COUNT", count + 1);
		return result(true, "");
	}

	/** SetType 0 adds a post or reply (a cafe, talk or company one) to the member's scraps, 1 takes it out. */
	public Xml setScrap(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String myId = me.str("USERID"), key = text(p, "UNIQ_KEY");
		Row mine = null;
		for (Row s : state.where("scrap", "USER_ID", myId))
			if (key.equals(s.str("UNIQ_KEY")))
				mine = s;
		if (p.num("SetType", 0) == 1) {
			if (mine == null)
				return result(false, "관심글이 아닙니다.");
			state.table("scrap").remove(mine);
			return result(true, "");
		}
		if (mine != null)
			return result(false, "이미 관심글로 등록된 글입니다.");
		for (String[] table : POST_TABLES) {
			Row r = state.find(table[0], "UNIQ_KEY", key);
			if (r != null) {
				state.insert("scrap", new Row().set("USER_ID", myId).set("UNIQ_KEY", key)
						.set("SERVICE", text(r, "SERVICE").isEmpty() ? table[1] : text(r, "SERVICE")).set("CATEGORY", text(r, "CATEGORY"))
						.set("COMM_ID", text(r, "COMM_ID")).set("CLASS", text(r, "CLASS")).set("REGDATE", now()));
				return result(true, "");
			}
		}
		return result(false, "삭제된 글입니다.");
	}

	// ---- new contents ----

	/** Whether posts were written today in the official cafes, the other cafes, the mentor groups and the 수다방. */
	public Xml GetCOMM_NewStatus(Params p) {
		boolean[] fresh = new boolean[4];
		String today = now().substring(0, 8);
		for (Row r : state.table("cafe_board")) {
			if (!text(r, "REF_KEY").isEmpty() || !text(r, "REGDATE").startsWith(today))
				continue;
			Row c = cafe(text(r, "COMM_ID"));
			int kind = c == null ? (text(r, "CATEGORY").equals("3") ? 3 : -1) : c.num("CAFE_TYPE", -1);
			if (kind >= 0 && kind < 4)
				fresh[kind] = true;
		}
		return result(true, "").put("isNewOfficialBoard", fresh[0]).put("isNewNomalBoard", fresh[1]).put("isNewMentor", fresh[2])
				.put("isNewBBS", fresh[3]);
	}

	/** Posts of the four 수다방 boards, today's and in all: INFO class 1, STUDY 2, EXP 3, WORRY 4. */
	public Xml GetBBSContentsCount(Params p) {
		if (requestor(p) == null)
			return result(false, NOT_MEMBER);
		String[] names = { "INFO", "STUDY", "EXP", "WORRY" };
		Xml reply = result(true, "");
		for (int i = 0; i < 4; i++) {
			List<Row> found = new ArrayList<Row>();
			for (Row r : state.where("cafe_board", "CLASS", String.valueOf(i + 1)))
				if (text(r, "COMM_ID").isEmpty() && "3".equals(r.str("CATEGORY")) && text(r, "REF_KEY").isEmpty())
					found.add(r);
			reply.put("BBS_" + names[i] + "_COUNT", today(found)).put("BBS_" + names[i] + "_ALL_COUNT", found.size());
		}
		return reply;
	}
}
