package stub.server.ops;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * getNewSignIn: a game page (newSignInIndexId) with its game of the day, which goes round the
 * page's games one a day, and the user's game points.
 */
public final class GetNewSignIn implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject page = server.find("gamePages", "newSignInIndexId", r.get("newSignInIndexId"));
		if (page == null) {
			return new JSONObject().put("success", "false").put("error", "活动不存在").put("data", new JSONArray());
		}
		JSONArray ids = page.getJSONArray("gameIds");
		JSONObject game = server.find("games", "gameId", ids.getString((int) (LocalDate.now().toEpochDay() % ids.length())));
		JSONObject user = server.find("users", "userId", r.userId());
		JSONArray today = new JSONArray().put(new JSONObject().put("gameId", game.getString("gameId")).put("gameName", game.getString("gameName")));
		JSONObject row = new JSONObject().put("nsiiName", page.getString("nsiiName")).put("nsiiInfo", page.getString("nsiiInfo"))
				.put("todayImg", game.getString("gameImg")).put("todayGameId", game.getString("gameId"))
				.put("todayGameType", game.getString("gameType")).put("todayGameData", today.toString())
				.put("userGameIntegral", user == null ? "0" : "" + user.optInt("userGameIntegral"))
				.put("rankingUrl", server.baseUrl() + page.getString("rankingUrl")).put("gameImg", game.getString("gameImg"));
		return new JSONObject().put("success", "true").put("error", "").put("data", new JSONArray().put(row));
	}
}
