package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for getCollection {start,count,sort}: a page of the asking user's collected articles (table
 * "collections"), newest userPraiseId first. isPraise follows the user's last setPraise on the article
 * (table "praise" {userId,id,type}) when there is one.
 */
public final class GetCollection implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONArray page = Account.page(Account.mine(server, "collections", r, "userPraiseId"), r, "userPraiseId");
		JSONArray rows = new JSONArray();
		for (int i = 0; i < page.length(); i++) {
			JSONObject row = Account.pick(page.getJSONObject(i), "userPraiseId", "informationId", "informationPraiseNum",
					"informationType", "informationTitle", "informationTitle1", "informationTitle2", "informationImg",
					"informationInfo", "isPraise", "informationUpdateTime", "informationTime", "informationContentUpdateTime");
			JSONArray praise = server.table("praise");
			for (int j = 0; j < praise.length(); j++) {
				JSONObject p = praise.getJSONObject(j);
				if (r.userId().equals(p.optString("userId")) && row.optString("informationId").equals(p.optString("id"))) {
					row.put("isPraise", "0".equals(p.optString("type")) ? "0" : "1");
				}
			}
			rows.put(row);
		}
		return StoreServer.rows(rows);
	}
}
