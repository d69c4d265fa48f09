package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for getCollection {start,count,sort}: a page of the asking user's collected articles (table
 * "collections": userPraiseId and informationId), newest userPraiseId first, each with its article's
 * fields from "information"; isPraise is whether the user's praise on the article is kept (setPraise).
 */
public final class GetCollection implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONArray page = Account.page(Account.mine(server, "collections", r, "userPraiseId"), r, "userPraiseId");
		JSONArray rows = new JSONArray();
		for (int i = 0; i < page.length(); i++) {
			JSONObject collected = page.getJSONObject(i);
			JSONObject article = server.find("information", "informationId", collected.optString("informationId"));
			JSONObject row = Account.pick(article == null ? collected : article, "informationId", "informationPraiseNum",
					"informationType", "informationTitle", "informationTitle1", "informationTitle2", "informationImg",
					"informationInfo", "informationUpdateTime", "informationTime", "informationContentUpdateTime");
			row.put("userPraiseId", collected.optString("userPraiseId"));
			row.put("isPraise", SetPraise.praised(server, r.userId(), row.optString("informationId")) ? "1" : "0");
			rows.put(row);
		}
		return StoreServer.rows(rows);
	}
}
