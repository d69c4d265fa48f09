package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * The "msg" counts every JSON reply to a logged-in user carries for the badges: the user's unread messages (db "userMsgs",
 * state "未阅读") and answered leave-messages not yet seen (db "leaveMsgs", ansRead "0").
 */
public final class UnreadCounts {
	public static JSONArray of(StoreServer server, String userId) throws Exception {
		return new JSONArray()
				.put(new JSONObject().put("type", "userNotificationView").put("num", String.valueOf(count(server, "userMsgs", "state", "未阅读", userId))))
				.put(new JSONObject().put("type", "messageBoardView").put("num", String.valueOf(count(server, "leaveMsgs", "ansRead", "0", userId))));
	}

	private static int count(StoreServer server, String table, String flag, String value, String userId) {
		JSONArray rows = server.table(table);
		int n = 0;
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.optJSONObject(i);
			if (row != null && userId.equals(row.optString("userId")) && value.equals(row.optString(flag))) {
				n++;
			}
		}
		return n;
	}
}
