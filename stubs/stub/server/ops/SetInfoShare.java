package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/** setInfoShare: counts the shares of an information id in table "infoShares" (informationId, shareNum); replies "OK". */
public final class SetInfoShare implements StoreServer.Op {
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		String id = r.get("informationId");
		JSONObject row = server.find("infoShares", "informationId", id);
		if (row == null) {
			row = new JSONObject().put("informationId", id).put("shareNum", 0);
			server.table("infoShares").put(row);
		}
		row.put("shareNum", row.getInt("shareNum") + 1);
		return "OK";
	}
}
