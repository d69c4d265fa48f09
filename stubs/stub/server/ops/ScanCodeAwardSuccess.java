package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/** Claims the award code {id} for the user: marks it used and answers its operation number (num). */
public final class ScanCodeAwardSuccess implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject award = server.find("awardCodes", "code", r.get("id"));
		if (r.userId().equals("")) {
			return ScanCodeAward.fail("请先登录");
		}
		if (award == null || award.optBoolean("used")) {
			return ScanCodeAward.fail(award == null ? "无效的兑换码" : "该兑换码已被使用");
		}
		int num = server.db.optInt("awardOps", 100000) + 1;
		server.db.put("awardOps", num);
		award.put("used", true).put("userId", r.userId()).put("num", String.valueOf(num));
		JSONObject row = new JSONObject().put("titles", award.getString("titles")).put("contents", award.getString("contents"))
				.put("num", String.valueOf(num));
		return new JSONObject().put("success", "true").put("error", "").put("data", new JSONArray().put(row));
	}
}
