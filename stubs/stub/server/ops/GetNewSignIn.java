package stub.server.ops;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * getNewSignIn: a game page (newSignInIndexId) with its game of the day, which goes round the
 * page's games one a day, and the user's game points. A page with an event calendar (startDay,
 * endDay) also gives the event's day (today, going round the event's days one a day) as todayMonth,
 * isSignIn ("1" when the user has signed that day with setNewSignIn), the user's signed days
 * [{"times":"2015-1-5","isSignIn":"1"}] as isSuccess, and its rules page as gameInfoUrl.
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
		if (page.has("startDay")) {
			LocalDate day = eventDay(page);
			JSONArray signed = new JSONArray();
			JSONArray all = server.table("newSignIns");
			for (int i = 0; i < all.length(); i++) {
				JSONObject s = all.getJSONObject(i);
				if (s.getString("userId").equals(r.userId()) && s.getString("newSignInIndexId").equals(r.get("newSignInIndexId"))) {
					signed.put(new JSONObject().put("times", s.getString("times")).put("isSignIn", "1"));
				}
			}
			row.put("todayMonth", day.getMonthValue()).put("isSignIn", signedOn(server, r, day) ? "1" : "0")
					.put("isSuccess", signed.toString()).put("gameInfoUrl", server.baseUrl() + page.getString("gameInfoUrl"));
		}
		return new JSONObject().put("success", "true").put("error", "").put("data", new JSONArray().put(row));
	}

	/** The event's day for today: startDay plus today's day count modulo the event's length. */
	static LocalDate eventDay(JSONObject page) throws Exception {
		LocalDate start = LocalDate.parse(page.getString("startDay"));
		long days = LocalDate.parse(page.getString("endDay")).toEpochDay() - start.toEpochDay() + 1;
		return start.plusDays(LocalDate.now().toEpochDay() % days);
	}

	/** Whether the request's user has signed the page's given day. */
	static boolean signedOn(StoreServer server, StoreServer.Request r, LocalDate day) throws Exception {
		String times = day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth();
		JSONArray all = server.table("newSignIns");
		for (int i = 0; i < all.length(); i++) {
			JSONObject s = all.getJSONObject(i);
			if (s.getString("userId").equals(r.userId()) && s.getString("newSignInIndexId").equals(r.get("newSignInIndexId"))
					&& s.getString("times").equals(times)) {
				return true;
			}
		}
		return false;
	}
}
