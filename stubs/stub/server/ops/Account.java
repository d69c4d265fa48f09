package stub.server.ops;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in helper (not an operation) for the account operations: the asking user of table "users",
 * a user's rows of a table newest id first, paged as the app pages them.
 */
final class Account {
	private Account() {
	}

	/** The row of table "users" of the request's userId, or null. */
	static JSONObject user(StoreServer server, StoreServer.Request r) {
		return r.userId().equals("") ? null : server.find("users", "userId", r.userId());
	}

	/** The rows of table whose userId is the request's, newest (highest idKey) first. */
	static JSONArray mine(StoreServer server, String table, StoreServer.Request r, String idKey) throws JSONException {
		JSONArray all = server.table(table);
		JSONArray out = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject row = all.getJSONObject(i);
			if (r.userId().equals(row.optString("userId"))) {
				int at = out.length();
				while (at > 0 && InfoRows.id(out.getJSONObject(at - 1), idKey) < InfoRows.id(row, idKey)) {
					at--;
				}
				for (int j = out.length(); j > at; j--) {
					out.put(j, out.get(j - 1));
				}
				out.put(at, row);
			}
		}
		return out;
	}

	/**
	 * One page of rows (newest first): sort "" gives count rows from offset start; "+" the count rows
	 * just newer than id start (pull down), "-" those just older (pull up).
	 */
	static JSONArray page(JSONArray rows, StoreServer.Request r, String idKey) {
		String sort = r.get("sort");
		return "+".equals(sort) || "-".equals(sort) ? InfoRows.page(rows, r, idKey) : StoreServer.page(rows, r);
	}

	/** One more than the highest idKey of table. */
	static String nextId(StoreServer server, String table, String idKey) {
		JSONArray all = server.table(table);
		int max = 0;
		for (int i = 0; i < all.length(); i++) {
			max = Math.max(max, InfoRows.id(all.optJSONObject(i), idKey));
		}
		return String.valueOf(max + 1);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** A copy of row with only the given fields, each as text. */
	static JSONObject pick(JSONObject row, String... fields) throws JSONException {
		JSONObject out = new JSONObject();
		for (String f : fields) {
			out.put(f, row.optString(f));
		}
		return out;
	}

	/** The reply {"dataCount":1,"data":[{"type":type,"msg":msg}]} of the code and password operations. */
	static JSONObject result(String type, String msg) throws JSONException {
		return StoreServer.row(new JSONObject().put("type", type).put("msg", msg));
	}

	/** The reply {"dataCount":1,"data":[{"resultMSG":msg}]} of the message operations. */
	static JSONObject resultMsg(String msg) throws JSONException {
		return StoreServer.row(new JSONObject().put("resultMSG", msg));
	}
}
