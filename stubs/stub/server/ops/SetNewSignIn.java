package stub.server.ops;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * setNewSignIn {newSignInIndexId}: signs the user in on the event's day of the page (see
 * GetNewSignIn.eventDay), kept in table "newSignIns", and adds the page's signInIntegral to the
 * user's game points. Once a day; replies {"success","error","data":[{"info"}]}.
 */
public final class SetNewSignIn implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject page = server.find("gamePages", "newSignInIndexId", r.get("newSignInIndexId"));
		JSONObject user = server.find("users", "userId", r.userId());
		if (page == null || !page.has("startDay") || user == null || r.userId().isEmpty()) {
			return SetActivitiesNew.fail(user == null ? "请先登录" : "活动不存在");
		}
		LocalDate day = GetNewSignIn.eventDay(page);
		if (GetNewSignIn.signedOn(server, r, day)) {
			return SetActivitiesNew.fail("您今天已经签到了");
		}
		server.table("newSignIns").put(new JSONObject().put("userId", r.userId()).put("newSignInIndexId", r.get("newSignInIndexId"))
				.put("times", day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth()));
		int points = page.optInt("signInIntegral");
		user.put("userGameIntegral", user.optInt("userGameIntegral") + points);
		return new JSONObject().put("success", "true").put("error", "")
				.put("data", new JSONArray().put(new JSONObject().put("info", "签到成功,获得" + points + "游戏积分")));
	}
}
