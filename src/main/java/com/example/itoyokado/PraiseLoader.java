/*
 * Reads the praise count and the praised flag for the item at currentPosition from the activity's
 * cached jsonData, and posts them through PraiseResultNotifier as message 7.
 */
package com.example.itoyokado;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 加载点赞成功 */
final class PraiseLoader implements Runnable {

	/** 构造状态加载任务 */
	PraiseLoader(final IndexActivity activity) {
		this.activity = activity;
	}

	/** 父类对象 */
	final IndexActivity activity;

	@Override
	public final void run() {

		try {

			// The defaults 0 and "0" are posted when jsonData is empty, when dataCount is 0, or
			// when a JSONException comes before either value is read.
			int praiseNum = 0;

			String isPraiseStr = "0";

			JSONArray indexData;
			JSONObject jsonData;
			JSONObject jb;

			try {
				if (!activity.jsonData.equals("")) {
					jsonData = new JSONObject(activity.jsonData);

					indexData = jsonData.getJSONArray("data");

					if (jsonData.getInt("dataCount") != 0) {

						jb = (JSONObject) indexData
								.opt(activity.currentPosition);

						praiseNum = Integer.parseInt(jb
								.getString("informationPraiseNum"));

						isPraiseStr = jb.getString("isPraise");

					}

				}

			} catch (JSONException e1) {
				// A JSONException keeps any value already read. If isPraise is missing, the parsed
				// count is still posted with the flag "0".
				e1.printStackTrace();
			}

			activity.itemHandler.post(new PraiseResultNotifier(this, praiseNum,
					isPraiseStr));

		} catch (final Exception e) {

			throw new RuntimeException(e);

		}

	}

}
