package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * getMarketBus: the free-bus pictures of the store named marketName, with their sizes (seed table
 * marketBus): {"dataCount":n,"data":[{"img","w","h"}]}; "ERR" when no store is named.
 */
public final class GetMarketBus implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		String market = r.get("marketName");
		if (market.length() == 0) {
			return "ERR";
		}
		JSONArray all = server.table("marketBus");
		JSONArray rows = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject bus = all.getJSONObject(i);
			if (market.equals(bus.optString("marketName"))) {
				rows.put(new JSONObject().put("img", bus.get("img")).put("w", bus.get("w")).put("h", bus.get("h")));
			}
		}
		return StoreServer.rows(rows);
	}
}
