package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * getSoftVer {type, value: the app's version, dataValue: the app's menu config version, "0" = none}:
 * the default activity ids; the menu config when the app's differs (else dataType "NO"); the update
 * (src, msg, isQZ) when the app's version is older than softVer.version (else type "NO").
 */
public class GetSoftVer implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject soft = server.db.getJSONObject("softVer");
		JSONObject row = new JSONObject().put("jc", soft.getString("jc")).put("ggl", soft.getString("ggl")).put("qx", soft.getString("qx"));
		boolean sameMenu = soft.getString("apiVersion").equals(r.get("dataValue"));
		row.put("dataType", sameMenu ? "NO" : "YES").put("datas", sameMenu ? "" : soft.getString("datas"));
		boolean older = compare(r.get("value"), soft.getString("version")) < 0;
		row.put("type", older ? "YES" : "NO").put("src", older ? soft.getString("src") : "")
				.put("msg", older ? soft.getString("msg") : "").put("isQZ", older ? soft.getString("isQZ") : "");
		return StoreServer.row(row);
	}

	/** Compares dotted versions number by number ("3.0.10" is after "3.0.2"). */
	static int compare(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length ? StoreServer.parse(x[i], 0) : 0, q = i < y.length ? StoreServer.parse(y[i], 0) : 0;
			if (p != q) {
				return p < q ? -1 : 1;
			}
		}
		return 0;
	}
}
