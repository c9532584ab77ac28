/*
 * Stand-in for the app's backend server (no such server is reachable): diary_service.asmx — today summary, profile, my communities, reports.
 * The diary profile lives on the member row (USERNAME, NICKNAME, INTRO, GENDER, AGE, BIRTHDAY, ADDRESS, JOB, PHONE, EMAIL,
 * UNIVERSITY — which the profile screen uses for the D-day in epoch ms —, HIGHSCHOOL, MIDDLESCHOOL, ELEMENTARYSCHOOL) with the
 * photo slots saved last in IMG_IDX ("1,3"; the photos themselves are files "1/<USERID>_<slot>.jpg"). The summary counts what
 * the other services keep: visits (member TODAY_VISIT/VISIT_DATE/TOTAL_VISIT), friends who added me ("favorite"), likes
 * ("like_point"), cafes and mentor groups with their members and posts ("cafe", "cafe_member", "cafe_board"), replies of others
 * to my company board posts ("univ_board") and reports against me ("recommend" SET_TYPE 1, "univ_recommend" TYPE 1).
 */
package backend;

import java.util.ArrayList;
import java.util.List;

public class DiaryService extends SoapService {
	private static final String NOT_MEMBER = "회원 정보가 일치하지 않습니다.";
	private static final String[] PROFILE = { "USERNAME", "NICKNAME", "INTRO", "BIRTHDAY", "ADDRESS", "JOB", "PHONE", "EMAIL",
			"UNIVERSITY", "HIGHSCHOOL", "MIDDLESCHOOL", "ELEMENTARYSCHOOL" };
	/** CAFE_TYPE of a mentor group; the others (0 공식, 1 일반) are cafes. */
	private static final int MENTOR = 2;

	public DiaryService(State state) {
		super(state);
	}

	private static String text(Params p, String field) {
		String s = p.str(field);
		return s == null || s.equals("null") ? "" : s;
	}

	private static String today() {
		return WorldService.now().substring(0, 8);
	}

	private static boolean isToday(Row r, String field) {
		String s = r.str(field);
		return s != null && s.startsWith(today());
	}

	// ---- profile ----

	/** The member's diary profile with the photo slots saved last. */
	public Xml GetProfile(Params p) {
		if (requestor(p) == null)
			return result(false, NOT_MEMBER);
		Row m = state.find("member", "USERID", p.str("USERID"));
		if (m == null)
			return result(false, "회원 정보가 없습니다.");
		Xml x = result(true, "").putAll(m, PROFILE).put("GENDER", m.num("GENDER", 0)).put("AGE", m.num("AGE", 0));
		List<Xml> images = new ArrayList<Xml>();
		for (String idx : m.getOrDefault("IMG_IDX", "").split(","))
			if (!idx.isEmpty())
				images.add(new Xml().put("idx", idx));
		return x.list("IMGITEMS", "UserImgItem_diary", images);
	}

	/** Saves the profile as sent; the nickname must not be another member's. */
	public Xml setProfile2(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		Row other = state.find("member", "NICKNAME", text(p, "NICKNAME"));
		if (other != null && other != me)
			return result(false, "이미 사용중인 닉네임입니다.");
		for (String f : PROFILE)
			me.set(f, text(p, f));
		me.set("GENDER", p.num("GENDER", 0)).set("AGE", p.num("AGE", 0));
		List<String> slots = new ArrayList<String>();
		for (Params img : p.list("imgItems"))
			slots.add(String.valueOf(img.num("idx", 0)));
		me.set("IMG_IDX", String.join(",", slots));
		return result(true, "프로필을 저장 하였습니다.");
	}

	// ---- my communities ----

	/** The cafe (setTYPE 1) or mentor group (setTYPE 2) the member made; empty when none. */
	public Xml GetMyCommunityList(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		Row mine = myCafe(me.str("USERID"), p.num("setTYPE", 1) == 2 ? MENTOR : 1);
		return result(true, "").put("MYCOMM_ID", mine == null ? "" : mine.str("CAFE_ID"))
				.put("MYCOMM_NAME", mine == null ? "" : mine.str("CAFE_NAME"));
	}

	private Row myCafe(String userId, int cafeType) {
		for (Row c : state.where("cafe", "CAFE_OWNERID", userId))
			if (c.num("CAFE_TYPE", -1) == cafeType)
				return c;
		return null;
	}

	/** Posts (not replies) of the cafe written today by others. */
	private int newPosts(Row cafe, String userId) {
		int count = 0;
		for (Row r : state.where("cafe_board", "COMM_ID", cafe.str("CAFE_ID")))
			if ((r.str("REF_KEY") == null || r.str("REF_KEY").isEmpty()) && !userId.equals(r.str("USER_ID")) && isToday(r, "REGDATE"))
				count++;
		return count;
	}

	// ---- today ----

