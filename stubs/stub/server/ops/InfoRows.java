package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in helper (not an operation): the information articles of seed table "information",
 * newest id first, paged as the app pages them, and turned into the list rows its handlers read
 * (praise count and isPraise from the praises setPraise keeps in table "praise").
 */
final class InfoRows {
	private InfoRows() {
	}

	static final String[] FIELDS = { "informationId", "informationPraiseNum", "informationType", "informationTitle",
			"informationTitle1", "informationTitle2", "informationImg", "informationInfo", "informationUpdateTime",
			"informationTime", "informationContentUpdateTime" };

	/**
	 * One page of the matching rows (already newest first): start "0"/"" with no sort gives the
	 * newest count rows; sort "+" the count rows just newer than id start, "-" those just older.
	 */
	static JSONArray page(JSONArray matching, StoreServer.Request r) {
		return page(matching, r, "informationId");
	}

	/** As page(matching, r), the rows numbered by field idKey. */
	static JSONArray page(JSONArray matching, StoreServer.Request r, String idKey) {
		String sort = r.get("sort");
		int start = StoreServer.parse(r.get("start"), 0);
		int count = StoreServer.parse(r.get("count"), matching.length());
		JSONArray out = new JSONArray();
		if ("+".equals(sort)) {
			int first = -1;
			for (int i = matching.length() - 1; i >= 0; i--) {
				if (id(matching.optJSONObject(i), idKey) > start) {
					first = i;
					break;
				}
			}
			for (int i = Math.max(0, first - count + 1); i <= first && i < matching.length(); i++) {
				out.put(matching.opt(i));
			}
			return out;
		}
		for (int i = 0; i < matching.length() && out.length() < count; i++) {
			if (!"-".equals(sort) || id(matching.optJSONObject(i), idKey) < start) {
				out.put(matching.opt(i));
			}
		}
		return out;
	}

	static int id(JSONObject row) {
		return id(row, "informationId");
	}

	static int id(JSONObject row, String idKey) {
		return StoreServer.parse(row.optString(idKey), 0);
	}

	/** Copies of the seed rows that pass the filter, newest id first, each with its row number ("0001" = newest). */
	static JSONArray select(StoreServer server, Filter filter) throws JSONException {
		JSONArray all = server.table("information");
		JSONArray out = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject row = all.getJSONObject(i);
			if (filter.keep(row)) {
				int at = out.length();
				while (at > 0 && id(out.getJSONObject(at - 1)) < id(row)) {
					at--;
				}
				for (int j = out.length(); j > at; j--) {
					out.put(j, out.get(j - 1));
				}
				out.put(at, row);
			}
		}
		for (int i = 0; i < out.length(); i++) {
			out.put(i, new JSONObject(out.getJSONObject(i).toString()).put("row", String.format("%04d", i + 1)));
		}
		return out;
	}

	/** The reply rows for a page as the list handlers read them, isPraise for the asking user. */
	static JSONObject reply(StoreServer server, StoreServer.Request r, JSONArray page) throws JSONException {
		JSONArray rows = new JSONArray();
		for (int i = 0; i < page.length(); i++) {
			JSONObject src = page.getJSONObject(i);
			JSONObject row = new JSONObject();
			for (String f : FIELDS) {
				row.put(f, src.optString(f));
			}
			String id = src.optString("informationId");
			row.put("isPraise", SetPraise.praised(server, r.userId(), id) ? "1" : "0");
			row.put("informationPraiseNum", String.valueOf(SetPraise.count(server, id, StoreServer.parse(src.optString("informationPraiseNum"), 0))));
			row.put("row", src.optString("row"));
			rows.put(row);
		}
		return StoreServer.rows(rows);
	}

	interface Filter {
		boolean keep(JSONObject row);
	}
}
