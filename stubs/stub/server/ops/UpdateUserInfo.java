package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/** Stand-in for updateUserInfo {type: name|email|qq|address, value}: changes that field of the asking user; OK, or ERR. */
public final class UpdateUserInfo implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject user = Account.user(server, r);
		String field = "name".equals(r.get("type")) ? "userName" : "email".equals(r.get("type")) ? "userEmail"
				: "qq".equals(r.get("type")) ? "userQQ" : "address".equals(r.get("type")) ? "userAddress" : null;
		if (user == null || field == null) {
			return "ERR";
		}
		user.put(field, r.get("value"));
		return "OK";
	}
}
