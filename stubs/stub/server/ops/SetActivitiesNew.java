package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * setActivitiesNew: keeps what a user sends for an activity (activitiesNewId, value) in table
 * "activitiesNewRecords" and replies with the activity's prize list:
 * {"success","error","data":[{"activitiesNewId","detailed":[...]}]}; an unknown activity gives success false.
 */
public final class SetActivitiesNew implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		String id = r.get("activitiesNewId");
		JSONObject activity = server.find("activitiesNew", "atvnId", id);
		if (activity == null) {
			return StoreServer.rows(new org.json.JSONArray()).put("success", false).put("error", "活动不存在");
		}
		server.table("activitiesNewRecords").put(new JSONObject().put("activitiesNewId", id)
				.put("userId", r.userId()).put("value", r.get("value")));
		JSONObject row = new JSONObject().put("activitiesNewId", id).put("detailed", activity.optJSONArray("detailed"));
		return StoreServer.row(row).put("success", true).put("error", "");
	}
}
