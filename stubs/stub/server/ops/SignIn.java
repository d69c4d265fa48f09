package stub.server.ops;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * signIn {userId, code} (SignInActivity.postRequest): the daily sign-in with the day's code, which
 * goes round the seed's signInCodes one a day. Replies ERR for an unknown user, NUMERR for a wrong
 * code, EXIST when the user has signed today, else keeps the sign-in in table "signIns" and adds the
 * seed's signInJifen to the user's points: OK.
 */
public final class SignIn implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject user = server.find("users", "userId", r.userId());
		if (user == null || r.userId().isEmpty()) {
			return "ERR";
		}
		JSONArray codes = server.table("signInCodes");
		long day = LocalDate.now().toEpochDay();
		if (!codes.getString((int) (day % codes.length())).equals(r.get("code").trim())) {
			return "NUMERR";
		}
		JSONArray signIns = server.table("signIns");
		for (int i = 0; i < signIns.length(); i++) {
			JSONObject s = signIns.getJSONObject(i);
			if (s.getString("userId").equals(r.userId()) && s.getLong("day") == day) {
				return "EXIST";
			}
		}
		signIns.put(new JSONObject().put("userId", r.userId()).put("day", day));
		user.put("userJifen", String.valueOf(StoreServer.parse(user.optString("userJifen"), 0) + server.db.optInt("signInJifen")));
		return "OK";
	}
}
