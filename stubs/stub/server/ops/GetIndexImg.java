package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * getIndexImg: the home banners, each with its praise count and whether the asking user
 * praised its information ("1") or not ("0").
 */
public class GetIndexImg implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONArray banners = server.table("indexBanner");
		JSONArray rows = new JSONArray();
		for (int i = 0; i < banners.length(); i++) {
			JSONObject b = new JSONObject(banners.getJSONObject(i).toString());
			String info = b.getString("informationId");
			b.put("informationPraiseNum", String.valueOf(SetPraise.count(server, info, b.optInt("informationPraiseNum"))));
			b.put("isPraise", SetPraise.praised(server, r.userId(), info) ? "1" : "0");
			rows.put(b);
		}
		return StoreServer.rows(rows);
	}
}
