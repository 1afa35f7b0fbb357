/*
 * Predicate on indices of a captured JSON array, true when the element at that index is a
 * JSONObject.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

import functions.Function1;

public final class JsonObjectPredicate implements Function1 {
    public final JSONArray array;

    public JsonObjectPredicate(JSONArray jSONArray) {
        this.array = jSONArray;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        // opt returns null past the end of the array, so index 5 of a two-item array gives false.
        return Boolean.valueOf(this.array.opt(intValue) instanceof JSONObject);
    }
}
