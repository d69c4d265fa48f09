package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/** Stand-in for getUserInfo: the asking user's profile, points and member number, with the badge counts in "msg"; ERR for no user. */
public final class GetUserInfo implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject user = Account.user(server, r);
		if (user == null) {
			return "ERR";
		}
		return StoreServer.row(Account.pick(user, "userNum", "userName", "userEmail", "userQQ", "userAddress", "userJifen", "msgNum"))
				.put("msg", Account.badges(server, r, user));
	}
}
