/*
 * Stand-in for the app's backend server (no such server is reachable): account.asmx — join,
 * login, finding the id or a new password, settings of the member. Members are rows of kind
 * "member" keyed by USERID; PASSWORD is kept as the app sends it (MD5, Base64).
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class AccountService extends SoapService {
	private static final String[] DEVICE = { "OS_INFO", "AUTH_KEY", "PUSH_KEY", "DEVICE_ID", "LAST_POSITION_X", "LAST_POSITION_Y" };
	private static final String NOT_MEMBER = "회원 정보가 일치하지 않습니다.";
	private final Random random = new Random();

	public AccountService(State state) {
		super(state);
	}

	public Xml CheckUserID(Params p) {
		if (state.find("member", "USERID", p.str("RequestorID")) != null)
			return result(false, "이미 사용중인 아이디입니다.");
		return result(true, "사용 가능한 아이디입니다.");
	}

	public Xml CheckUserNickName(Params p) {
		if (state.find("member", "NICKNAME", p.str("NickName")) != null)
			return result(false, "이미 사용중인 닉네임입니다.");
		return result(true, "사용 가능한 닉네임입니다.");
	}

	/** resultCode 200 joins; a refusal answers Result=true with resultCode 0 and the reason in Msg. */
	public Xml JoinMember(Params p) {
		String refusal = null;
		if (state.find("member", "USERID", p.str("RequestorID")) != null)
			refusal = "이미 사용중인 아이디입니다.";
		else if (state.find("member", "NICKNAME", p.str("NICKNAME")) != null)
			refusal = "이미 사용중인 닉네임입니다.";
		if (refusal != null)
			return result(true, refusal).put("resultCode", 0).put("resultMsg", refusal);

		Row member = new Row().set("USERID", p.str("RequestorID")).set("PASSWORD", p.str("RequestorPassword"))
				.set("NICKNAME", p.str("NICKNAME")).set("EMAIL", p.str("EMAIL"))
				.set("PUSH_TYPE", 1).set("COUNSEL_TYPE", 0)
				.set("REG_DATE", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
		for (String f : DEVICE)
			member.set(f, p.str(f));
		state.insert("member", member);
		return result(true, "").put("resultCode", 200).put("resultMsg", "");
	}

	/** resultCode 1 logs in; an unknown id or a wrong password answers Result=true with resultCode 0. */
	public Xml login(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(true, "아이디 또는 비밀번호가 일치하지 않습니다.").put("resultCode", 0).put("resultMsg", "");
		for (String f : DEVICE)
			member.set(f, p.str(f));
		// A company's staff account (the company row's USER_ID) speaks for that company.
		Row company = member.str("COMPANY_ID") != null ? null : state.find("company", "USER_ID", member.str("USERID"));
		return result(true, "").put("PUSH_TYPE", member.num("PUSH_TYPE", 1)).put("resultCode", 1)
				.put("resultMsg", member.str("NICKNAME")).put("companyID", company != null ? company.str("COMPANY_ID") : member.str("COMPANY_ID"))
				.put("companyName", company != null ? company.str("COMPANY_NAME") : member.str("COMPANY_NAME"))
				.put("authorized", company != null ? "1" : member.str("AUTHORIZED")).put("counselType", member.num("COUNSEL_TYPE", 0));
	}

	public Xml Search_MyID(Params p) {
		List<String> ids = new ArrayList<String>();
		for (Row member : state.where("member", "EMAIL", p.str("EMAIL")))
			ids.add(member.str("USERID"));
		if (ids.isEmpty())
			return result(false, "입력하신 이메일로 가입된 아이디가 없습니다.");
		return result(true, "회원님의 아이디는 " + String.join(", ", ids) + " 입니다.");
	}

	/** Issues an auth code (kept as the member's AUTH_CODE; the real server mails it). */
	public Xml Search_MyPassword(Params p) {
		Row member = state.find("member", "USERID", p.str("USERID"));
		if (member == null || !Objects.equals(member.str("EMAIL"), p.str("EMAIL")))
			return result(false, "아이디와 이메일이 일치하지 않습니다.");
		int code = 100000 + random.nextInt(900000);
		member.set("AUTH_CODE", code);
		System.out.println("auth code for " + member.str("USERID") + ": " + code);
		return result(true, "인증번호를 이메일로 보내 드렸습니다.");
	}

	public Xml setMyPassword(Params p) {
		Row member = state.find("member", "USERID", p.str("USERID"));
		if (member == null || member.str("AUTH_CODE") == null || member.num("AUTH_CODE", 0) != p.num("AUTHKEY", -1))
			return result(false, "인증번호가 일치하지 않습니다.");
		member.set("PASSWORD", p.str("PASSWORD")).remove("AUTH_CODE");
		return result(true, "비밀번호가 변경 되었습니다.");
	}

	public Xml setUserPushType(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		member.set("PUSH_TYPE", p.num("PushType", 1));
		return result(true, "").put("PushType", member.num("PUSH_TYPE", 1));
	}

	public Xml DeleteMember(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		state.delete("member", "USERID", member.str("USERID"));
		return result(true, "탈퇴 처리 되었습니다.");
	}

	public Xml updateUserPosition(Params p) {
		Row member = requestor(p);
		if (member == null)
			return result(false, NOT_MEMBER);
		member.set("LAST_POSITION_X", p.str("LAST_POSITION_X")).set("LAST_POSITION_Y", p.str("LAST_POSITION_Y"));
		return result(true, "");
	}
}
