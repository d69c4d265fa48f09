package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * setGameInfo: a user's result of a game (types: 得分, 关卡 or 时间, nums, counts) is kept in
 * gameResults and earns game points: nums times the game's integralRate, or for 答题 the game's
 * integralRate for each right answer in counts.
 */
public final class SetGameInfo implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject game = server.find("games", "gameId", r.get("gameId"));
		JSONObject user = server.find("users", "userId", r.userId());
		if (game == null || user == null || r.userId().isEmpty()) {
			return new JSONObject().put("success", "false").put("error", game == null ? "游戏不存在" : "请先登录")
					.put("dataCount", 0).put("data", new JSONArray());
		}
		JSONArray counts = r.data.optJSONArray("counts");
		double rate = game.getDouble("integralRate");
		int points;
		if (game.has("gameData")) {
			int right = 0;
			JSONArray questions = game.getJSONArray("gameData");
			for (int i = 0; counts != null && i < counts.length(); i++) {
				JSONObject answer = counts.getJSONObject(i);
				for (int q = 0; q < questions.length(); q++) {
					JSONObject question = questions.getJSONObject(q);
					if (question.getString("questionDetailId").equals(answer.optString("questionDetailId"))
							&& question.getString("successItem").equals(answer.optString("userAns"))) {
						right++;
					}
				}
			}
			points = (int) (right * rate);
		} else {
			points = (int) (StoreServer.parse(r.get("nums"), 0) * rate);
		}
		int total = user.optInt("userGameIntegral") + points;
		user.put("userGameIntegral", total);
		server.table("gameResults").put(new JSONObject().put("userId", r.userId()).put("gameId", game.getString("gameId"))
				.put("types", r.get("types")).put("nums", r.get("nums")).put("counts", counts == null ? new JSONArray() : counts)
				.put("points", points));
		String text = r.get("types") + ":" + r.get("nums");
		JSONObject row = new JSONObject().put("info", game.getString("gameName") + " " + text + ",获得" + points + "积分,游戏积分共" + total)
				.put("shareUrl", server.baseUrl() + "files/game_share.html")
				.put("shareText", "我在" + game.getString("gameName") + "中" + text + ",快来一起玩!");
		return StoreServer.row(row).put("success", "true");
	}
}
