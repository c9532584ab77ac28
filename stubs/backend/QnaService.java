/*
 * Stand-in for the app's backend server (no such server is reachable): 1472_QNA.asmx — 1:1 chat between customers and companies.
 *
 * Every message is a row of kind "qna" with the TQNAListItem fields: UNIQ_KEY, COMPANY_GROUPID (the
 * company), CUSTOMER_ID (the customer), USERID/USERNAME (who wrote it), MSG_TYPE (0 text, 1 photo, 3
 * point), SEND_TYPE (0 written on the company side, 1 on the customer side), CONTENTS, PICTURE_SN,
 * REG_DATE (yyyyMMddHHmmss), READED (1 once the other side has seen it). A chat room is one
 * company with one customer. A member speaks for a company when its member row has COMPANY_ID or it is
 * the company row's staff account (USER_ID). Deleting a
 * room hides its messages for that side only (HIDE_CUSTOMER / HIDE_COMPANY).
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class QnaService extends SoapService {
	private static final int PAGE_SIZE = 20;
	private static final String NOT_MEMBER = "회원 정보가 일치하지 않습니다.";
	private static final String[] ITEM = { "UNIQ_KEY", "REF_KEY", "MSG_TYPE", "SEND_TYPE", "COMPANY_GROUPID", "COMPANY_REFID",
			"CUSTOMER_ID", "USERID", "USERNAME", "USER_LOCAL", "PART", "CONTENTS", "PICTURE_SN", "PICTURE_RN", "REG_DATE",
			"REPLY_COUNT", "READED" };

	public QnaService(State state) {
		super(state);
	}

	/** Stores a message (SetType 0); Msg answers the date it was stored with. */
	public Xml SetQNAItem(Params p) {
		Row member = requestor(p);
		Params item = p.get("Item");
		if (member == null)
			return result(false, NOT_MEMBER);
		if (item == null || text(item.str("COMPANY_GROUPID")).isEmpty() || text(item.str("CUSTOMER_ID")).isEmpty())
			return result(false, "대화 상대가 없습니다.");
		Row row = new Row();
		for (String f : ITEM)
			row.set(f, text(item.str(f)));
		String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		row.set("UNIQ_KEY", state.nextSeq()).set("REG_DATE", now).set("READED", 0).set("USERID", member.str("USERID"))
				.set("MSG_TYPE", item.num("MSG_TYPE", 0)).set("SEND_TYPE", item.num("SEND_TYPE", 1));
		state.insert("qna", row);
		return result(true, now).put("UNIQ_KEY", row.str("UNIQ_KEY")).put("COMPANYID", row.str("COMPANY_GROUPID"));
	}

	/** One page (newest first) of a room; the other side's messages count as read from then on. */
	public Xml GetQNA_RESList(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		String company = text(p.str("COMPANYID")), customer = text(p.str("USERID"));
		boolean companySide = !customer.equals(member.str("USERID"));
		List<Row> rows = room(company, customer, companySide);
		for (Row r : rows)
			if (r.num("SEND_TYPE", 1) == (companySide ? 1 : 0))
				r.set("READED", 1);
		int page = Math.max(1, p.num("PageIndex", 1));
		List<Xml> items = new ArrayList<Xml>();
		for (int i = (page - 1) * PAGE_SIZE; i < rows.size() && i < page * PAGE_SIZE; i++)
			items.add(item(rows.get(rows.size() - 1 - i)));
		return result(true, "").put("COMPANYID", company).list("Items", "TQNAListItem", items).put("StartIndex", PAGE_SIZE)
				.put("PageIndex", page).put("TotalCount", rows.size());
	}

	/** The messages of a room stored after STANDARD_DATE, oldest first. */
	public Xml GetNewQNA_RESList(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		String company = text(p.str("COMPANYID")), customer = text(p.str("CUSTOMER_ID"));
		List<Xml> items = new ArrayList<Xml>();
		for (Row r : room(company, customer, !customer.equals(member.str("USERID"))))
			if (r.str("REG_DATE").compareTo(text(p.str("STANDARD_DATE"))) > 0)
				items.add(item(r));
		return result(true, "").put("COMPANYID", company).list("Items", "TQNAListItem", items).put("StartIndex", PAGE_SIZE)
				.put("PageIndex", 1).put("TotalCount", items.size());
	}

	/** One message by UNIQ_KEY; setRead 1 marks it read. */
	public Xml GetQNAItem(Params p) {
		if (requestor(p) == null)
			return result(false, NOT_MEMBER);
		Row row = state.find("qna", "UNIQ_KEY", String.valueOf(p.num("UNIQ_KEY", -1)));
		if (row == null)
			return result(false, "메시지가 없습니다.");
		if (p.num("setRead", 0) == 1)
			row.set("READED", 1);
		return result(true, "").put("Item", item(row));
	}

	/** The customer's rooms, one a company, newest message first. */
	public Xml GetQNA_List_User(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		Map<String, List<Row>> rooms = new LinkedHashMap<String, List<Row>>();
		for (Row r : state.table("qna"))
			if (member.str("USERID").equals(r.str("CUSTOMER_ID")) && r.num("HIDE_CUSTOMER", 0) == 0)
				rooms.computeIfAbsent(r.str("COMPANY_GROUPID"), k -> new ArrayList<Row>()).add(r);
		return roomList(rooms, "");
	}

	/** The rooms of the member's company, one a customer, newest message first. */
	public Xml GetQNA_List_Company_2(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		String company = companyOf(member);
		Map<String, List<Row>> rooms = new LinkedHashMap<String, List<Row>>();
		for (Row r : state.table("qna"))
			if (!company.isEmpty() && company.equals(r.str("COMPANY_GROUPID")) && r.num("HIDE_COMPANY", 0) == 0)
				rooms.computeIfAbsent(r.str("CUSTOMER_ID"), k -> new ArrayList<Row>()).add(r);
		return roomList(rooms, company);
	}

	/**
	 * Deletes a room for the requesting side: REF_KEY 0 the customer's room with company COMPANYID,
	 * REF_KEY 1 the company's room with customer COMPANYID.
	 */
	public Xml DeleteQNAItem(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		String other = text(p.str("COMPANYID"));
		boolean companySide = p.num("REF_KEY", 0) == 1;
		String company = companySide ? companyOf(member) : other;
		String customer = companySide ? other : member.str("USERID");
		List<Row> rows = room(company, customer, companySide);
		if (rows.isEmpty())
			return result(false, "삭제할 대화가 없습니다.");
		for (Row r : rows)
			r.set(companySide ? "HIDE_COMPANY" : "HIDE_CUSTOMER", 1);
		return result(true, "").put("COMPANYID", other);
	}

	/** Whether a message waits unread for the member (as customer or for its company). */
	public Xml GetNewRcvQNA(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		boolean unread = false;
		for (Row r : state.table("qna"))
			if (r.num("READED", 0) == 0 && (r.num("SEND_TYPE", 1) == 0 ? member.str("USERID").equals(r.str("CUSTOMER_ID"))
					: r.str("COMPANY_GROUPID").equals(companyOf(member))))
				unread = true;
		return result(true, "").put("haNewData", unread);
	}

	/**
	 * Unread messages (READED 0): as a customer, those the companies wrote to the member (SEND_TYPE 0) —
	 * Result true with their count in Msg when there are any; for the company the member speaks for,
	 * those its customers wrote (SEND_TYPE 1) — their count in MsgCode. Hidden rooms do not count.
	 */
	public Xml GetUnreadCntCustomer(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		String company = companyOf(member);
		int customer = 0, forCompany = 0;
		for (Row r : state.table("qna")) {
			if (r.num("READED", 0) != 0)
				continue;
			if (r.num("SEND_TYPE", 1) == 0 && member.str("USERID").equals(r.str("CUSTOMER_ID")) && r.num("HIDE_CUSTOMER", 0) == 0)
				customer++;
			else if (r.num("SEND_TYPE", 1) == 1 && !company.isEmpty() && company.equals(r.str("COMPANY_GROUPID")) && r.num("HIDE_COMPANY", 0) == 0)
				forCompany++;
		}
		return result(customer > 0, customer > 0 ? String.valueOf(customer) : "", forCompany);
	}

	/** The company the member speaks for: its COMPANY_ID, else the company whose staff account (USER_ID) it is; "" when none. */
	private String companyOf(Row member) {
		if (!text(member.str("COMPANY_ID")).isEmpty())
			return member.str("COMPANY_ID");
		Row c = state.find("company", "USER_ID", member.str("USERID"));
		return c == null ? "" : text(c.str("COMPANY_ID"));
	}

	/** The messages of one room still shown to the given side, oldest first. */
	private List<Row> room(String company, String customer, boolean companySide) {
		List<Row> rows = new ArrayList<Row>();
		for (Row r : state.table("qna"))
			if (company.equals(r.str("COMPANY_GROUPID")) && customer.equals(r.str("CUSTOMER_ID"))
					&& r.num(companySide ? "HIDE_COMPANY" : "HIDE_CUSTOMER", 0) == 0)
				rows.add(r);
		rows.sort(Comparator.comparingInt(r -> r.num("UNIQ_KEY", 0)));
		return rows;
	}

	private Xml roomList(Map<String, List<Row>> rooms, String company) {
		List<List<Row>> sorted = new ArrayList<List<Row>>(rooms.values());
		sorted.sort(Comparator.comparingInt((List<Row> l) -> l.get(l.size() - 1).num("UNIQ_KEY", 0)).reversed());
		List<Xml> items = new ArrayList<Xml>();
		for (List<Row> rows : sorted) {
			Row last = rows.get(rows.size() - 1);
			int unreadCustomer = 0, unreadCompany = 0;
			for (Row r : rows)
				if (r.num("READED", 0) == 0) {
					if (r.num("SEND_TYPE", 1) == 0)
						unreadCustomer++;
					else
						unreadCompany++;
				}
			Row customer = state.find("member", "USERID", last.str("CUSTOMER_ID"));
			items.add(new Xml().put("IDX_CHAT", last.str("UNIQ_KEY")).put("CUSTOMER_ID", last.str("CUSTOMER_ID"))
					.put("CUSTOMER_NAME", customer == null ? "" : customer.str("NICKNAME"))
					.put("COMPANY_GROUPID", last.str("COMPANY_GROUPID")).put("CUSTOMER_LOCATION", "")
					.put("COMPANY_NAME", companyName(last.str("COMPANY_GROUPID"), rows)).put("LAST_MSGKEY", last.str("UNIQ_KEY"))
					.put("UNREADCNT_CUSTOMER", unreadCustomer).put("UNREADCNT_COMPANY", unreadCompany)
					.put("CNT_MSG", rows.size()).put("LAST_SENDTYPE", last.num("SEND_TYPE", 1))
					.put("REG_DATE", last.str("REG_DATE")).put("CONTENTS", last.str("CONTENTS"))
					.put("UNIQ_KEY", last.str("UNIQ_KEY")).put("SEND_TYPE", last.num("SEND_TYPE", 1))
					.put("MSG_TYPE", last.num("MSG_TYPE", 0)).put("PICTURE_SN", last.str("PICTURE_SN"))
					.put("MSG_REG_DATE", last.str("REG_DATE")));
		}
		return result(true, "").put("COMPANYID", company).list("Items", "TQNAMemberListItem", items).put("StartIndex", PAGE_SIZE)
				.put("PageIndex", 1).put("TotalCount", items.size());
	}

	/** The company's name: its company row, else the member who runs it, else what its messages carry. */
	private String companyName(String company, List<Row> rows) {
		Row c = state.find("company", "COMPANY_ID", company);
		if (c != null && !text(c.str("COMPANY_NAME")).isEmpty())
			return c.str("COMPANY_NAME");
		Row m = state.find("member", "COMPANY_ID", company);
		if (m != null && !text(m.str("COMPANY_NAME")).isEmpty())
			return m.str("COMPANY_NAME");
		for (Row r : rows)
			if (!text(r.str("COMPANY_REFID")).isEmpty())
				return r.str("COMPANY_REFID");
		return "";
	}

	private static Xml item(Row r) {
		Xml x = new Xml();
		for (String f : ITEM)
			x.put(f, r.str(f) == null ? "" : r.str(f));
		return x;
	}

	/** A sent text field: an unset field of the app arrives as "null". */
	private static String text(String s) {
		return s == null || s.equals("null") ? "" : s;
	}
}
