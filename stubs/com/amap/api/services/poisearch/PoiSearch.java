package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Stand-in for AMap's place search: looks through the small data file pois.txt beside this class
 * (lines city|type|name|address|latitude|longitude) for places whose name or type holds the keyword,
 * of the query's type and city ("" = any), and gives the query's page to the listener on the main thread.
 */
public class PoiSearch {
	public interface OnPoiSearchListener {
		void onPoiSearched(PoiResult result, int rCode);

		void onPoiItemDetailSearched(PoiItemDetail detail, int rCode);
	}

	public static class Query {
		final String keyword;
		final String type;
		final String city;
		int pageSize = 20;
		int pageNum;

		public Query(String keyword, String type, String city) {
			this.keyword = keyword;
			this.type = type;
			this.city = city;
		}

		public void setPageSize(int size) {
			pageSize = size;
		}

		public void setPageNum(int num) {
			pageNum = num;
		}
	}

	private final Query query;
	private OnPoiSearchListener listener;

	public PoiSearch(Context context, Query query) {
		this.query = query;
	}

	public void setOnPoiSearchListener(OnPoiSearchListener listener) {
		this.listener = listener;
	}

	public void searchPOIAsyn() {
		final ArrayList<PoiItem> page = new ArrayList<PoiItem>();
		int rCode = 0;
		// Reads the bundled pois.txt, not AMap's online place search as the real PoiSearch does.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(PoiSearch.class.getResourceAsStream("pois.txt"), StandardCharsets.UTF_8))) {
			int skip = query.pageNum * query.pageSize;
			for (String line; (line = in.readLine()) != null && page.size() < query.pageSize;) {
				String[] f = line.split("\\|");
				if (f.length == 6 && (f[2].contains(query.keyword) || f[1].contains(query.keyword))
						&& (empty(query.type) || f[1].equals(query.type)) && (empty(query.city) || f[0].equals(query.city)) && skip-- <= 0) {
					page.add(new PoiItem(String.valueOf(page.size()), new LatLonPoint(Double.parseDouble(f[4]), Double.parseDouble(f[5])), f[2], f[3]));
				}
			}
		} catch (Exception e) {
			rCode = 21;
		}
		final int code = rCode;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onPoiSearched(code == 0 ? new PoiResult(page) : null, code);
			}
		});
	}

	private static boolean empty(String s) {
		return s == null || s.length() == 0;
	}
}
