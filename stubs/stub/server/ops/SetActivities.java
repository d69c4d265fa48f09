package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for setActivities {activitiesId,a1..a9}: the user's checks on a quiz form. "EXIST" when the
 * user has answered it; "ERR" for no user, no form, a closed form, no check or more than qNum checks;
 * else kept in table "activitiesLog" and "OK".
 */
public final class SetActivities implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject form = server.find("activities", "activitiesId", r.get("activitiesId"));
		if (server.find("users", "userId", r.userId()) == null || form == null || "已结束".equals(form.optString("state"))) {
			return "ERR";
		}
		if (GetActivities.answers(server, r.userId(), r.get("activitiesId")) != null) {
			return "EXIST";
		}
		JSONObject log = new JSONObject().put("userId", r.userId()).put("activitiesId", r.get("activitiesId"));
		int checked = 0;
		for (int i = 1; i <= 9; i++) {
			String a = "1".equals(r.get("a" + i)) ? "1" : "0";
			checked += a.equals("1") ? 1 : 0;
			log.put("a" + i, a);
		}
		if (checked == 0 || checked > StoreServer.parse(form.optString("qNum"), 9)) {
			return "ERR";
		}
		server.table("activitiesLog").put(log);
		return "OK";
	}
}
