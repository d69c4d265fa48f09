package stub.server.ops;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Claims a coupon for the user: "OK", "EXIST" when already held, "ERR" when there is no user,
 * no such coupon, it has ended or all (zong) are taken. Claims are kept in couponClaims.
 */
public final class SetUserCoupons implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		String id = r.get("couponsId");
		JSONObject coupon = server.find("coupons", "couponsId", id);
		if (r.userId().equals("") || coupon == null || !"进行中".equals(coupon.optString("state"))) {
			return "ERR";
		}
		if (claimed(server, r.userId(), id)) {
			return "EXIST";
		}
		JSONArray claims = server.table("couponClaims");
		int taken = 0;
		for (int i = 0; i < claims.length(); i++) {
			if (id.equals(claims.getJSONObject(i).optString("couponsId"))) {
				taken++;
			}
		}
		if (taken >= StoreServer.parse(coupon.optString("zong"), 0)) {
			return "ERR";
		}
		claims.put(new JSONObject().put("userId", r.userId()).put("couponsId", id));
		return "OK";
	}

	static boolean claimed(StoreServer server, String userId, String couponsId) {
		JSONArray claims = server.table("couponClaims");
		for (int i = 0; i < claims.length(); i++) {
			JSONObject c = claims.optJSONObject(i);
			if (!userId.equals("") && userId.equals(c.optString("userId")) && couponsId.equals(c.optString("couponsId"))) {
				return true;
			}
		}
		return false;
	}
}
