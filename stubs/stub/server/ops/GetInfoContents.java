package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for getInfoContents {informationId,updateTime}: the article's share fields and its content
 * blocks as JSON text; isUpdate "1" unless the app already holds this content's update time.
 */
public final class GetInfoContents implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		if (r.get("informationId").isEmpty()) {
			return "ERR";
		}
		JSONObject src = server.find("information", "informationId", r.get("informationId"));
		if (src == null) {
			return StoreServer.rows(new org.json.JSONArray());
		}
		String updated = src.optString("informationContentUpdateTime");
		Object content = src.opt("informationContent");
		return StoreServer.row(new JSONObject()
				.put("informationTitle", src.optString("informationTitle"))
				.put("informationImg", src.optString("informationImg"))
				.put("informationInfo", src.optString("informationInfo"))
				.put("informationContent", content == null ? "{\"data\":[]}" : content.toString())
				.put("isUpdate", updated.equals(r.get("updateTime")) ? "0" : "1"));
	}
}
