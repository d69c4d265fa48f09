package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/** addUserRecord: keeps one usage record (userId, type, id) in table "userRecords"; replies "OK". */
public final class AddUserRecord implements StoreServer.Op {
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		server.table("userRecords").put(new JSONObject().put("userId", r.userId()).put("type", r.get("type")).put("id", r.get("id")));
		return "OK";
	}
}
