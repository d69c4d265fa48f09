package stub.server.ops;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

import stub.server.StoreServer;

/**
 * Stand-in for delUserMsg {value: the ids}: deletes those messages of the asking user and says how many.
 * The app sends its id list as the list's text ("[12, 15]"), so the ids are read as the numbers in it.
 */
public final class DelUserMsg implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		Set<String> ids = new HashSet<String>();
		for (Matcher m = Pattern.compile("\\d+").matcher(r.get("value")); m.find();) {
			ids.add(m.group());
		}
		JSONArray all = server.table("userMsgs");
		int n = 0;
		for (int i = all.length() - 1; i >= 0; i--) {
			if (r.userId().equals(all.getJSONObject(i).optString("userId")) && ids.contains(all.getJSONObject(i).optString("userMsgId"))) {
				all.remove(i);
				n++;
			}
		}
		return Account.resultMsg(n == 0 ? "消息删除失败" : "成功删除" + n + "条消息");
	}
}
