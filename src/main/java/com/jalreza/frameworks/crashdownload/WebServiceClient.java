/*
 * Calls a web service method and returns its result object or the shared "errNoConnect" marker.
 * Each call creates an org.c.a.l from the namespace and method name and passes it each map entry's
 * key text and value. It stores that object in an envelope, passes the action and envelope to the
 * object built from targetUrl, and takes the result from the envelope's a method. invokeSoap first
 * checks NetworkUtils.isNetworkAvailable. When the result text contains "{", it parses the text as
 * JSON and stores its msg field through SettingsStore. The three public marker fields start out
 * referring to the same object.
 */
package com.jalreza.frameworks.crashdownload;

import android.content.Context;
import android.util.Log;

import com.example.data.SettingsStore;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.c.b_2;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程请求WebService客户端
 *
 */
public final class WebServiceClient {
	public static Object NoConnectionError = "errNoConnect";
	/** 同 NoConnectionError */
	public static Object noConnectError = NoConnectionError;
	/** 同 NoConnectionError */
	public static Object NETWORK_ERROR = NoConnectionError;
	
	private static Object  connectWebService(String targetNameSpace, String methodName,	Map<String, ?> params, String targetUrl) {
		// The action is plain concatenation with no separator added: namespace "ns/" and method
		// "GetList" give "ns/GetList".
		String soapAction = targetNameSpace + methodName;
		Object rentObj = null;
		
		org.c.a.l rpc = new org.c.a.l(targetNameSpace, methodName);

		// A null or empty map adds no parameters; keys are converted with toString, and values are
		// passed as they are.
		if (params != null && !params.isEmpty()) {
			Iterator iter = params.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry) iter.next();
				String key = entry.getKey().toString();
				Object val = entry.getValue();

				rpc.a(key, val);
			}
		}
		org.c.a.n envelope = new org.c.a.n();
		envelope.D = true;
		envelope.m = rpc;

		org.c.b.a transport = new org.c.b.a(targetUrl);

		// Transport errors are logged and return the no-connection marker.
		try {
			transport.a(soapAction, envelope);
		} catch (IOException e) {
			Log.e("IOException:", e.getMessage());
			return NoConnectionError;
		} catch (org.e.a.b e) {
			Log.e("XmlPullParserException", e.getMessage());
			return NoConnectionError;
		}

		try {
			rentObj = envelope.a();
			// A null result is reported as the no-connection marker too, so callers cannot tell it
			// apart from a transport failure.
			if (rentObj == null) {
				return NoConnectionError;
			}
			Log.i("connectWebService", rentObj.toString());
		} catch (b_2 e) {
			Log.e("SoapFault", e.getMessage());
		}

		return rentObj;
	}

	/**
	 * 有网络时调用WebService，并保存返回结果中的msg
	 */
	public static Object invokeSoap( String targetNameSpace, String methodName,	Map<String, ?> params, String targetUrl, Context context) {
		// Starting from the marker means that, with no network, the marker is returned without any
		// request being made.
		Object result = NoConnectionError;
		if (NetworkUtils.isNetworkAvailable(context)) {
			String soapAction = targetNameSpace + methodName;
			
			org.c.a.l rpc = new org.c.a.l(targetNameSpace, methodName);

			if (params != null && !params.isEmpty()) {
				Iterator iter = params.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry entry = (Map.Entry) iter.next();
					String key = entry.getKey().toString();
					Object val = entry.getValue();

					rpc.a(key, val);
				}
			}
			org.c.a.n envelope = new org.c.a.n();
			envelope.D = true;
			envelope.m = rpc;

			org.c.b.a transport = new org.c.b.a(targetUrl);

			try {
				transport.a(soapAction, envelope);
			} catch (IOException e) {
				Log.e("IOException:", e.getMessage());
				return NoConnectionError;
			} catch (org.e.a.b e) {
				Log.e("XmlPullParserException", e.getMessage());
				return NoConnectionError;
			}

			try {
				result = envelope.a();
				if (result == null) {
					return NoConnectionError;
				}
				Log.i("connectWebService", result.toString());
			} catch (b_2 e) {
				// After a fault, result keeps the marker, whose text has no "{", so the JSON step
				// is skipped and the marker is returned.
				Log.e("SoapFault", e.getMessage());
			}
			
			// Any "{" anywhere triggers parsing; text that is not a JSON object throws
			// JSONException, which is printed, and the raw result is still returned. A missing or
			// null msg stores "[]", while {"msg":"hi"} stores hi.
			if(result.toString().indexOf("{")!=-1){
				
				try {
					JSONObject jb=new JSONObject(result.toString());
					 if(jb.isNull("msg")){
						 Log.e("msg", "没有msg");
						 SettingsStore.setDianmsg("[]");
					 }else{
						 Log.e("msg", "length:"+jb.getString("msg"));
						 SettingsStore.setDianmsg(jb.getString("msg"));
					 }
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}
			
		}
	
		return result;
	}
	
}
