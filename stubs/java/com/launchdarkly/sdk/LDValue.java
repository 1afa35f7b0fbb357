/*
 * Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly.sdk), written for this app's
 * calls; the real SDK is not served by the registries here. A JSON value: parsed with org.json,
 * written back by hand so whole numbers keep no fraction ("42", not "42.0").
 */
package com.launchdarkly.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** An immutable JSON value: null, boolean, number, string, array or object. */
@SuppressWarnings("unchecked")
public final class LDValue {
    private static final LDValue NULL_VALUE = new LDValue(LDValueType.NULL, null);

    private final LDValueType type;
    /** Boolean, Double, String, List of LDValue or Map of String to LDValue; null for NULL. */
    private final Object value;

    private LDValue(LDValueType type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static LDValue ofNull() { return NULL_VALUE; }
    public static LDValue of(boolean value) { return new LDValue(LDValueType.BOOLEAN, value); }
    public static LDValue of(int value) { return of((double) value); }
    public static LDValue of(long value) { return of((double) value); }
    public static LDValue of(float value) { return of((double) value); }
    public static LDValue of(double value) { return new LDValue(LDValueType.NUMBER, value); }
    public static LDValue of(String value) {
        return value == null ? NULL_VALUE : new LDValue(LDValueType.STRING, value);
    }

    /** Returns the value, or the JSON null value when it is null. */
    public static LDValue normalize(LDValue value) { return value == null ? NULL_VALUE : value; }

    /** Starts an object; see {@link ObjectBuilder}. */
    public static ObjectBuilder buildObject() { return new ObjectBuilder(); }

    static LDValue ofMap(Map<String, LDValue> map) {
        return new LDValue(LDValueType.OBJECT, Collections.unmodifiableMap(new LinkedHashMap<>(map)));
    }

    /** Parses JSON text; throws IllegalArgumentException when it is not valid JSON. */
    public static LDValue parse(String json) {
        try {
            JSONTokener tokener = new JSONTokener(json);
            LDValue result = fromJson(tokener.nextValue());
            if (tokener.nextClean() != 0) throw new IllegalArgumentException("Trailing characters in JSON: " + json);
            return result;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON: " + json, e);
        }
    }

    private static LDValue fromJson(Object json) throws JSONException {
        if (json == null || json == JSONObject.NULL) return NULL_VALUE;
        if (json instanceof Boolean) return of((Boolean) json);
        if (json instanceof Number) return of(((Number) json).doubleValue());
        if (json instanceof String) return of((String) json);
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<LDValue> items = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) items.add(fromJson(array.get(i)));
            return new LDValue(LDValueType.ARRAY, Collections.unmodifiableList(items));
        }
        JSONObject object = (JSONObject) json;
        Map<String, LDValue> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, fromJson(object.get(key)));
        }
        return ofMap(map);
    }

    public LDValueType getType() { return type; }
    public boolean isNull() { return type == LDValueType.NULL; }
    public boolean booleanValue() { return type == LDValueType.BOOLEAN && (Boolean) value; }
    public double doubleValue() { return type == LDValueType.NUMBER ? (Double) value : 0; }
    public int intValue() { return (int) doubleValue(); }
    public long longValue() { return (long) doubleValue(); }
    public float floatValue() { return (float) doubleValue(); }
    /** The string, or null when this is not a string. */
    public String stringValue() { return type == LDValueType.STRING ? (String) value : null; }

    /** The property names of an object; none for other kinds. */
    public Iterable<String> keys() {
        return type == LDValueType.OBJECT ? ((Map<String, LDValue>) value).keySet() : Collections.<String>emptyList();
    }

    /** Number of array items or object properties; 0 for other kinds. */
    public int size() {
        if (type == LDValueType.ARRAY) return ((List<?>) value).size();
        if (type == LDValueType.OBJECT) return ((Map<?, ?>) value).size();
        return 0;
    }

    /** The object property of that name, or JSON null. */
    public LDValue get(String name) {
        return type == LDValueType.OBJECT ? normalize(((Map<String, LDValue>) value).get(name)) : NULL_VALUE;
    }

    /** The array item at that index, or JSON null. */
    public LDValue get(int index) {
        if (type != LDValueType.ARRAY) return NULL_VALUE;
        List<LDValue> list = (List<LDValue>) value;
        return index >= 0 && index < list.size() ? list.get(index) : NULL_VALUE;
    }

    public String toJsonString() {
        StringBuilder out = new StringBuilder();
        write(out);
        return out.toString();
    }

    private void write(StringBuilder out) {
        switch (type) {
            case NULL: out.append("null"); break;
            case BOOLEAN: out.append(value); break;
            case NUMBER: {
                double d = (Double) value;
                if (Double.isNaN(d) || Double.isInfinite(d)) out.append("null");
                else if (d == Math.rint(d) && Math.abs(d) < 9.0e15) out.append((long) d);
                else out.append(d);
                break;
            }
            case STRING: out.append(JSONObject.quote((String) value)); break;
            case ARRAY: {
                out.append('[');
                String sep = "";
                for (LDValue item : (List<LDValue>) value) { out.append(sep); item.write(out); sep = ","; }
                out.append(']');
                break;
            }
            default: {
                out.append('{');
                String sep = "";
                for (Map.Entry<String, LDValue> e : ((Map<String, LDValue>) value).entrySet()) {
                    out.append(sep).append(JSONObject.quote(e.getKey())).append(':');
                    e.getValue().write(out);
                    sep = ",";
                }
                out.append('}');
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LDValue)) return false;
        LDValue o = (LDValue) other;
        return type == o.type && (value == null ? o.value == null : value.equals(o.value));
    }

    @Override
    public int hashCode() { return type.hashCode() * 31 + (value == null ? 0 : value.hashCode()); }

    @Override
    public String toString() { return toJsonString(); }
}
