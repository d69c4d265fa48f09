package stub.server.ops;

import org.json.JSONObject;

import stub.server.StoreServer;

/** Stand-in for getRecommend {start,count,sort}: one page of the articles marked "recommend":"1". */
public final class GetRecommend implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		return InfoRows.reply(server, r, InfoRows.page(InfoRows.select(server, new InfoRows.Filter() {
			@Override
			public boolean keep(JSONObject row) {
				return "1".equals(row.optString("recommend"));
			}
		}), r));
	}
}
