package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for setActivitiesNew {activitiesNewId,value}: records the signed-in user's value for the
 * activity record and replies {"success","error","data":[{"msg","activitiesNewId","detailed"}]} with the
 * record's atvnMsgIn and its prize list.
 */
public final class SetActivitiesNew implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject activity = server.find("activitiesNew", "activitiesNewId", r.get("activitiesNewId"));
		if (server.find("users", "userId", r.userId()) == null || activity == null) {
			return fail("数据提交失败");
		}
		GetActivitiesNew.record(server, r.userId(), activity, r.get("value"));
		JSONObject reply = ok(activity.optString("atvnMsgIn"));
		reply.getJSONArray("data").getJSONObject(0).put("activitiesNewId", activity.optString("activitiesNewId"))
				.put("detailed", activity.optJSONArray("detailed"));
		return reply;
	}

	static JSONObject fail(String error) throws Exception {
		return new JSONObject().put("success", "false").put("error", error).put("data", new JSONArray());
	}

	static JSONObject ok(String msg) throws Exception {
		return new JSONObject().put("success", "true").put("error", "")
				.put("data", new JSONArray().put(new JSONObject().put("msg", msg)));
	}
}
