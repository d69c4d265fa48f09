package stub.server.ops;

import java.util.Random;

import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for getCerificationCode {tel}: "sends" a 6-digit SMS code to a registered phone. The code is
 * kept in table "smsCodes" ({tel, code, time}) for findPwd and printed, as the SMS the user would get.
 */
public final class GetCerificationCode implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		String tel = r.get("tel");
		if (server.find("users", "tel", tel) == null) {
			return Account.result("ERR", "该手机号码尚未注册");
		}
		String code = String.format("%06d", new Random().nextInt(1000000));
		JSONObject sent = server.find("smsCodes", "tel", tel);
		if (sent == null) {
			server.table("smsCodes").put(sent = new JSONObject().put("tel", tel));
		}
		sent.put("code", code).put("time", Account.now());
		System.out.println("SMS to " + tel + ": 验证码 " + code);
		return Account.result("OK", "验证码已发送到您的手机");
	}
}
