package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for getUserInfo: the asking user's profile, points and member number; msgNum is the number of
 * answers to their leave-messages not yet seen, and "msg" carries the badge counts. ERR for no user.
 */
public final class GetUserInfo implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject user = Account.user(server, r);
		if (user == null) {
			return "ERR";
		}
		JSONArray counts = UnreadCounts.of(server, r.userId());
		return StoreServer.row(Account.pick(user, "userNum", "userName", "userEmail", "userQQ", "userAddress", "userJifen")
				.put("msgNum", counts.getJSONObject(1).getString("num"))).put("msg", counts);
	}
}
