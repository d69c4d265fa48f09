package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/** Stand-in for getSearch {start,count,sort,value}: one page of the articles whose titles or summary hold the words. */
public final class GetSearch implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		final String value = r.get("value").trim();
		return InfoRows.reply(server, r, InfoRows.page(InfoRows.select(server, new InfoRows.Filter() {
			@Override
			public boolean keep(JSONObject row) {
				String text = row.optString("informationTitle") + " " + row.optString("informationTitle1") + " "
						+ row.optString("informationTitle2") + " " + row.optString("informationInfo");
				return !value.isEmpty() && text.contains(value);
			}
		}), r));
	}
}
