/*
 * Stand-in for the app's backend server (no such server is reachable): the web pages the app's
 * WebViews load, built from the company and company board rows. /blog/company.go lists companies,
 * /blog/blog.go the posts of the company boards, /m/zerowedding.go the companies by trade for a
 * direct estimate, /cafe_notice/mento_reg.html the mentor terms. Company links use the forms the
 * app's WebView clients understand: "map:COMPANY_ID" (activity_blog opens the company map) and
 * "tel:PHONE" (the dialer).
 */
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.sun.net.httpserver.HttpExchange;

/**
 * Builds HTML pages from the shared State's company and univ_board rows, reading query parameters
 * through BackendServer.query and answering through html. Lists are paged by
 * UnivService.PAGE_SIZE: a page below 1 becomes 1, a page past the end is empty, and a next link
 * appears only while more rows remain. Posts are the univ_board rows whose COMM_ID names a company
 * and whose REF_KEY is empty; rows with a REF_KEY are replies, listed under a post only when
 * blogSeq is nonzero. With region=my, only companies within UnivService.AROUND_KM of the member's
 * last position are kept, but every company passes when the member, that position or the company's
 * coordinates are missing or cannot be parsed. Text taken from rows and parameters goes through
 * esc, which shows both null and the text "null" as empty.
 */
class BlogPages {
	private static final String[] TYPE_NAMES = { "예식장", "스튜디오", "드레스", "신혼여행", "결혼한복", "결혼예물", "폐백/이바지", "혼구가전",
			"기타", "상견례", "메이크업/헤어", "결혼예복", "예단/함", "신혼집", "혼수가구", "혼수침구", "혼수주방", "병원/산부인과/안과/성형", "청첩장",
			"스냅촬영/DVD촬영", "피부관리/스킨케어", "웨딩연주/축가", "버스대절/웨딩카", "웨딩컨설팅", "웨딩플래너" };
	private final State state;

	BlogPages(State state) {
		this.state = state;
	}

	/** GET ?category=TYPE|-1&page=N&loginId=ID[&region=my] : the companies of a trade (near the member for region=my). */
	void company(HttpExchange ex) throws Exception {
		int category = number(BackendServer.query(ex, "category"), -1);
		int page = Math.max(1, number(BackendServer.query(ex, "page"), 1));
		String loginId = text(BackendServer.query(ex, "loginId"));
		boolean near = "my".equals(BackendServer.query(ex, "region"));
		List<Row> found = new ArrayList<Row>();
		synchronized (state) {
			for (Row c : state.table("company"))
				if ((category < 0 || c.num("C_TYPE", -1) == category) && (!near || nearMember(c, loginId)))
					found.add(c);
		}
		found.sort(Comparator.comparing((Row c) -> text(c.str("COMPANY_NAME"))));
		StringBuilder body = new StringBuilder("<h1>").append(category < 0 ? "웨딩업체" : esc(typeName(category))).append("</h1>");
		if (found.isEmpty())
			body.append("<p class=\"empty\">등록된 업체가 없습니다.</p>");
		body.append("<ul>");
		for (Row c : page(found, page)) {
			String id = text(c.str("COMPANY_ID"));
			body.append("<li class=\"company\"><b>").append(esc(c.str("COMPANY_NAME"))).append("</b> <span>")
					.append(esc(typeName(c.num("C_TYPE", -1)))).append("</span><br>").append(esc(c.str("ADDRESS"))).append("<br>")
					.append(esc(c.str("INTRO"))).append("<br><a href=\"map:").append(esc(id)).append("\">지도</a> <a href=\"tel:")
					.append(esc(c.str("PHONE"))).append("\">전화</a> <a href=\"/blog/blog.go?page=1&amp;loginId=").append(esc(loginId))
					.append("&amp;blogSeq=0&amp;companyId=").append(esc(id)).append("&amp;keyword=&amp;region=&amp;sort=BLOG_SEQ\">블로그</a></li>");
		}
		body.append("</ul>");
		if (page * UnivService.PAGE_SIZE < found.size())
			body.append("<a href=\"/blog/company.go?category=").append(category).append("&amp;page=").append(page + 1).append("&amp;loginId=")
					.append(esc(loginId)).append(near ? "&amp;region=my" : "").append("\">다음</a>");
		html(ex, "웨딩업체", body);
	}

