/*
 * Predicate on indices of a captured JSON array that reports whether the element at that index is
 * a String.
 */
package app.core;

import org.json.JSONArray;

import functions.Function1;

public final class JsonStringPredicate implements Function1 {
    public final JSONArray array;

    public JsonStringPredicate(JSONArray jSONArray) {
        this.array = jSONArray;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        // Numbers and nested arrays or objects give false, and so does the null that opt returns
        // for a missing index.
        return Boolean.valueOf(this.array.opt(intValue) instanceof String);
    }
}
