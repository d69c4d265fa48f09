package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/** Stand-in for getUserMsgContents {userMsgId}: one message of the asking user with its prize state, now read; ERR if not theirs. */
public final class GetUserMsgContents implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject m = server.find("userMsgs", "userMsgId", r.get("userMsgId"));
		if (m == null || !r.userId().equals(m.optString("userId"))) {
			return "ERR";
		}
		if ("未阅读".equals(m.optString("state"))) {
			m.put("state", "已阅读").put("readTime", Account.now());
		}
		return StoreServer.row(Account.pick(m, "titles", "contents", "process", "userPrizeId", "userPrizeState"));
	}
}
