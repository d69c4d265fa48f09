package stub.server.ops;

import org.json.JSONArray;

import stub.server.StoreServer;

/**
 * Stand-in for getUserLeaveMsg: the asking user's messages to the mall (table "leaveMsgs") with the
 * answers, newest first; the user has now seen the answers (ansRead "1"). ERR for no user.
 */
public final class GetUserLeaveMsg implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		if (Account.user(server, r) == null) {
			return "ERR";
		}
		JSONArray mine = Account.mine(server, "leaveMsgs", r, "leaveMsgId");
		JSONArray rows = new JSONArray();
		for (int i = 0; i < mine.length(); i++) {
			rows.put(Account.pick(mine.getJSONObject(i), "time", "contents", "ansTime", "ansContent"));
			if (!mine.getJSONObject(i).optString("ansContent").equals("")) {
				mine.getJSONObject(i).put("ansRead", "1");
			}
		}
		return StoreServer.rows(rows);
	}
}
