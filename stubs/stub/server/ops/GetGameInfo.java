package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * getGameInfo: one game (gameId) with what its screen reads: type, start text, and its config
 * (gameConfigAndroid) or, for 答题, its questions (gameData).
 */
public final class GetGameInfo implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject game = server.find("games", "gameId", r.get("gameId"));
		if (game == null) {
			return new JSONObject().put("success", "false").put("error", "游戏不存在").put("dataCount", 0).put("data", new JSONArray());
		}
		JSONObject row = new JSONObject().put("gameId", game.getString("gameId")).put("gameType", game.getString("gameType"))
				.put("gameInfo", game.getString("gameInfo"));
		if (game.has("gameData")) {
			row.put("gameData", game.get("gameData").toString());
		} else {
			row.put("gameConfigAndroid", game.get("gameConfigAndroid").toString());
		}
		return StoreServer.row(row).put("success", "true");
	}
}
