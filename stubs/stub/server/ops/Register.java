package stub.server.ops;

import java.util.Random;

import org.json.JSONObject;

import stub.server.StoreServer;

/** Stand-in for register {tel,pwd}: adds the user to table "users" unless the phone is taken; replies OK, EXIST or ERR. */
public final class Register implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		String tel = r.get("tel");
		if (tel.equals("") || r.get("pwd").equals("")) {
			return "ERR";
		}
		if (server.find("users", "tel", tel) != null) {
			return "EXIST";
		}
		String id = Account.nextId(server, "users", "userId");
		server.table("users").put(new JSONObject().put("userId", id).put("tel", tel).put("pwd", r.get("pwd"))
				.put("token", Long.toHexString(new Random().nextLong())).put("userNum", String.format("88%06d", Integer.parseInt(id)))
				.put("userName", "").put("userEmail", "").put("userQQ", "").put("userAddress", "")
				.put("userJifen", "0").put("msgNum", "0"));
		return "OK";
	}
}
