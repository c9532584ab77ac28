/*
 * Stand-in for the app's backend server (no such server is reachable): univ_info.asmx — companies, company boards, events and tips.
 * Companies, tips and events are seed rows (kinds "company", "tip", "event"); company Q&A posts and
 * their replies are rows of kind "univ_board" (replies carry REF_KEY, replies to a reply R_LEVEL 1
 * and REPLY_KEY); favourites are rows of kind "favorite_company" (USER_ID, COMPANY_ID); who
 * recommended or reported what, rows of kind "univ_recommend".
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class UnivService extends SoapService {
	static final int PAGE_SIZE = 20;
	/** How far (km) the nearby companies map looks around its centre. */
	static final double AROUND_KM = 20;
	private static final String NOT_MEMBER = "회원 정보가 일치하지 않습니다.";
	private static final String[] BOARD_FIELDS = { "SERVICE", "CATEGORY", "COMM_ID", "CLASS", "SECRET", "AUTH", "UNIQ_KEY",
			"REF_KEY", "SCREEN", "USER_ID", "USER_NAME", "REGDATE", "TITLE", "CONTENTS", "USED_PHOTO", "REGPOSITION_X",
			"REGPOSITION_Y", "PHOTO_FILENAME", "FILESERVER", "SERVER_FOLDER", "REPLY_KEY", "R_LEVEL" };
	private static final String[] BOARD_NUMBERS = { "SECRET", "AUTH", "USED_PHOTO", "RECOMMEND_COUNT", "REPORT_COUNT", "VIEWCOUNT", "R_LEVEL" };
	private static final String[] COMPANY_NUMBERS = { "STAFF_COUNT", "COUNSEL_TYPE", "LINK_COUNT", "PIC_TYPE", "C_TYPE" };

	public UnivService(State state) {
		super(state);
	}

	// ----- companies -----

	/** Companies of one type (year_type), region ("" all), name part and counselling, nearest first. */
	public Xml GetUnivList(Params p) {
		List<Row> found = new ArrayList<Row>();
		for (Row c : state.table("company"))
			if (c.num("C_TYPE", -1) == p.num("year_type", 0) && (text(p, "region").isEmpty() || text(p, "region").equals(c.str("REGION")))
					&& c.str("COMPANY_NAME").contains(text(p, "company_name"))
					&& (p.num("counselType", 0) == 0 || c.num("COUNSEL_TYPE", 0) != 0))
				found.add(c);
		return companyPage(found, p);
	}

	/** The same list as GetUnivList. */
	public Xml GetUnivList2(Params p) {
		return GetUnivList(p);
	}

	/** The requestor's favourite companies, nearest first. */
	public Xml GetFavComList(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		List<Row> found = new ArrayList<Row>();
		for (Row f : state.where("favorite_company", "USER_ID", member.str("USERID"))) {
			Row c = state.find("company", "COMPANY_ID", f.str("COMPANY_ID"));
			if (c != null)
				found.add(c);
		}
		return companyPage(found, p);
	}

	/** SetType 0 adds FAVORITE_USERID (a company id) to the requestor's favourites, 1 removes it. */
	public Xml setFavoriteCompany(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		String companyId = text(p, "FAVORITE_USERID");
		if (state.find("company", "COMPANY_ID", companyId) == null)
			return result(false, "업체 정보를 찾을 수 없습니다.");
		Row fav = null;
		for (Row f : state.where("favorite_company", "USER_ID", member.str("USERID")))
			if (companyId.equals(f.str("COMPANY_ID")))
				fav = f;
		if (p.num("SetType", 0) == 0) {
			if (fav != null)
				return result(false, "이미 관심업체로 등록되어 있습니다.");
			state.insert("favorite_company", new Row().set("USER_ID", member.str("USERID")).set("COMPANY_ID", companyId));
		} else {
			if (fav == null)
				return result(false, "관심업체로 등록되어 있지 않습니다.");
			state.table("favorite_company").remove(fav);
		}
		return result(true, "");
	}

	/**
	 * Companies within AROUND_KM of latitude/longitude, nearest first; year_type 0 is every type,
	 * otherwise the type year_type - 1 (the map sends its chosen type shifted by one).
	 */
	public Xml GetAroundCompanyList(Params p) {
		int type = p.num("year_type", 0) - 1;
		List<Row> found = new ArrayList<Row>();
		for (Row c : state.table("company"))
			if ((type < 0 || c.num("C_TYPE", -1) == type) && c.str("COMPANY_NAME").contains(text(p, "company_name"))
					&& distance(c, p) <= AROUND_KM)
				found.add(c);
		return companyPage(found, p);
	}

	public Xml GetCompanyInfo(Params p) {
		Row c = state.find("company", "COMPANY_ID", text(p, "COMPANY_ID"));
		if (c == null)
			return result(false, "업체 정보를 찾을 수 없습니다.");
		return result(true, "").put("COMPANY_ID", c.str("COMPANY_ID")).put("COMPANY_NAME", c.str("COMPANY_NAME"));
	}

	/** The company a member (USER_ID) speaks for, for a 1:1 counsel; Result false when none. */
	public Xml GetCompanyInfoBBS(Params p) {
		return counsel(companyOf(text(p, "USER_ID")));
	}

	/** A company (USER_ID holds its id) for a 1:1 counsel; Result false when it has no live counselling. */
	public Xml GetCompanyTalk(Params p) {
		Row c = state.find("company", "COMPANY_ID", text(p, "USER_ID"));
		return counsel(c != null && c.num("COUNSEL_TYPE", 0) != 0 ? c : null);
	}

	private static Xml counsel(Row c) {
		if (c == null)
			return result(false, "1:1 상담 대상이 아닙니다.");
		return result(true, "").put("COMPANY_ID", c.str("COMPANY_ID")).put("COMPANY_NAME", c.str("COMPANY_NAME"));
	}

	/** One more use of the company's link. */
	public Xml UpdateLinkCount(Params p) {
		if (requestor(p) == null)
			return result(false, NOT_MEMBER);
		Row c = state.find("company", "COMPANY_ID", text(p, "COMPANY_ID"));
		if (c == null)
			return result(false, "업체 정보를 찾을 수 없습니다.");
		c.set("LINK_COUNT", c.num("LINK_COUNT", 0) + 1);
		return result(true, "");
	}

	/** The company a member speaks for: the member's COMPANY_ID, or the company whose staff account it is. */
	Row companyOf(String userId) {
		Row member = state.find("member", "USERID", userId);
		if (member != null && member.str("COMPANY_ID") != null && !member.str("COMPANY_ID").isEmpty())
			return state.find("company", "COMPANY_ID", member.str("COMPANY_ID"));
		return userId == null || userId.isEmpty() ? null : state.find("company", "USER_ID", userId);
	}

	private Xml companyPage(List<Row> found, Params p) {
		found.sort(Comparator.comparingDouble(c -> distance(c, p)));
		List<Xml> items = new ArrayList<Xml>();
		for (Row c : page(found, p))
			items.add(companyXml(c));
		return result(true, "").put("TotalCount", found.size()).put("PageSize", PAGE_SIZE).put("PageIndex", pageIndex(p))
				.list("Items", "univItem", items);
	}

	static Xml companyXml(Row c) {
		Xml x = new Xml();
		for (String f : new String[] { "COMPANY_ID", "COMPANY_NAME", "ADDRESS", "STAFF_COUNT", "COUNSEL_TYPE", "AUTH", "HOMEPAGE",
				"LINK_COUNT", "PHONE", "LATITUDE", "LONGITUDE", "INTRO", "PIC_TYPE", "C_TYPE" })
			x.put(f, number(f, COMPANY_NUMBERS) ? String.valueOf(c.num(f, 0)) : c.get(f) == null ? "" : c.get(f));
		return x;
	}

	/** Kilometres from the request's latitude/longitude to a company; 0 when the request names no place. */
	static double distance(Row c, Params p) {
		try {
			return km(Double.parseDouble(p.str("latitude")), Double.parseDouble(p.str("longitude")),
					Double.parseDouble(c.str("LATITUDE")), Double.parseDouble(c.str("LONGITUDE")));
		} catch (RuntimeException e) {
			return 0;
		}
	}

	static double km(double lat1, double lng1, double lat2, double lng2) {
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	// ----- company Q&A board -----

	/**
	 * The posts of a company board (COMPANY_ID, CATEGORY, CLASS). searchType 0: newest, with
	 * searchTxt in the text or writer's name; 1: most recommended; 2: the requestor's posts and the
	 * posts they replied to; 5: the requestor's posts on any board that the company answered
	 * (SERVER_FOLDER then carries the company's name).
	 */
	public Xml getUnivBoardItems(Params p) {
		int type = p.num("searchType", 0);
		String me = text(p, "RequestorID");
		String search = text(p, "searchTxt");
		List<Row> found = new ArrayList<Row>();
		for (Row r : state.table("univ_board")) {
			if (!text(r, "REF_KEY").isEmpty())
				continue;
			if (type == 5) {
				if (me.equals(r.str("USER_ID")) && answered(r))
					found.add(r);
				continue;
			}
			if (!text(p, "COMPANY_ID").equals(r.str("COMM_ID")) || !text(p, "CATEGORY").equals(r.str("CATEGORY"))
					|| !text(p, "CLASS").equals(r.str("CLASS")))
				continue;
			if (type == 2 && !me.equals(r.str("USER_ID")) && !repliedBy(r, me))
				continue;
			if (type == 0 && !search.isEmpty() && !text(r, "CONTENTS").contains(search) && !text(r, "TITLE").contains(search)
					&& !text(r, "USER_NAME").contains(search))
				continue;
			found.add(r);
		}
		Comparator<Row> newest = Comparator.comparingInt((Row r) -> r.num("SEQ", 0)).reversed();
		found.sort(type == 1 ? Comparator.comparingInt((Row r) -> r.num("RECOMMEND_COUNT", 0)).reversed().thenComparing(newest) : newest);
		List<Xml> items = new ArrayList<Xml>();
		for (Row r : page(found, p)) {
			Xml x = boardXml(r);
			if (type == 5) {
				Row c = state.find("company", "COMPANY_ID", r.str("COMM_ID"));
				x = boardXml(r, c == null ? "" : c.str("COMPANY_NAME"));
			}
			items.add(x);
		}
		return result(true, "").put("TotalCount", found.size()).put("PageSize", PAGE_SIZE).list("Items", "UnivBoardItem", items);
	}

	public Xml getUnivBoardItem(Params p) {
		Row r = state.find("univ_board", "UNIQ_KEY", text(p, "UNIQ_KEY"));
		if (r == null)
			return result(false, "삭제된 글입니다.");
		return result(true, "").put("item", boardXml(r)).put("UNIQ_KEY", r.str("UNIQ_KEY"));
	}

	/**
	 * The replies to REF_KEY, oldest first, each reply followed by the replies to it. Reading the
	 * first page counts one view of the post.
	 */
	public Xml getUnivResBoardItems(Params p) {
		String ref = text(p, "REF_KEY");
		Row post = state.find("univ_board", "UNIQ_KEY", ref);
		if (post == null)
			return result(false, "삭제된 글입니다.");
		if (pageIndex(p) == 1)
			post.set("VIEWCOUNT", post.num("VIEWCOUNT", 0) + 1);
		List<Row> replies = replies(ref);
		List<Row> ordered = new ArrayList<Row>();
		for (Row r : replies)
			if (r.num("R_LEVEL", 0) != 1) {
				ordered.add(r);
				for (Row rr : replies)
					if (rr.num("R_LEVEL", 0) == 1 && r.str("UNIQ_KEY").equals(rr.str("REPLY_KEY")))
						ordered.add(rr);
			}
		List<Xml> items = new ArrayList<Xml>();
		for (Row r : page(ordered, p))
			items.add(boardXml(r));
		return result(true, "").put("TotalCount", ordered.size()).put("PageSize", PAGE_SIZE).list("Items", "UnivBoardItem", items);
	}

	/** SetType 0 writes a new post, 1 changes the requestor's own post. */
	public Xml setUnivBoardItem(Params p) {
		return write(p, false);
	}

	/** SetType 0 writes a reply to REF_KEY (R_LEVEL 1 with REPLY_KEY: a reply to that reply), 1 changes the requestor's own. */
	public Xml setUnivResBoardItem(Params p) {
		return write(p, true);
	}

	private Xml write(Params p, boolean reply) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		if (p.num("SetType", 0) == 1) {
			Row r = state.find("univ_board", "UNIQ_KEY", text(p, "UNIQ_KEY"));
			if (r == null)
				return result(false, "삭제된 글입니다.", 2);
			if (!member.str("USERID").equals(r.str("USER_ID")))
				return result(false, "본인이 작성한 글만 수정할 수 있습니다.", 2);
			for (String f : new String[] { "CONTENTS", "TITLE", "SECRET", "USED_PHOTO", "PHOTO_FILENAME", "FILESERVER", "SERVER_FOLDER" })
				r.set(f, text(p, f));
			return result(true, "");
		}
		if (reply) {
			if (state.find("univ_board", "UNIQ_KEY", text(p, "REF_KEY")) == null)
				return result(false, "원글이 삭제되어 댓글을 작성할 수 없습니다.", 2);
		} else if (state.find("company", "COMPANY_ID", text(p, "COMM_ID")) == null)
			return result(false, "업체 정보를 찾을 수 없습니다.", 2);
		Row r = new Row();
		for (String f : BOARD_FIELDS)
			r.set(f, text(p, f));
		if (!reply)
			r.set("REF_KEY", "").set("REPLY_KEY", "").set("R_LEVEL", 0);
		if (text(r, "UNIQ_KEY").isEmpty() || state.find("univ_board", "UNIQ_KEY", r.str("UNIQ_KEY")) != null)
			r.set("UNIQ_KEY", "U" + state.nextSeq());
		Row company = companyOf(member.str("USERID"));
		r.set("USER_ID", member.str("USERID")).set("USER_NAME", text(member, "NICKNAME"))
				.set("REGDATE", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()))
				.set("COMPANY_ID", company == null ? "" : company.str("COMPANY_ID"))
				.set("RECOMMEND_COUNT", 0).set("REPORT_COUNT", 0).set("VIEWCOUNT", 0).set("SEQ", state.nextSeq());
		state.insert("univ_board", r);
		return result(true, "");
	}

	/** Deletes the requestor's own post with its replies. */
	public Xml deleteUnivBoardItem(Params p) {
		return delete(p);
	}

	/** Deletes the requestor's own reply with the replies to it. */
	public Xml deleteUnivResBoardItem(Params p) {
		return delete(p);
	}

	private Xml delete(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		String key = text(p, "UNIQ_KEY");
		Row r = state.find("univ_board", "UNIQ_KEY", key);
		if (r == null)
			return result(false, "삭제된 글입니다.");
		if (!member.str("USERID").equals(r.str("USER_ID")))
			return result(false, "본인이 작성한 글만 삭제할 수 있습니다.");
		state.table("univ_board").removeIf(x -> key.equals(x.str("UNIQ_KEY")) || key.equals(x.str("REF_KEY")) || key.equals(x.str("REPLY_KEY")));
		return result(true, "").put("UNIQ_KEY", key);
	}

	/** SetType 0 recommends UNIQ_KEY, 1 reports it (BLOCK_REASON); once each per member, never one's own. */
	public Xml UpdateRecommend_Report(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		int type = p.num("SetType", 0);
		String key = text(p, "UNIQ_KEY");
		Row r = state.find("univ_board", "UNIQ_KEY", key);
		if (r == null)
			return result(false, "삭제된 글입니다.");
		String me = member.str("USERID");
		if (me.equals(r.str("USER_ID")))
			return result(false, type == 0 ? "본인이 작성한 글은 추천 할 수 없습니다." : "본인이 작성한 글은 신고 할 수 없습니다.");
		for (Row done : state.where("univ_recommend", "UNIQ_KEY", key))
			if (me.equals(done.str("USER_ID")) && done.num("TYPE", 0) == type)
				return result(false, type == 0 ? "이미 추천 하였습니다." : "이미 신고 하였습니다.");
		state.insert("univ_recommend", new Row().set("UNIQ_KEY", key).set("USER_ID", me).set("TYPE", type)
				.set("BLOCK_REASON", text(p, "BLOCK_REASON")));
		String field = type == 0 ? "RECOMMEND_COUNT" : "REPORT_COUNT";
		r.set(field, r.num(field, 0) + 1);
		return result(true, "");
	}

	private List<Row> replies(String ref) {
		List<Row> found = new ArrayList<Row>(state.where("univ_board", "REF_KEY", ref));
		found.sort(Comparator.comparingInt((Row r) -> r.num("SEQ", 0)));
		return found;
	}

	private boolean repliedBy(Row post, String userId) {
		for (Row r : state.where("univ_board", "REF_KEY", post.str("UNIQ_KEY")))
			if (userId.equals(r.str("USER_ID")))
				return true;
		return false;
	}

	/** Whether the company whose board holds the post replied to it. */
	private boolean answered(Row post) {
		for (Row r : state.where("univ_board", "REF_KEY", post.str("UNIQ_KEY")))
			if (post.str("COMM_ID").equals(r.str("COMPANY_ID")))
				return true;
		return false;
	}

	private Xml boardXml(Row r) {
		return boardXml(r, text(r, "SERVER_FOLDER"));
	}

	private Xml boardXml(Row r, String serverFolder) {
		Xml x = new Xml();
		for (String f : new String[] { "SERVICE", "CATEGORY", "COMM_ID", "CLASS", "SECRET", "AUTH", "UNIQ_KEY", "REF_KEY", "SCREEN",
				"USER_ID", "USER_NAME", "REGDATE", "TITLE", "CONTENTS", "USED_PHOTO", "REPLY_COUNT", "RECOMMEND_COUNT", "REPORT_COUNT",
				"REGPOSITION_X", "REGPOSITION_Y", "PHOTO_FILENAME", "FILESERVER", "SERVER_FOLDER", "COMPANY_ID", "VIEWCOUNT",
				"R_LEVEL", "REPLY_KEY" }) {
			if (f.equals("REPLY_COUNT"))
				x.put(f, state.where("univ_board", "REF_KEY", r.str("UNIQ_KEY")).size());
			else if (f.equals("SERVER_FOLDER"))
				x.put(f, serverFolder);
			else
				x.put(f, number(f, BOARD_NUMBERS) ? String.valueOf(r.num(f, 0)) : text(r, f));
		}
		return x;
	}

	// ----- tips and events -----

	/** Wedding tips with searchTxt in the title or text, newest first. */
	public Xml GetWeddingTipList(Params p) {
		String search = text(p, "searchTxt");
		List<Row> found = new ArrayList<Row>();
		for (Row t : state.table("tip"))
			if (text(t, "TITLE").contains(search) || text(t, "CONTENTS").contains(search))
				found.add(t);
		found.sort(Comparator.comparing((Row t) -> text(t, "REG_DATE")).reversed());
		List<Xml> items = new ArrayList<Xml>();
		for (Row t : page(found, p))
			items.add(new Xml().putAll(t, "IDX", "TITLE", "CONTENTS", "FILENAME", "REG_DATE", "FILENAME_C", "FILENAME_C2",
					"FILENAME_C3", "FILENAME_C4", "FILENAME_C5"));
		return result(true, "").put("TotalCount", found.size()).put("PageSize", PAGE_SIZE).put("PageIndex", pageIndex(p))
				.list("Items", "WeddingTip", items);
	}

	/**
	 * Company events with searchTxt in the title, text, company name, or the company's address or
	 * introduction (so a region or a trade finds them), newest first.
	 */
	public Xml GetWeddingEventList(Params p) {
		String search = text(p, "searchTxt");
		List<Row> found = new ArrayList<Row>();
		for (Row e : state.table("event")) {
			Row c = state.find("company", "COMPANY_ID", e.str("COMPANY_ID"));
			Row company = c == null ? new Row() : c;
			if (text(e, "TITLE").contains(search) || text(e, "CONTENTS").contains(search) || text(company, "COMPANY_NAME").contains(search)
					|| text(company, "ADDRESS").contains(search) || text(company, "INTRO").contains(search))
				found.add(e);
		}
		found.sort(Comparator.comparing((Row e) -> text(e, "REG_DATE")).reversed());
		List<Xml> items = new ArrayList<Xml>();
		for (Row e : page(found, p)) {
			Row c = state.find("company", "COMPANY_ID", e.str("COMPANY_ID"));
			items.add(new Xml().putAll(e, "IDX", "TITLE", "CONTENTS", "FILENAME", "FILENAME_C", "COMPANY_ID", "START_DATE", "END_DATE",
					"REG_DATE").put("COMPANY_NAME", c == null ? "" : c.str("COMPANY_NAME"))
					.putAll(e, "FILENAME_C2", "FILENAME_C3", "FILENAME_C4", "FILENAME_C5"));
		}
		return result(true, "").put("TotalCount", found.size()).put("PageSize", PAGE_SIZE).put("PageIndex", pageIndex(p))
				.list("Items", "WeddingEvent", items);
	}

	// ----- helpers -----

	static int pageIndex(Params p) {
		return Math.max(1, p.num("PageIndex", 1));
	}

	static List<Row> page(List<Row> rows, Params p) {
		int from = (pageIndex(p) - 1) * PAGE_SIZE;
		return from >= rows.size() ? new ArrayList<Row>() : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
	}

	/** A field as sent; "" for an absent or unset ("null") one. */
	static String text(Params p, String field) {
		String s = p.str(field);
		return s == null || s.equals("null") ? "" : s;
	}

	static String text(Row r, String field) {
		String s = r.get(field);
		return s == null || s.equals("null") ? "" : s;
	}

	private static boolean number(String field, String[] numbers) {
		for (String n : numbers)
			if (n.equals(field))
				return true;
		return false;
	}
}
