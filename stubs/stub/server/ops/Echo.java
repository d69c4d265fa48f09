package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for the happy card gateway behind "echo": type "1" looks the card up (balance, expiry),
 * type "2" lists its transactions. codeMsg, cards and cardTxns are JSON text, as the app parses them.
 */
public final class Echo implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject card = server.find("happyCards", "cardNo", r.get("key"));
		JSONObject reply = new JSONObject();
		if (card == null) {
			return reply.put("codeMsg", codeMsg("01", "卡号不存在,请核对后重新输入"));
		}
		if ("1".equals(r.get("type"))) {
			JSONObject info = new JSONObject().put("balance", card.getString("balance")).put("expiredDate", card.getString("expiredDate"));
			return reply.put("codeMsg", codeMsg("00", "成功")).put("cards", new JSONArray().put(info).toString());
		}
		if ("2".equals(r.get("type"))) {
			JSONArray txns = card.optJSONArray("txns");
			return reply.put("codeMsg", codeMsg("00", "成功")).put("cardTxns", (txns == null ? new JSONArray() : txns).toString());
		}
		return reply.put("codeMsg", codeMsg("99", "不支持的查询类型"));
	}

	private static String codeMsg(String code, String msg) throws Exception {
		return new JSONObject().put("code", code).put("msg", msg).toString();
	}
}
