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
}
