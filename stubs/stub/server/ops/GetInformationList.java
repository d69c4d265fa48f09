package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/** Stand-in for getInformationList {start,count,sort,type}: one page of the articles of a category. */
public final class GetInformationList implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		final String type = r.get("type");
		return InfoRows.reply(server, r, InfoRows.page(InfoRows.select(server, new InfoRows.Filter() {
			@Override
			public boolean keep(JSONObject row) {
				return type.equals(row.optString("informationType"));
			}
		}), r));
	}
}
