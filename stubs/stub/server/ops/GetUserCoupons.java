package stub.server.ops;

import stub.server.StoreServer;

/** The coupons the user has claimed, paged as getCoupons. */
public final class GetUserCoupons implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		return StoreServer.rows(GetCoupons.list(server, r, true));
	}
}
