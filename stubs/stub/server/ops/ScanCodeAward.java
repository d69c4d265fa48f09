package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Looks up the scanned award code (first entry of the scanned JSON array, sent under "data"):
 * an unused code gives its award and id, a used or unknown one success "false" and an error.
 */
public final class ScanCodeAward implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONArray scanned = r.data.optJSONArray("data");
		JSONObject award = server.find("awardCodes", "code", scanned == null ? "" : scanned.optString(0));
		String error = award == null ? "无效的兑换码" : award.optBoolean("used") ? "该兑换码已被使用" : "";
		if (!error.equals("")) {
			return fail(error);
		}
		JSONObject row = new JSONObject().put("id", award.getString("code")).put("titles", award.getString("titles"))
				.put("contents", award.getString("contents"));
		return new JSONObject().put("success", "true").put("error", "").put("data", new JSONArray().put(row));
	}

	static JSONObject fail(String error) throws Exception {
		return new JSONObject().put("success", "false").put("error", error).put("data", new JSONArray());
	}
}
