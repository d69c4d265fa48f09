package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/** Stand-in for addUserLeaveMsg {value, marketName}: stores the asking user's message to that branch, not yet answered; OK, or ERR. */
public final class AddUserLeaveMsg implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		if (Account.user(server, r) == null || r.get("value").equals("") || r.get("marketName").equals("")) {
			return "ERR";
		}
		server.table("leaveMsgs").put(new JSONObject().put("leaveMsgId", Account.nextId(server, "leaveMsgs", "leaveMsgId"))
				.put("userId", r.userId()).put("marketName", r.get("marketName")).put("time", Account.now())
				.put("contents", r.get("value")).put("ansTime", "").put("ansContent", ""));
		return "OK";
	}
}
