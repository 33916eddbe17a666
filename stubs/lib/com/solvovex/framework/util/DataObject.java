/*
 * Stand-in for the maker's framework library (not served): one JSON object over org.json. A
 * missing key throws AppException unless a default is given.
 */
package com.solvovex.framework.util;

import com.solvovex.framework.exception.AppException;

import org.json.JSONException;
import org.json.JSONObject;

public class DataObject {
    private final JSONObject json;

    DataObject(JSONObject json) {
        this.json = json;
    }

    public static DataObject parseJSON(String text) throws AppException {
        try {
            return new DataObject(new JSONObject(text));
        } catch (JSONException | NullPointerException e) {
            throw new AppException("cannot parse JSON", e);
        }
    }

    public String getString(String key) throws AppException {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new AppException("no value for " + key, e);
        }
    }

    public String getString(String key, String defaultValue) {
        return json.optString(key, defaultValue);
    }

    public boolean getBoolean(String key) throws AppException {
        try {
            return json.getBoolean(key);
        } catch (JSONException e) {
            throw new AppException("no boolean for " + key, e);
        }
    }

    public DataStore getDataStore(String key) throws AppException {
        try {
            return new DataStore(json.getJSONArray(key));
        } catch (JSONException e) {
            throw new AppException("no list for " + key, e);
        }
    }
}
