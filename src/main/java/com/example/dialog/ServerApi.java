/*
 * Turns each app request into one call on a SOAP web service and returns whatever that call gives
 * back. All methods but reportError and sayHello follow one path. They read the site and service
 * addresses from AppConfig and start a JSON object from buildCommonParams. They add their own
 * arguments under fixed key names and pass the object as a string, under the single argument
 * "data", to a new WebServiceClient's invokeSoap. reportError and sayHello send plain named
 * arguments instead. The class keeps no state, and settings are read afresh on each call.
 */
package com.example.dialog;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.example.data.AppConfig;
import com.example.data.SettingsStore;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

public final class ServerApi {
	/**
	 * Sends only the five common keys, so two calls build different requests only when the stored
	 * uuid, size, user id or netState value has changed.
	 */
	public static Object getIndexImg(Context context) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", buildCommonParams().toString());
		// A fresh client is made for every request, and this class keeps no client between calls.
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getIndexImg", args, serviceUrl,
				context);
	}

	/**
	 * The remote operation is the literal "getCerificationCode", not the Java method name, so
	 * renaming this method leaves the request unchanged; the phone number goes under "tel".
	 */
	public static Object sendCertificationCode(Context context, String tel) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		// buildCommonParams never returns null, since it creates its object before any put that
		// can throw, so once this try is entered json holds an object when toString runs below.
		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("tel", tel);
		} catch (JSONException e) {
			// A failing put is only logged; json keeps the keys added before it, and the request
			// is still sent with those keys.
			e.printStackTrace();
		}
		// For tel "123" the map ends with one entry, "data", whose value is a single string
		// holding the five common keys plus "tel":"123".
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getCerificationCode", args,
				serviceUrl, context);
	}

	/**
	 * Sent as operation "setPraise" with id and type as given. Passing null for either to
	 * JSONObject.put removes that key, so the server then receives the object without it rather
	 * than a null value.
	 */
	public static Object sendPraise(Context context, String id, String type) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("id", id);
			json.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "setPraise", args, serviceUrl, context);
	}

	/**
	 * Paging values are strings, so they are sent quoted: start "0", count "10", sort "1" add
	 * "start":"0","count":"10","sort":"1" beside the common keys. The operation is "getIndexList",
	 * not the method's name.
	 */
	public static Object loadIndexList(Context context, String start,
			String count, String sort) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("start", start);
			json.put("count", count);
			json.put("sort", sort);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getIndexList", args, serviceUrl,
				context);
	}

	/**
	 * Adds four keys to the five common ones, nine in all; "type" is the only key beyond the
	 * paging trio of loadIndexList.
	 */
	public static Object loadInformationList(Context context, String start,
			String count, String sort, String type) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("start", start);
			json.put("count", count);
			json.put("sort", sort);
			json.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getInformationList", args, serviceUrl,
				context);
	}

	/**
	 * Ten keys in all: five common, three paging, atvnType and atvnId. New keys must not reuse a
	 * common name such as "uuid", because put replaces an existing value and the common field
	 * would be lost.
	 */
	public static Object loadActivitiesNew(Context context, String start,
			String count, String sort, String atvnType, String atvnId) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("start", start);
			json.put("count", count);
			json.put("sort", sort);
			json.put("atvnType", atvnType);
			json.put("atvnId", atvnId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getActivitiesNew", args, serviceUrl,
				context);
	}

	/**
	 * Copies the nine values a1 to a9 to keys of the same names next to activitiesId. A slot
	 * passed as null is left out of the object by put, so the server sees fewer keys, not a null
	 * entry.
	 */
	public static Object setActivities(Context context, String activitiesId,
			String a1, String a2, String a3, String a4, String a5, String a6,
			String a7, String a8, String a9) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("activitiesId", activitiesId);
			json.put("a1", a1);
			json.put("a2", a2);
			json.put("a3", a3);
			json.put("a4", a4);
			json.put("a5", a5);
			json.put("a6", a6);
			json.put("a7", a7);
			json.put("a8", a8);
			json.put("a9", a9);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "setActivities", args, serviceUrl,
				context);
	}

	/**
	 * counts is nested as a real JSON array while types and nums stay strings; counts [3,1]
	 * appears as "counts":[3,1] inside the data string, not as the quoted text "[3,1]".
	 */
	public static Object setGameInfo(Context context, String gameId,
			String types, String nums, JSONArray counts) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("gameId", gameId);
			json.put("types", types);
			json.put("nums", nums);
			json.put("counts", counts);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "setGameInfo", args, serviceUrl,
				context);
	}

	/**
	 * Sent as operation "delUserMsg" with the caller's list stored under "value" beside the common
	 * fields.
	 */
	public static Object deleteUserMsg(Context context, List value) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc
				.invokeSoap(targetUrl, "delUserMsg", args, serviceUrl, context);
	}

	/**
	 * The caller's array goes under a key also named "data", so the request nests it: the outer
	 * SOAP argument "data" holds a JSON string whose own "data" key is that array, e.g.
	 * {"uuid":…,"data":[{…}]}.
	 */
	public static Object scanCodeAward(Context context, JSONArray data) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "scanCodeAward", args, serviceUrl,
				context);
	}

	// Device and user fields sent with every request.
	private static JSONObject buildCommonParams() {
		// The object is created before any put, so even if one of the five puts throws, the caller
		// still gets an object holding the keys set before it, never null.
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("uuid", SettingsStore.getUuid());
			json.put("w", SettingsStore.getWidth());
			json.put("h", SettingsStore.getHeight());
			// userId is sent on every request, login and register included, with whatever id is
			// stored at that moment.
			json.put("userId", SettingsStore.getUserId());
			// The netState key takes its value from getBlank; changing which getter feeds it
			// changes what every request carries under that key.
			json.put("netState", SettingsStore.getBlank());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * No try block is needed here: this method makes no put of its own, and buildCommonParams
	 * catches its own JSONException. The request holds only the five common keys.
	 */
	public static Object getUserInfo(Context context) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;
		JSONObject json = buildCommonParams();
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getUserInfo", args, serviceUrl,
				context);
	}

	/**
	 * Sends activitiesId, the same key setActivities uses, with the common fields and no other
	 * key.
	 */
	public static Object getActivities(Context context, String activitiesId) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("activitiesId", activitiesId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getActivities", args, serviceUrl,
				context);
	}

	/**
	 * Operation "loginNew". tel and pwd are put exactly as passed, with no trimming or checks in
	 * this method; the userId sent alongside them is the one stored before this login.
	 */
	public static Object login(Context context, String tel, String pwd) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("tel", tel);
			json.put("pwd", pwd);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "loginNew", args, serviceUrl, context);
	}

	/**
	 * Eight keys in all: the common five plus tel, pwd and code, all sent in one request to
	 * "findPwd".
	 */
	public static Object findPwd(Context context, String tel, String pwd,
			String code) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("tel", tel);
			json.put("pwd", pwd);
			json.put("code", code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "findPwd", args, serviceUrl, context);
	}

	/**
	 * The search text goes under "value" beside the paging keys; JSONObject escapes quotes and
	 * control characters in it when the object becomes a string.
	 */
	public static Object getSearch(Context context, String start, String count,
			String sort, String value) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();

			json.put("start", start);
			json.put("count", count);
			json.put("sort", sort);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getSearch", args, serviceUrl, context);
	}

	/**
	 * Like getUserInfo it adds no key; the two requests differ only in the operation name.
	 */
	public static Object getUserLeaveMsg(Context context) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;
		JSONObject json = buildCommonParams();

		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getUserLeaveMsg", args, serviceUrl,
				context);
	}

	/**
	 * One extra key, couponsId, beside the common fields; the value is not checked here.
	 */
	public static Object setUserCoupons(Context context, String couponsId) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("couponsId", couponsId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "setUserCoupons", args, serviceUrl,
				context);
	}

	/**
	 * Builds the same keys as login, tel and pwd, so only the operation name, "register" versus
	 * "loginNew", sets the two requests apart.
	 */
	public static Object register(Context context, String tel, String pwd) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("tel", tel);
			json.put("pwd", pwd);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "register", args, serviceUrl, context);
	}

	/**
	 * Three caller strings go under type, value and dataValue; a null among them is dropped from
	 * the object by put.
	 */
	public static Object getSoftVer(Context context, String type, String value,
			String dataValue) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("type", type);
			json.put("value", value);
			json.put("dataValue", dataValue);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getSoftVer", args, serviceUrl, context);
	}

	/**
	 * Carries no key beyond the common five; the operation name "setUserMsgReadAll" is the only
	 * part specific to this call.
	 */
	public static Object setUserMsgReadAll(Context context) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;
		JSONObject json = buildCommonParams();

		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "setUserMsgReadAll", args, serviceUrl,
				context);
	}

	/**
	 * marketName is sent as given; the same key is used by addUserLeaveMsg.
	 */
	public static Object getMarketBus(Context context, String marketName) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("marketName", marketName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getMarketBus", args, serviceUrl,
				context);
	}

	/**
	 * One type and one value per call, so updating several fields takes several requests.
	 */
	public static Object updateUserInfo(Context context, String type,
			String value) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("type", type);
			json.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "updateUserInfo", args, serviceUrl,
				context);
	}

	/**
	 * Same three paging keys as loadIndexList; only the operation "getCollection" differs.
	 * getRecommend, getCoupons, getUserCoupons, getUserMsgList and getQuiz build the same shape.
	 */
	public static Object getCollection(Context context, String start,
			String count, String sort) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("start", start);
			json.put("count", count);
			json.put("sort", sort);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getCollection", args, serviceUrl,
				context);
	}

	/**
	 * Private and built from the common fields only, with operation "getScratchCard".
	 */
	private static Object getScratchCard(Context context) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;
		JSONObject json = buildCommonParams();
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getScratchCard", args, serviceUrl,
				context);
	}

	/**
	 * Sends a single "key" value; sendEcho uses the same key name together with "type".
	 */
	public static Object getInfoSource(Context context, String key) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("key", key);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getInfoSource", args, serviceUrl,
				context);
	}

	/**
	 * value and marketName go side by side; the marketName key matches the one in getMarketBus.
	 */
	public static Object addUserLeaveMsg(Context context, String value,
			String marketName) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("value", value);
			json.put("marketName", marketName);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "addUserLeaveMsg", args, serviceUrl,
				context);
	}

	/**
	 * Paging shape as in loadIndexList, sent to "getRecommend".
	 */
	public static Object getRecommend(Context context, String start,
			String count, String sort) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("start", start);
			json.put("count", count);
			json.put("sort", sort);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getRecommend", args, serviceUrl,
				context);
	}

	/**
	 * Sends informationId, the key getInfoContents also uses, to "setInfoShare".
	 */
	public static Object setInfoShare(Context context, String informationId) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("informationId", informationId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "setInfoShare", args, serviceUrl,
				context);
	}

	/**
	 * updateTime is passed through as a string; no parsing or formatting of it happens here.
	 */
	public static Object getInfoContents(Context context, String informationId,
			String updateTime) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("informationId", informationId);
			json.put("updateTime", updateTime);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getInfoContents", args, serviceUrl,
				context);
	}

	/**
	 * start and count are copied verbatim; no arithmetic on them happens here, so the caller works
	 * out each page's start.
	 */
	public static Object getCoupons(Context context, String start,
			String count, String sort) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("start", start);
			json.put("count", count);
			json.put("sort", sort);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getCoupons", args, serviceUrl, context);
	}

	/**
	 * Single userMsgId key beside the common fields.
	 */
	public static Object getUserMsgContents(Context context, String userMsgId) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("userMsgId", userMsgId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getUserMsgContents", args, serviceUrl,
				context);
	}

	/**
	 * The Java name differs from the operation, which is "echo"; key and type are sent as given.
	 */
	public static Object sendEcho(Context context, String key, String type) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("key", key);
			json.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "echo", args, serviceUrl, context);
	}

	/**
	 * Same paging keys as getCoupons, sent to "getUserCoupons" instead.
	 */
	public static Object getUserCoupons(Context context, String start,
			String count, String sort) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("start", start);
			json.put("count", count);
			json.put("sort", sort);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getUserCoupons", args, serviceUrl,
				context);
	}

	/**
	 * Sends only id beside the common fields, while scanCodeAward sends an array under "data".
	 */
	public static Object scanCodeAwardSuccess(Context context, String id) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("id", id);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "scanCodeAwardSuccess", args,
				serviceUrl, context);
	}

	/**
	 * Arguments arrive as (type, id) but are put id first; put order has no effect, since the
	 * object is keyed by name.
	 */
	public static Object addUserRecord(Context context, String type, String id) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("id", id);
			json.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "addUserRecord", args, serviceUrl,
				context);
	}

	/**
	 * Paging request for "getUserMsgList", built like getCollection.
	 */
	public static Object getUserMsgList(Context context, String start,
			String count, String sort) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("start", start);
			json.put("count", count);
			json.put("sort", sort);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getUserMsgList", args, serviceUrl,
				context);
	}

	/**
	 * gameId is the same key setGameInfo sends, here with no other arguments.
	 */
	public static Object getGameInfo(Context context, String gameId) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("gameId", gameId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc
				.invokeSoap(targetUrl, "getGameInfo", args, serviceUrl, context);
	}

	/**
	 * value is put before activitiesNewId; as with addUserRecord, the order of puts does not
	 * change what the server can read.
	 */
	public static Object setActivitiesNew(Context context,
			String activitiesNewId, String value) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("value", value);
			json.put("activitiesNewId", activitiesNewId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "setActivitiesNew", args, serviceUrl,
				context);
	}

	/**
	 * Private paging request for "getQuiz", with the same start, count and sort keys.
	 */
	private static Object getQuiz(Context context, String start, String count,
			String sort) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("start", start);
			json.put("count", count);
			json.put("sort", sort);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getQuiz", args, serviceUrl, context);
	}

	/**
	 * Builds exactly the same object as setNewSignIn; only the operation name tells the two apart.
	 */
	public static Object getNewSignIn(Context context, String newSignInIndexId) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("newSignInIndexId", newSignInIndexId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getNewSignIn", args, serviceUrl,
				context);
	}

	/**
	 * jcListId and value are the two extra keys; value is put first, which makes no difference to
	 * the result.
	 */
	public static Object setQuiz(Context context, String jcListId, String value) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("value", value);
			json.put("jcListId", jcListId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "setQuiz", args, serviceUrl, context);
	}

	/**
	 * Same single newSignInIndexId key as getNewSignIn, sent to "setNewSignIn".
	 */
	public static Object setNewSignIn(Context context, String newSignInIndexId) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("newSignInIndexId", newSignInIndexId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "setNewSignIn", args, serviceUrl,
				context);
	}

	/**
	 * name and text travel as two separate SOAP arguments, not inside a JSON "data" string, and no
	 * common fields are added.
	 */
	private static Object reportError(Context context, String name, String text) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("name", name);
		args.put("text", text);
		// The client is created before the flag is checked; when the flag reads, say, "true", the
		// method returns an empty string and invokeSoap is never called.
		WebServiceClient wc = new WebServiceClient();

		// Only sent while the stored flag reads "false".
		return SettingsStore.getIsSendErr().equals("false") ? wc.invokeSoap(
				targetUrl, "saveErr", args, serviceUrl, context) : "";
	}

	/**
	 * Sends id as the only SOAP argument, unwrapped and without common fields, to the operation
	 * "HelloWorld".
	 */
	private static Object sayHello(Context context, String id) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("id", id);
		WebServiceClient wc = new WebServiceClient();
		return wc
				.invokeSoap(targetUrl, "HelloWorld", args, serviceUrl, context);
	}

	/**
	 * Private; sends scratchCardId beside the common fields to "getScratchCardDetail".
	 */
	private static Object getScratchCardDetail(Context context,
			String scratchCardId) {
		String targetUrl = AppConfig.websiteUrl;
		String serviceUrl = AppConfig.webServiceUrl;

		JSONObject json = null;
		try {
			json = buildCommonParams();
			json.put("scratchCardId", scratchCardId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		WebServiceClient wc = new WebServiceClient();
		return wc.invokeSoap(targetUrl, "getScratchCardDetail", args,
				serviceUrl, context);
	}
}
