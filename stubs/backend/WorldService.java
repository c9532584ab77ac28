/*
 * Stand-in for the app's backend server (no such server is reachable): world.asmx — members, profiles, the talk board and its replies.
 * Talk posts and replies are rows of kind "talk" (talkBoardItem fields; a post has REF_KEY "", a
 * reply the post's key, R_LEVEL 1 and the comment's key in REPLY_KEY for a reply to a reply).
 * Recommends and reports are rows of kind "recommend" (SERVICE, CATEGORY, UNIQ_KEY, USER_ID,
 * SET_TYPE 0 recommend / 1 report, BLOCK_USERID, BLOCK_REASON); likes of a member "like_point"
 * (USER_ID, TARGET_ID); friends "favorite" (USER_ID, FAVORITE_USERID). A member's photo slots are the
 * member's IMG_IDX ("1,3", as the diary's profile saves them).
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class WorldService extends SoapService {
	static final int MEMBER_PAGE = 80;
	static final int TALK_PAGE = 20;
	static final String NOT_MEMBER = "회원 정보가 일치하지 않습니다.";
	private static final String[] TALK = { "SERVICE", "CATEGORY", "COMM_ID", "CLASS", "SECRET", "AUTH", "UNIQ_KEY", "REF_KEY",
			"SCREEN", "USER_ID", "USER_NAME", "REGDATE", "TITLE", "CONTENTS", "USED_PHOTO", "REGPOSITION_X", "REGPOSITION_Y",
			"PHOTO_FILENAME", "FILESERVER", "SERVER_FOLDER", "R_LEVEL", "REPLY_KEY" };
	private static final String[] PROFILE = { "INTRO", "ADDRESS", "INTEREST", "JOB", "UNIVERSITY", "HIGHSCHOOL", "MIDDLESCHOOL" };

	public WorldService(State state) {
		super(state);
	}

	static String now() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}

	/** A coordinate as sent; NaN when absent or not a number. */
	static double coord(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return Double.NaN;
		}
	}

	/** Kilometres between two points (haversine); infinite when a coordinate is missing. */
	static double km(double lat1, double lng1, double lat2, double lng2) {
		if (Double.isNaN(lat1 + lng1 + lat2 + lng2))
			return Double.POSITIVE_INFINITY;
		double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** One page (1-based) of rows. */
	static <T> List<T> page(List<T> all, int pageIndex, int size) {
		int from = Math.max(0, (Math.max(pageIndex, 1) - 1) * size);
		return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
	}

	// ---- members ----

	/**
	 * ListType 0 nearest first, 1 newest joined, 2 most liked, 3 my friends, 4 within distance km
	 * (1 km when 0) of the point; distance above 0 limits types 0-3 too. The requestor is left out.
	 */
	public Xml getMemberList(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		int type = p.num("ListType", 0), distance = p.num("distance", 0);
		double lat = coord(p.str("latitude")), lng = coord(p.str("longitude"));
		if (type == 4 && distance <= 0)
			distance = 1;
		List<Row> found = new ArrayList<Row>();
		List<Row> members = state.table("member");
		for (int i = members.size() - 1; i >= 0; i--) {
			Row m = members.get(i);
			if (m == me || (type == 3 && !isFavorite(me.str("USERID"), m.str("USERID"))))
				continue;
			if (distance > 0 && km(lat, lng, coord(m.str("LAST_POSITION_Y")), coord(m.str("LAST_POSITION_X"))) > distance)
				continue;
			found.add(m);
		}
		if (type == 0 || type == 4)
			Collections.sort(found, Comparator.comparingDouble(
					(Row m) -> km(lat, lng, coord(m.str("LAST_POSITION_Y")), coord(m.str("LAST_POSITION_X")))));
		else if (type == 1)
			Collections.sort(found, Comparator.comparing((Row m) -> String.valueOf(m.str("REG_DATE"))).reversed());
		else if (type == 2)
			Collections.sort(found, Comparator.comparingInt((Row m) -> -likes(m.str("USERID"))));
		List<Xml> items = new ArrayList<Xml>();
		for (Row m : page(found, p.num("PageIndex", 1), MEMBER_PAGE))
			items.add(new Xml().put("userId", m.str("USERID")).put("userName", m.str("NICKNAME"))
					.put("latitude", m.str("LAST_POSITION_Y")).put("longitude", m.str("LAST_POSITION_X")).put("member_type", 0)
					.put("homepage", "").put("company_id", m.str("COMPANY_ID") == null ? "" : m.str("COMPANY_ID")));
		return result(true, "").put("TotalCount", found.size()).put("PageSize", MEMBER_PAGE)
				.put("PageIndex", p.num("PageIndex", 1)).list("Items", "MemberListItem", items);
	}

	private boolean isFavorite(String userId, String other) {
		for (Row f : state.where("favorite", "USER_ID", userId))
			if (other.equals(f.str("FAVORITE_USERID")))
				return true;
		return false;
	}

	private int likes(String userId) {
		return state.where("like_point", "TARGET_ID", userId).size();
	}

	/** A member's profile; a look by someone else counts as a visit (today's and in total). */
	public Xml GetProfile(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		Row m = state.find("member", "USERID", p.str("USERID"));
		if (m == null)
			return result(false, "회원 정보가 없습니다.", 444);
		String today = now().substring(0, 8);
		if (m != me) {
			if (!today.equals(m.str("VISIT_DATE")))
				m.set("VISIT_DATE", today).set("TODAY_VISIT", 0);
			m.set("TODAY_VISIT", m.num("TODAY_VISIT", 0) + 1).set("TOTAL_VISIT", m.num("TOTAL_VISIT", 0) + 1);
		}
		int reports = 0;
		for (Row r : state.where("recommend", "BLOCK_USERID", m.str("USERID")))
			if (r.num("SET_TYPE", 0) == 1)
				reports++;
		List<Xml> images = new ArrayList<Xml>();
		for (String idx : m.getOrDefault("IMG_IDX", "").split(","))
			if (!idx.trim().isEmpty())
				images.add(new Xml().put("idx", idx.trim()));
		Xml x = result(true, "").put("USERID", m.str("USERID")).put("NICKNAME", m.str("NICKNAME"))
				.put("TODAY_VISIT", today.equals(m.str("VISIT_DATE")) ? m.num("TODAY_VISIT", 0) : 0)
				.put("TOTAL_VISIT", m.num("TOTAL_VISIT", 0)).put("TOTAL_LIKE", likes(m.str("USERID"))).put("CLEAN_POINT", reports);
		for (String f : PROFILE)
			x.put(f, m.str(f));
		return x.put("GENDER", m.num("GENDER", 0)).put("AGE", m.num("AGE", 0)).put("ELEMENTATYSCHOOL", m.str("ELEMENTARYSCHOOL"))
				.put("IS_FAVORITE", isFavorite(me.str("USERID"), m.str("USERID")) ? 1 : 0).list("IMGITEMS", "UserImgItem", images);
	}

	public Xml setProfile_world(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String nick = p.str("NICKNAME");
		Row other = state.find("member", "NICKNAME", nick);
		if (other != null && other != me)
			return result(false, "이미 사용중인 닉네임입니다.");
		if (nick != null && !nick.isEmpty() && !nick.equals("null"))
			me.set("NICKNAME", nick);
		if (p.str("INTRO") != null && !p.str("INTRO").equals("null"))
			me.set("INTRO", p.str("INTRO"));
		return result(true, "");
	}

	/** A like of the member USERID, once a member and never yourself. */
	public Xml updateUserLikePoint(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String target = p.str("USERID");
		if (state.find("member", "USERID", target) == null)
			return result(false, "회원 정보가 없습니다.");
		if (me.str("USERID").equals(target))
			return result(false, "본인은 추천 할 수 없습니다.");
		for (Row r : state.where("like_point", "USER_ID", me.str("USERID")))
			if (target.equals(r.str("TARGET_ID")))
				return result(false, "이미 추천 하셨습니다.");
		state.insert("like_point", new Row().set("USER_ID", me.str("USERID")).set("TARGET_ID", target).set("REGDATE", now()));
		return result(true, "");
	}

	/** SetType 0 adds FAVORITE_USERID to my friends, 1 takes it off. */
	public Xml setFavoriteMember(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String other = p.str("FAVORITE_USERID");
		if (me.str("USERID").equals(other))
			return result(false, "본인은 친구등록 할 수 없습니다.");
		if (state.find("member", "USERID", other) == null)
			return result(false, "회원 정보가 없습니다.");
		boolean has = isFavorite(me.str("USERID"), other);
		if (p.num("SetType", 0) == 1) {
			if (!has)
				return result(false, "친구로 등록되지 않은 회원입니다.");
			state.table("favorite").removeIf(f -> me.str("USERID").equals(f.str("USER_ID")) && other.equals(f.str("FAVORITE_USERID")));
			return result(true, "");
		}
		if (has)
			return result(false, "이미 친구로 등록된 회원입니다.");
		state.insert("favorite", new Row().set("USER_ID", me.str("USERID")).set("FAVORITE_USERID", other).set("REGDATE", now()));
		return result(true, "");
	}

	// ---- talk ----

	private Xml talkItem(Row r) {
		int recommends = 0, reports = 0;
		for (Row x : state.where("recommend", "UNIQ_KEY", r.str("UNIQ_KEY")))
			if (x.num("SET_TYPE", 0) == 0)
				recommends++;
			else
				reports++;
		return new Xml().putAll(r, TALK).put("REPLY_COUNT", state.where("talk", "REF_KEY", r.str("UNIQ_KEY")).size())
				.put("RECOMMEND_COUNT", recommends).put("REPORT_COUNT", reports);
	}

	private static boolean isPost(Row r) {
		return r.str("REF_KEY") == null || r.str("REF_KEY").isEmpty();
	}

	/**
	 * Posts (not replies), newest first: ListType 0 nearest the point first, 1 newest, 2 most
	 * recommended, 3 by my friends, 4 mine, 5 by userid, 6 those I replied to.
	 */
	public Xml getTalkItems(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String myId = me.str("USERID");
		int type = p.num("ListType", 1);
		double lat = coord(p.str("latitude")), lng = coord(p.str("longitude"));
		List<Row> found = new ArrayList<Row>();
		List<Row> talk = state.table("talk");
		for (int i = talk.size() - 1; i >= 0; i--) {
			Row r = talk.get(i);
			if (!isPost(r))
				continue;
			String author = r.str("USER_ID");
			if ((type == 3 && !isFavorite(myId, author)) || (type == 4 && !myId.equals(author))
					|| (type == 5 && !author.equals(p.str("userid"))) || (type == 6 && !repliedBy(r.str("UNIQ_KEY"), myId)))
				continue;
			found.add(r);
		}
		if (type == 0)
			Collections.sort(found, Comparator.comparingDouble(
					(Row r) -> km(lat, lng, coord(r.str("REGPOSITION_Y")), coord(r.str("REGPOSITION_X")))));
		else if (type == 2)
			Collections.sort(found, Comparator.comparingInt((Row r) -> -recommends(r.str("UNIQ_KEY"))));
		List<Xml> items = new ArrayList<Xml>();
		for (Row r : page(found, p.num("PageIndex", 1), TALK_PAGE))
			items.add(talkItem(r));
		return result(true, "").put("TotalCount", found.size()).put("PageSize", TALK_PAGE)
				.put("PageIndex", p.num("PageIndex", 1)).list("Items", "talkBoardItem", items);
	}

	private boolean repliedBy(String postKey, String userId) {
		for (Row r : state.where("talk", "REF_KEY", postKey))
			if (userId.equals(r.str("USER_ID")))
				return true;
		return false;
	}

	private int recommends(String key) {
		int n = 0;
		for (Row x : state.where("recommend", "UNIQ_KEY", key))
			if (x.num("SET_TYPE", 0) == 0)
				n++;
		return n;
	}

	public Xml getTalkItem(Params p) {
		if (requestor(p) == null)
			return result(false, NOT_MEMBER);
		Row r = state.find("talk", "UNIQ_KEY", p.str("UNIQ_KEY"));
		if (r == null)
			return result(false, "삭제된 글입니다.");
		return result(true, "").put("UNIQ_KEY", r.str("UNIQ_KEY")).put("item", talkItem(r));
	}

	/** The replies of REF_KEY: each comment (R_LEVEL 0) in order written, followed by its replies. */
	public Xml getTALKResBoardItems(Params p) {
		if (requestor(p) == null)
			return result(false, NOT_MEMBER);
		List<Row> replies = state.where("talk", "REF_KEY", p.str("REF_KEY"));
		List<Row> ordered = new ArrayList<Row>();
		for (Row c : replies)
			if (!"1".equals(c.str("R_LEVEL"))) {
				ordered.add(c);
				for (Row r : replies)
					if ("1".equals(r.str("R_LEVEL")) && c.str("UNIQ_KEY").equals(r.str("REPLY_KEY")))
						ordered.add(r);
			}
		List<Xml> items = new ArrayList<Xml>();
		for (Row r : page(ordered, p.num("PageIndex", 1), TALK_PAGE))
			items.add(talkItem(r));
		return result(true, "").put("TotalCount", ordered.size()).put("PageSize", TALK_PAGE).list("Items", "talkBoardItem", items);
	}

	/** SetType 0 writes a new post, 1 changes the requestor's own post UNIQ_KEY. */
	public Xml setTALKBoardItem(Params p) {
		return write(p, false);
	}

	/** A reply to REF_KEY (R_LEVEL 1 with REPLY_KEY: a reply to that comment); SetType 1 changes one. */
	public Xml setTalkResBoardItem(Params p) {
		return write(p, true);
	}

	private Xml write(Params p, boolean reply) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String contents = p.str("CONTENTS");
		if (contents == null || contents.trim().isEmpty() || contents.equals("null"))
			return result(false, "내용을 입력 하여 주십시오.", 2);
		Row row;
		if (p.num("SetType", 0) == 1) {
			row = state.find("talk", "UNIQ_KEY", p.str("UNIQ_KEY"));
			if (row == null || !me.str("USERID").equals(row.str("USER_ID")))
				return result(false, "수정할 수 없는 글입니다.", 2);
		} else {
			String refKey = reply ? p.str("REF_KEY") : "";
			Row post = reply ? state.find("talk", "UNIQ_KEY", refKey) : null;
			if (reply && (post == null || !isPost(post)))
				return result(false, "삭제된 글입니다.", 2);
			int level = reply ? p.num("R_LEVEL", 0) : 0;
			String replyKey = level == 1 ? p.str("REPLY_KEY") : "";
			if (level == 1 && state.find("talk", "UNIQ_KEY", replyKey) == null)
				return result(false, "삭제된 댓글입니다.", 2);
			row = new Row().set("SERVICE", "1").set("CATEGORY", "0").set("COMM_ID", "").set("CLASS", p.str("CLASS"))
					.set("SECRET", p.num("SECRET", 0)).set("AUTH", speaksForCompany(me) ? 1 : 0)
					.set("UNIQ_KEY", String.valueOf(state.nextSeq())).set("REF_KEY", refKey).set("SCREEN", "")
					.set("USER_ID", me.str("USERID")).set("USER_NAME", me.str("NICKNAME")).set("REGDATE", now()).set("TITLE", "")
					.set("R_LEVEL", level).set("REPLY_KEY", replyKey == null ? "" : replyKey)
					.set("REGPOSITION_X", p.str("REGPOSITION_X")).set("REGPOSITION_Y", p.str("REGPOSITION_Y"));
			state.insert("talk", row);
		}
		row.set("CONTENTS", contents).set("USED_PHOTO", p.num("USED_PHOTO", 0))
				.set("PHOTO_FILENAME", "null".equals(p.str("PHOTO_FILENAME")) ? "" : p.str("PHOTO_FILENAME"))
				.set("FILESERVER", "").set("SERVER_FOLDER", "");
		return result(true, "").put("UNIQ_KEY", row.str("UNIQ_KEY"));
	}

	/** A company's staff account (the company row's USER_ID, or a member with a COMPANY_ID). */
	private boolean speaksForCompany(Row member) {
		String companyId = member.str("COMPANY_ID");
		return (companyId != null && !companyId.isEmpty()) || state.find("company", "USER_ID", member.str("USERID")) != null;
	}

	/** Deletes the requestor's own post with its replies. */
	public Xml deleteTalkBoardItem(Params p) {
		return delete(p);
	}

	/** Deletes the requestor's own reply with the replies made to it. */
	public Xml deleteTalkResBoardItem(Params p) {
		return delete(p);
	}

	private Xml delete(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String key = p.str("UNIQ_KEY");
		Row row = state.find("talk", "UNIQ_KEY", key);
		if (row == null || !me.str("USERID").equals(row.str("USER_ID")))
			return result(false, "삭제할 수 없는 글입니다.");
		state.table("talk").removeIf(r -> key.equals(r.str("UNIQ_KEY")) || key.equals(r.str("REF_KEY")) || key.equals(r.str("REPLY_KEY")));
		state.delete("recommend", "UNIQ_KEY", key);
		return result(true, "").put("UNIQ_KEY", key);
	}

	/** SetType 0 recommends, 1 reports (BLOCK_REASON) a talk post or reply; once each a member, never your own. */
	public Xml UpdateRecommend_Report(Params p) {
		return recommend(state, requestor(p), p, state.find("talk", "UNIQ_KEY", p.str("UNIQ_KEY")));
	}

	/** The recommend/report rule the talk and the echoes share; row is the item recommended. */
	static Xml recommend(State state, Row me, Params p, Row row) {
		if (me == null)
			return result(false, NOT_MEMBER);
		if (row == null)
			return result(false, "삭제된 글입니다.");
		int type = p.num("SetType", 0);
		String what = type == 0 ? "추천" : "신고";
		if (me.str("USERID").equals(row.str("USER_ID")))
			return result(false, "본인이 작성한 글은 " + what + " 할 수 없습니다.");
		for (Row r : state.where("recommend", "UNIQ_KEY", row.str("UNIQ_KEY")))
			if (me.str("USERID").equals(r.str("USER_ID")) && r.num("SET_TYPE", 0) == type)
				return result(false, "이미 " + what + " 하였습니다.");
		state.insert("recommend", new Row().set("SERVICE", p.str("SERVICE")).set("CATEGORY", p.str("CATEGORY"))
				.set("UNIQ_KEY", row.str("UNIQ_KEY")).set("USER_ID", me.str("USERID")).set("SET_TYPE", type)
				.set("BLOCK_USERID", row.str("USER_ID")).set("BLOCK_REASON", p.num("BLOCK_REASON", 0)).set("REGDATE", now()));
		return result(true, "");
	}
}