	/**
	 * GET ?page=N&loginId=ID&blogSeq=SEQ|0&companyId=&keyword=&region=&sort=BLOG_SEQ|GOOD_COUNT :
	 * the company board posts (of one company, with the keyword, newest or most recommended
	 * first); blogSeq names one post, shown with its replies.
	 */
	void blog(HttpExchange ex) throws Exception {
		int page = Math.max(1, number(BackendServer.query(ex, "page"), 1));
		String loginId = text(BackendServer.query(ex, "loginId"));
		int blogSeq = number(BackendServer.query(ex, "blogSeq"), 0);
		String companyId = text(BackendServer.query(ex, "companyId"));
		String keyword = text(BackendServer.query(ex, "keyword"));
		boolean near = "my".equals(BackendServer.query(ex, "region"));
		boolean good = "GOOD_COUNT".equals(BackendServer.query(ex, "sort"));
		StringBuilder body = new StringBuilder();
		synchronized (state) {
			List<Row> found = new ArrayList<Row>();
			for (Row r : state.table("univ_board")) {
				Row c = state.find("company", "COMPANY_ID", r.str("COMM_ID"));
				if (c == null || !text(r.str("REF_KEY")).isEmpty())
					continue;
				if (blogSeq != 0 ? r.num("SEQ", 0) == blogSeq
						: (companyId.isEmpty() || companyId.equals(r.str("COMM_ID")))
								&& (text(r.str("CONTENTS")).contains(keyword) || text(c.str("COMPANY_NAME")).contains(keyword))
								&& (!near || nearMember(c, loginId)))
					found.add(r);
			}
			Comparator<Row> newest = Comparator.comparingInt((Row r) -> r.num("SEQ", 0)).reversed();
			found.sort(good ? Comparator.comparingInt((Row r) -> r.num("RECOMMEND_COUNT", 0)).reversed().thenComparing(newest) : newest);
			Row only = companyId.isEmpty() ? null : state.find("company", "COMPANY_ID", companyId);
			body.append("<h1>").append(only == null ? "웨딩 블로그" : esc(only.str("COMPANY_NAME"))).append("</h1>");
			if (found.isEmpty())
				body.append("<p class=\"empty\">등록된 글이 없습니다.</p>");
			for (Row r : page(found, page)) {
				Row c = state.find("company", "COMPANY_ID", r.str("COMM_ID"));
				body.append("<div class=\"post\"><a href=\"map:").append(esc(c.str("COMPANY_ID"))).append("\">")
						.append(esc(c.str("COMPANY_NAME"))).append("</a> <small>").append(esc(r.str("USER_NAME"))).append(" ")
						.append(esc(date(r.str("REGDATE")))).append(" 추천 ").append(r.num("RECOMMEND_COUNT", 0)).append("</small><p>")
						.append(esc(r.str("CONTENTS"))).append("</p>");
				if (blogSeq != 0)
					for (Row reply : state.where("univ_board", "REF_KEY", r.str("UNIQ_KEY")))
						body.append("<p class=\"reply\">").append(esc(reply.str("USER_NAME"))).append(": ").append(esc(reply.str("CONTENTS")))
								.append("</p>");
				else
					body.append("<a href=\"/blog/blog.go?page=1&amp;loginId=").append(esc(loginId)).append("&amp;blogSeq=")
							.append(r.num("SEQ", 0)).append("&amp;companyId=&amp;keyword=&amp;region=&amp;sort=BLOG_SEQ\">댓글 ")
							.append(state.where("univ_board", "REF_KEY", r.str("UNIQ_KEY")).size()).append("</a>");
				body.append("</div>");
			}
			if (page * UnivService.PAGE_SIZE < found.size())
				body.append("<a href=\"/blog/blog.go?page=").append(page + 1).append("&amp;loginId=").append(esc(loginId))
						.append("&amp;blogSeq=0&amp;companyId=").append(esc(companyId)).append("&amp;keyword=").append(esc(keyword))
						.append("&amp;region=").append(near ? "my" : "").append("&amp;sort=").append(good ? "GOOD_COUNT" : "BLOG_SEQ")
						.append("\">다음</a>");
		}
		html(ex, "웨딩 블로그", body);
	}

