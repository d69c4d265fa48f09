package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * loginNew {tel, pwd}: type "OK" with the user's id and token, and the user's unread counts for the badges, when the
 * password is the user's, else "ERR".
 */
public class LoginNew implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject user = server.find("users", "tel", r.get("tel"));
		if (user == null || !user.getString("pwd").equals(r.get("pwd"))) {
			return StoreServer.row(new JSONObject().put("type", "ERR").put("msg", user == null ? "用户不存在" : "密码错误"));
		}
		return StoreServer.row(new JSONObject().put("type", "OK").put("userId", user.getString("userId")).put("token", user.getString("token")))
				.put("msg", UnreadCounts.of(server, user.getString("userId")));
	}
}
