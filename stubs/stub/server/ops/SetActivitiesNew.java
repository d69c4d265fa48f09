package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * setActivitiesNew {activitiesNewId,value}: keeps the signed-in user's value for the activity in
 * table "activitiesNewLog" ({userId, activitiesNewId, value}) and replies with the activity's prize
 * list: {"success","error","data":[{"activitiesNewId","detailed":[...]}]}; an unknown user or
 * activity gives success false.
 */
public final class SetActivitiesNew implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		String id = r.get("activitiesNewId");
		JSONObject activity = server.find("activitiesNew", "activitiesNewId", id);
		if (activity == null || server.find("users", "userId", r.userId()) == null) {
			return StoreServer.rows(new JSONArray()).put("success", "false").put("error", "数据提交失败");
		}
		server.table("activitiesNewLog").put(new JSONObject().put("userId", r.userId())
				.put("activitiesNewId", id).put("value", r.get("value")));
		JSONObject row = new JSONObject().put("activitiesNewId", id).put("detailed", activity.optJSONArray("detailed"));
		return StoreServer.row(row).put("success", "true").put("error", "");
	}
}
