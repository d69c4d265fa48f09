package stub.server.ops;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.server.StoreServer;

/**
 * Stand-in for setQuiz {jcListId,value}: the signed-in user's answer ("A|B") to a quiz record of
 * table "activitiesNew". Refused when the quiz is not open (isState "0"), already answered, a name
 * is not an option or more names than atvnlimitCount are given; else recorded, with atvnMsgIn.
 */
public final class SetQuiz implements StoreServer.Op {
	@Override
	public Object handle(StoreServer server, StoreServer.Request r) throws Exception {
		JSONObject quiz = server.find("activitiesNew", "activitiesNewId", r.get("jcListId"));
		if (server.find("users", "userId", r.userId()) == null) {
			return SetActivitiesNew.fail("请先登录");
		}
		if (quiz == null) {
			return SetActivitiesNew.fail("竞猜不存在");
		}
		if (!"0".equals(quiz.optString("isState"))) {
			return SetActivitiesNew.fail("1".equals(quiz.optString("isState")) ? quiz.optString("atvnMsgBefore") : quiz.optString("atvnMsgAfter"));
		}
		if (GetActivitiesNew.answer(server, r.userId(), quiz.optString("activitiesNewId")) != null) {
			return SetActivitiesNew.fail("您已经竞猜过了");
		}
		Set<String> options = new HashSet<String>();
		JSONArray items = new JSONArray(quiz.optString("atvnContent", "[]"));
		for (int i = 0; i < items.length(); i++) {
			options.add(items.getJSONObject(i).optString("name"));
		}
		String[] names = r.get("value").split("\\|");
		for (String name : names) {
			if (!options.contains(name)) {
				return SetActivitiesNew.fail("没有这个选项:" + name);
			}
		}
		if (names.length > StoreServer.parse(quiz.optString("atvnlimitCount"), 1)) {
			return SetActivitiesNew.fail("选项太多了");
		}
		GetActivitiesNew.record(server, r.userId(), quiz, r.get("value"));
		return new JSONObject().put("success", "true").put("error", "").put("data", new JSONArray()
				.put(new JSONObject().put("msg", "竞猜成功")).put(new JSONObject().put("msg", quiz.optString("atvnMsgIn"))));
	}
}
