/*
 * Looks up a per-type count in the JSON array string held by SettingsStore.getDianmsg, returning 0
 * whenever nothing usable is found.
 */
package com.example.dialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.example.data.SettingsStore;

public final class ItemCountParser {
    public static int getCountByType(String type) {
        // An empty string or "[]" skips parsing and falls through to return 0.
        if (!SettingsStore.getDianmsg().equals("")) {
            boolean equals = SettingsStore.getDianmsg().equals("[]");
            try {
                if (!equals) {
                    JSONArray array = new JSONArray(SettingsStore.getDianmsg());
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = (JSONObject) array.opt(i);
                        // Scans in order and returns on the first match; a missing "type" or "num"
                        // key throws JSONException, which is caught below and gives 0.
                        if (object.getString("type").equals(type)) {
                            // Example: stored [{"type":"a","num":"3"}] with type "a" returns 3; a
                            // non-numeric "num" throws NumberFormatException, which is not caught
                            // here.
                            return Integer.parseInt(object.getString("num"));
                        }
                    }
                    return 0;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }
}
