package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for getInfoSource {key}: the traceability page of a scanned product code from seed table
 * "foodTrace" ({code, page}), as a URL of a file this server serves; "" when the code has none.
 */
public final class GetInfoSource implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject trace = server.find("foodTrace", "code", r.get("key").trim());
		return trace == null ? "" : server.baseUrl() + "files/" + trace.optString("page");
	}
}
