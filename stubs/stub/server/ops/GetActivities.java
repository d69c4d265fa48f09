package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for getActivities {activitiesId}: the quiz form of seed table "activities" (img, qNum,
 * q1..q9, state) with the user's earlier answers from table "activitiesLog" (isAdd "true", ua1..ua9).
 */
public final class GetActivities implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject form = server.find("activities", "activitiesId", r.get("activitiesId"));
		if (form == null) {
			return StoreServer.rows(new JSONArray());
		}
		JSONObject row = new JSONObject(form.toString());
		JSONObject log = answers(server, r.userId(), r.get("activitiesId"));
		row.put("isAdd", log == null ? "false" : "true");
		for (int i = 1; i <= 9; i++) {
			row.put("ua" + i, log == null ? "0" : log.optString("a" + i, "0"));
		}
		return StoreServer.row(row);
	}

	static JSONObject answers(StoreServer server, String userId, String activitiesId) {
		JSONArray log = server.table("activitiesLog");
		for (int i = 0; i < log.length(); i++) {
			JSONObject a = log.optJSONObject(i);
			if (a != null && userId.equals(a.optString("userId")) && activitiesId.equals(a.optString("activitiesId"))) {
				return a;
			}
		}
		return null;
	}
}
