package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * All coupons, newest (highest couponsId) first, with exist "1" for those the user holds.
 * Paging: sort "" takes count rows from offset start; "+" the rows above couponsId start, "-" those below.
 */
public final class GetCoupons implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		return StoreServer.rows(list(server, r, false));
	}

	static JSONArray list(StoreServer server, StoreServer.Request r, boolean onlyClaimed) throws Exception {
		JSONArray all = server.table("coupons");
		JSONArray picked = new JSONArray();
		String sort = r.get("sort");
		int start = StoreServer.parse(r.get("start"), 0);
		int count = StoreServer.parse(r.get("count"), all.length());
		int skip = sort.equals("") ? start : 0;
		for (int id = maxId(all); id > 0 && picked.length() < count; id--) {
			JSONObject c = server.find("coupons", "couponsId", String.valueOf(id));
			if (c == null || (sort.equals("+") && id <= start) || (sort.equals("-") && id >= start)) {
				continue;
			}
			boolean claimed = SetUserCoupons.claimed(server, r.userId(), c.getString("couponsId"));
			if (onlyClaimed && !claimed) {
				continue;
			}
			if (skip > 0) {
				skip--;
				continue;
			}
			JSONObject row = new JSONObject(c.toString()).put("exist", claimed ? "1" : "0");
			picked.put(row);
		}
		return picked;
	}

	private static int maxId(JSONArray all) {
		int max = 0;
		for (int i = 0; i < all.length(); i++) {
			max = Math.max(max, StoreServer.parse(all.optJSONObject(i).optString("couponsId"), 0));
		}
		return max;
	}
}
