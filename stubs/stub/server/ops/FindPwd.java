package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/** Stand-in for findPwd {tel,pwd,code}: with the last code sent to tel, sets the user's password to pwd; the code is then used up. */
public final class FindPwd implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject user = server.find("users", "tel", r.get("tel"));
		JSONObject sent = server.find("smsCodes", "tel", r.get("tel"));
		if (user == null || sent == null || sent.optString("code").equals("") || !sent.optString("code").equals(r.get("code"))) {
			return Account.result("ERR", "验证码错误,请重新获取");
		}
		if (r.get("pwd").equals("")) {
			return Account.result("ERR", "请输入新密码");
		}
		user.put("pwd", r.get("pwd"));
		sent.put("code", "");
		return Account.result("OK", "密码修改成功,请用新密码登录");
	}
}
