package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for getActivitiesNew {start,count,sort,atvnType,atvnId}: the records of seed table
 * "activitiesNew" of that atvnType whose activitiesNewId (or atvnGroupId, for a quiz's questions) is
 * atvnId, else the first record of the type; newest id first, paged like the lists. Each record goes
 * out with all its stored fields; where the user has answered (table "activitiesNewLog") exist is
 * "1" and ans lists the names answered. The reply also says success ("false" when no record) and error.
 */
public final class GetActivitiesNew implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		String type = r.get("atvnType");
		String id = r.get("atvnId");
		JSONArray all = server.table("activitiesNew");
		JSONArray found = new JSONArray();
		JSONObject first = null;
		for (int i = 0; i < all.length(); i++) {
			JSONObject a = all.getJSONObject(i);
			if (!type.isEmpty() && !type.equals(a.optString("atvnType"))) {
				continue;
			}
			if (first == null) {
				first = a;
			}
			if (id.equals(a.optString("activitiesNewId")) || id.equals(a.optString("atvnGroupId"))) {
				int at = found.length();
				while (at > 0 && InfoRows.id(found.getJSONObject(at - 1), "activitiesNewId") < InfoRows.id(a, "activitiesNewId")) {
					at--;
				}
				for (int j = found.length(); j > at; j--) {
					found.put(j, found.get(j - 1));
				}
				found.put(at, a);
			}
		}
		if (found.length() == 0 && first != null) {
			found.put(first);
		}
		JSONArray page = InfoRows.page(found, r, "activitiesNewId");
		JSONArray rows = new JSONArray();
		for (int i = 0; i < page.length(); i++) {
			JSONObject row = new JSONObject(page.getJSONObject(i).toString());
			JSONObject log = answer(server, r.userId(), row.optString("activitiesNewId"));
			if (log != null) {
				JSONArray ans = new JSONArray();
				for (String name : log.optString("value").split("\\|")) {
					ans.put(new JSONObject().put("name", name));
				}
				row.put("exist", "1").put("ans", ans.toString());
			}
			rows.put(row);
		}
		return StoreServer.rows(rows).put("success", String.valueOf(rows.length() > 0)).put("error", rows.length() > 0 ? "" : "活动不存在");
	}

	/** The user's recorded value for an activity record, or null. */
	static JSONObject answer(StoreServer server, String userId, String activitiesNewId) {
		JSONArray log = server.table("activitiesNewLog");
		for (int i = 0; i < log.length(); i++) {
			JSONObject a = log.optJSONObject(i);
			if (a != null && userId.equals(a.optString("userId")) && activitiesNewId.equals(a.optString("activitiesNewId"))) {
				return a;
			}
		}
		return null;
	}

	/** Keeps a user's value for an activity record in table "activitiesNewLog" and counts the taker. */
	static void record(StoreServer server, String userId, JSONObject activity, String value) throws Exception {
		server.table("activitiesNewLog").put(new JSONObject().put("userId", userId)
				.put("activitiesNewId", activity.optString("activitiesNewId")).put("value", value));
		activity.put("atvnActualCount", String.valueOf(StoreServer.parse(activity.optString("atvnActualCount"), 0) + 1));
	}
}
