package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * getActivitiesNew: the activity records of seed table "activitiesNew", all fields as stored.
 * With an atvnId, that one record; else the records of the given atvnType (all when empty), paged.
 * Reply {"success","error","dataCount","data":[records]}; no record gives success false.
 */
public final class GetActivitiesNew implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONArray found = new JSONArray();
		String id = r.get("atvnId");
		if (!id.isEmpty()) {
			JSONObject row = server.find("activitiesNew", "atvnId", id);
			if (row != null) {
				found.put(row);
			}
		} else {
			JSONArray all = server.table("activitiesNew");
			for (int i = 0; i < all.length(); i++) {
				JSONObject row = all.getJSONObject(i);
				if (r.get("atvnType").isEmpty() || r.get("atvnType").equals(row.optString("atvnType"))) {
					found.put(row);
				}
			}
			found = StoreServer.page(found, r);
		}
		return StoreServer.rows(found).put("success", String.valueOf(found.length() > 0)).put("error", found.length() > 0 ? "" : "活动不存在");
	}
}
