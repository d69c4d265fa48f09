package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for getUserLeaveMsg: the asking user's messages to the mall (table "leaveMsgs") with the
 * answers, newest first; the user has now seen the answers, so their msgNum goes to 0. ERR for no user.
 */
public final class GetUserLeaveMsg implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject user = Account.user(server, r);
		if (user == null) {
			return "ERR";
		}
		JSONArray mine = Account.mine(server, "leaveMsgs", r, "leaveMsgId");
		JSONArray rows = new JSONArray();
		for (int i = 0; i < mine.length(); i++) {
			rows.put(Account.pick(mine.getJSONObject(i), "time", "contents", "ansTime", "ansContent"));
		}
		user.put("msgNum", "0");
		return StoreServer.rows(rows);
	}
}
