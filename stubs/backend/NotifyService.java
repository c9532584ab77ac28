/*
 * Stand-in for the app's backend server (no such server is reachable): 1472_Notify.asmx —
 * notices and start/close ads. Notices are seed rows of kind "notice", ads rows of kind "ad"
 * (fields as PopupAdvItem reads them).
 */
package backend;

import java.util.ArrayList;
import java.util.List;

public class NotifyService extends SoapService {

	public NotifyService(State state) {
		super(state);
	}

	/** The newest visible notice as Item and And_Item (its VERSION above the app's makes it ask for an update). */
	public Xml GetNotifyInfo(Params p) {
		seedFiles();
		Row latest = null;
		for (Row r : state.table("notice"))
			if (r.num("VISIBLE", 1) != 0 && (latest == null || r.num("UNIQ_KEY", 0) > latest.num("UNIQ_KEY", 0)))
				latest = r;
		Xml item = latest == null ? null : new Xml().putAll(latest);
		List<Xml> ads = new ArrayList<Xml>();
		for (Row r : state.table("ad"))
			ads.add(new Xml().putAll(r));
		return result(true, "").put("Item", item).put("And_Item", item).put("hasNewNotify", latest != null)
				.put("companyLoginCount", 0).list("ad_items", "PopupAdvItem", ads);
	}

	/** Puts the seed's files (rows of kind "file": F_TYPE, F_NAME, DATA in Base64) on the file server, e.g. the ad images. */
	private void seedFiles() {
		for (Row f : state.table("file"))
			if (state.file(f.str("F_TYPE"), f.str("F_NAME")) == null)
				state.putFile(f.str("F_TYPE"), f.str("F_NAME"), java.util.Base64.getDecoder().decode(f.str("DATA")));
	}

	/** A tap on the ad popupAdvIdx: counts it in the ad's click_cnt. */
	public Xml onClickLInk(Params p) {
		if (requestor(p) == null)
			return result(false, "회원 정보가 일치하지 않습니다.");
		Row ad = state.find("ad", "popup_adv_idx", String.valueOf(p.num("popupAdvIdx", -1)));
		if (ad == null)
			return result(false, "광고 정보가 없습니다.");
		ad.set("click_cnt", ad.num("click_cnt", 0) + 1);
		return result(true, "");
	}

	/** The visible notices (TNotifyListItem fields), newest first. */
	public Xml GetNotifyList(Params p) {
		List<Row> notices = new ArrayList<Row>();
		for (Row r : state.table("notice"))
			if (r.num("VISIBLE", 1) != 0)
				notices.add(r);
		notices.sort((a, b) -> Integer.compare(b.num("UNIQ_KEY", 0), a.num("UNIQ_KEY", 0)));
		List<Xml> items = new ArrayList<Xml>();
		for (Row r : notices)
			items.add(new Xml().putAll(r, "UNIQ_KEY", "NOTI_TYPE", "TITLE", "REG_DATE", "START_DATE", "END_DATE", "VISIBLE", "LINK", "FILENAME"));
		return result(true, "").list("Items", "TNotifyListItem", items);
	}

	/** The notice UNIQ_KEY as Item. */
	public Xml GetNotifyItem(Params p) {
		Row notice = state.find("notice", "UNIQ_KEY", String.valueOf(p.num("UNIQ_KEY", -1)));
		if (notice == null)
			return result(false, "공지사항을 찾을 수 없습니다.");
		return result(true, "").put("Item", new Xml().putAll(notice));
	}
}