	/** GET : the companies by trade with their phone numbers, to ask them for an estimate directly. */
	void zeroWedding(HttpExchange ex) throws Exception {
		StringBuilder body = new StringBuilder("<h1>웨딩 직거래 자동 견적</h1><p>업체에 직접 전화하여 견적을 받아 보세요.</p>");
		synchronized (state) {
			for (int type = 0; type < TYPE_NAMES.length; type++) {
				List<Row> companies = state.where("company", "C_TYPE", String.valueOf(type));
				if (companies.isEmpty())
					continue;
				body.append("<h2>").append(esc(TYPE_NAMES[type])).append("</h2><ul>");
				for (Row c : companies)
					body.append("<li>").append(esc(c.str("COMPANY_NAME"))).append(" <a href=\"tel:").append(esc(c.str("PHONE"))).append("\">")
							.append(esc(c.str("PHONE"))).append("</a></li>");
				body.append("</ul>");
			}
		}
		html(ex, "웨딩 직거래 자동 견적", body);
	}

	/** GET : the terms a member agrees to before becoming a mentor. */
	void mentoReg(HttpExchange ex) throws Exception {
		html(ex, "멘토 등록 약관", new StringBuilder("<h1>멘토 등록 약관</h1><ol>")
				.append("<li>멘토는 결혼 준비 경험을 바탕으로 회원들의 질문에 성실히 답변합니다.</li>")
				.append("<li>유료글의 가격은 멘토가 정하며, 지나치게 비싼 글은 신고 대상이 됩니다.</li>")
				.append("<li>업체 홍보, 광고성 글과 타인의 글을 옮긴 글은 삭제되며 멘토 자격이 취소될 수 있습니다.</li>")
				.append("<li>회원의 개인정보를 외부에 알려서는 안 됩니다.</li></ol>"));
	}

	/** Whether a company lies within the nearby-map distance of the member's last position (any, when none is known). */
	private boolean nearMember(Row c, String loginId) {
		Row m = state.find("member", "USERID", loginId);
		try {
			return UnivService.km(Double.parseDouble(m.str("LAST_POSITION_Y")), Double.parseDouble(m.str("LAST_POSITION_X")),
					Double.parseDouble(c.str("LATITUDE")), Double.parseDouble(c.str("LONGITUDE"))) <= UnivService.AROUND_KM;
		} catch (RuntimeException e) {
			return true;
		}
	}

	private static List<Row> page(List<Row> rows, int page) {
		int from = (page - 1) * UnivService.PAGE_SIZE;
		return from >= rows.size() ? new ArrayList<Row>() : rows.subList(from, Math.min(rows.size(), from + UnivService.PAGE_SIZE));
	}

	private static String typeName(int type) {
		return type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "";
	}

	private static String date(String regdate) {
		String d = text(regdate);
		return d.length() < 8 ? d : d.substring(0, 4) + "." + d.substring(4, 6) + "." + d.substring(6, 8);
	}

	private static int number(String s, int def) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return def;
		}
	}

	private static String text(String s) {
		return s == null || s.equals("null") ? "" : s;
	}

	private static String esc(String s) {
		return Xml.escape(text(s));
	}

	private static void html(HttpExchange ex, String title, StringBuilder body) throws Exception {
		BackendServer.reply(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
				+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title) + "</title></head><body>"
				+ body + "</body></html>");
	}
}