	/** The counters of the diary's today screen (see the class comment for what each counts). */
	public Xml getTodayInfo(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		String myId = me.str("USERID");

		int favorite = 0, favoriteToday = 0;
		for (Row f : state.where("favorite", "FAVORITE_USERID", myId)) {
			favorite++;
			favoriteToday += isToday(f, "REGDATE") ? 1 : 0;
		}
		int like = 0, likeToday = 0;
		for (Row l : state.where("like_point", "TARGET_ID", myId)) {
			like++;
			likeToday += isToday(l, "REGDATE") ? 1 : 0;
		}

		int mentors = 0, mentorPosts = 0, cafes = 0, cafePosts = 0;
		for (Row m : state.where("cafe_member", "USER_ID", myId)) {
			Row c = state.find("cafe", "CAFE_ID", m.str("CAFE_ID"));
			if (c == null || myId.equals(c.str("CAFE_OWNERID")) || m.num("STATUS", 0) != 1)
				continue;
			if (c.num("CAFE_TYPE", -1) == MENTOR) {
				mentors++;
				mentorPosts += newPosts(c, myId);
			} else {
				cafes++;
				cafePosts += newPosts(c, myId);
			}
		}
		Row myMentor = myCafe(myId, MENTOR), myCafe = myCafe(myId, 1);

		int univReplies = 0;
		for (Row post : state.where("univ_board", "USER_ID", myId))
			for (Row reply : state.where("univ_board", "REF_KEY", post.str("UNIQ_KEY")))
				if (!myId.equals(reply.str("USER_ID")))
					univReplies++;

		return result(true, "")
				.put("TODAY_VISIT", today().equals(me.str("VISIT_DATE")) ? me.num("TODAY_VISIT", 0) : 0)
				.put("TOTAL_VISIT", me.num("TOTAL_VISIT", 0))
				.put("TODAY_ZZIM_CNT", favoriteToday).put("ZZIM_CNT", favorite)
				.put("TODAY_FAVORITE", likeToday).put("TOTAL_FAVORITE", like)
				.put("MENTO_CNT", mentors).put("MENTO_ITEM_CNT", mentorPosts)
				.put("CAFE_CNT", cafes).put("CAFE_ITEM_CNT", cafePosts)
				.put("MY_MENTO_M_CNT", members(myMentor, myId)).put("MY_MENTO_B_CNT", myMentor == null ? 0 : newPosts(myMentor, myId))
				.put("MY_CAFE_M_CNT", members(myCafe, myId)).put("MY_CAFE_B_CNT", myCafe == null ? 0 : newPosts(myCafe, myId))
				.put("UNIV_B_CNT", univReplies).put("BLOCK_CNT", reports(myId).size());
	}

	/** Joined members of the cafe other than its owner; 0 when there is no cafe. */
	private int members(Row cafe, String ownerId) {
		int count = 0;
		if (cafe != null)
			for (Row m : state.where("cafe_member", "CAFE_ID", cafe.str("CAFE_ID")))
				if (m.num("STATUS", 0) == 1 && !ownerId.equals(m.str("USER_ID")))
					count++;
		return count;
	}

	// ---- reports ----

	/** Reports other members made against the member's posts, as reportItem rows. */
	private List<Xml> reports(String userId) {
		List<Xml> items = new ArrayList<Xml>();
		for (Row r : state.where("recommend", "BLOCK_USERID", userId))
			if (r.num("SET_TYPE", 0) == 1)
				items.add(new Xml().put("SERVICE", r.str("SERVICE")).put("CATEGORY", r.str("CATEGORY")).put("COMM_ID", r.str("COMM_ID"))
						.put("CLASS", r.str("CLASS")).put("USERID", r.str("USER_ID")).put("UNIQ_KEY", r.str("UNIQ_KEY"))
						.put("BLOCK_USERID", userId).put("BLOCK_REASON", r.num("BLOCK_REASON", 0)).put("REGDATE", r.str("REGDATE")));
		for (Row r : state.table("univ_recommend")) {
			Row post = state.find("univ_board", "UNIQ_KEY", r.str("UNIQ_KEY"));
			if (r.num("TYPE", 0) == 1 && post != null && userId.equals(post.str("USER_ID")))
				items.add(new Xml().put("SERVICE", post.str("SERVICE")).put("CATEGORY", post.str("CATEGORY"))
						.put("COMM_ID", post.str("COMM_ID")).put("CLASS", post.str("CLASS")).put("USERID", r.str("USER_ID"))
						.put("UNIQ_KEY", r.str("UNIQ_KEY")).put("BLOCK_USERID", userId).put("BLOCK_REASON", r.num("BLOCK_REASON", 0))
						.put("REGDATE", r.str("REGDATE")));
		}
		return items;
	}

	/** The report history: reports against the member's posts. */
	public Xml GetMyRepotList(Params p) {
		Row me = requestor(p);
		if (me == null)
			return result(false, NOT_MEMBER);
		return result(true, "").list("items", "reportItem", reports(me.str("USERID")));
	}
}
