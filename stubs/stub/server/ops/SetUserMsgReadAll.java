package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/** Stand-in for setUserMsgReadAll: marks every unread message of the asking user read, and says how many. */
public final class SetUserMsgReadAll implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONArray mine = Account.mine(server, "userMsgs", r, "userMsgId");
		int n = 0;
		for (int i = 0; i < mine.length(); i++) {
			JSONObject m = mine.getJSONObject(i);
			if ("未阅读".equals(m.optString("state"))) {
				m.put("state", "已阅读").put("readTime", Account.now());
				n++;
			}
		}
		return Account.resultMsg(n == 0 ? "没有未读消息" : "已将" + n + "条消息设置为已读");
	}
}
