package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * setPraise {id: information id, type: "1" praise, "0" take back}: kept per user in db "praise";
 * "OK", or "ERR" when logged out or when the praise is already so.
 */
public class SetPraise implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		String user = r.userId(), id = r.get("id");
		if (user.isEmpty() || id.isEmpty()) {
			return "ERR";
		}
		boolean want = "1".equals(r.get("type"));
		if (praised(server, user, id) == want) {
			return "ERR";
		}
		JSONArray praise = server.table("praise");
		if (want) {
			praise.put(new JSONObject().put("userId", user).put("id", id));
		} else {
			for (int i = 0; i < praise.length(); i++) {
				JSONObject p = praise.getJSONObject(i);
				if (user.equals(p.getString("userId")) && id.equals(p.getString("id"))) {
					praise.remove(i);
					break;
				}
			}
		}
		return "OK";
	}

	public static boolean praised(StoreServer server, String user, String id) {
		JSONArray praise = server.table("praise");
		for (int i = 0; i < praise.length(); i++) {
			JSONObject p = praise.optJSONObject(i);
			if (user.equals(p.optString("userId")) && id.equals(p.optString("id"))) {
				return true;
			}
		}
		return false;
	}

	/** The seed count of an information plus the praises kept since. */
	public static int count(StoreServer server, String id, int seed) {
		JSONArray praise = server.table("praise");
		int n = seed;
		for (int i = 0; i < praise.length(); i++) {
			if (id.equals(praise.optJSONObject(i).optString("id"))) {
				n++;
			}
		}
		return n;
	}
}
