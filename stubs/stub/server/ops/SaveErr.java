package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/** saveErr: a crash report (raw args name, text) kept in table "errors". */
public final class SaveErr implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		server.table("errors").put(new JSONObject().put("name", r.args.get("name")).put("text", r.args.get("text")));
		return "OK";
	}
}
