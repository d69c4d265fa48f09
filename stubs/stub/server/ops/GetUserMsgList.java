package stub.server.ops;

import org.json.JSONArray;

import stub.server.StoreServer;

/** Stand-in for getUserMsgList {start,count,sort}: a page of the asking user's messages (table "userMsgs"), newest userMsgId first. */
public final class GetUserMsgList implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONArray page = Account.page(Account.mine(server, "userMsgs", r, "userMsgId"), r, "userMsgId");
		JSONArray rows = new JSONArray();
		for (int i = 0; i < page.length(); i++) {
			rows.put(Account.pick(page.getJSONObject(i), "userMsgId", "type", "openType", "titles", "time", "info", "userId",
					"state", "readTime", "userPrizeId", "prizeGetWay", "userPrizeState"));
		}
		return StoreServer.rows(rows);
	}
}
