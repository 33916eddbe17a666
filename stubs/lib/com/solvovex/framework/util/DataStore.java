/*
 * Stand-in for the maker's framework library (not served): a JSON array of DataObjects.
 */
package com.solvovex.framework.util;

import org.json.JSONArray;

public class DataStore {
    private final JSONArray array;

    public DataStore(JSONArray array) {
        this.array = array;
    }

    public int size() {
        return array.length();
    }

    public DataObject get(int index) {
        return new DataObject(array.optJSONObject(index));
    }
}
