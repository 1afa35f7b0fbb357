/*
 * Stateless static helpers. They build strings with StringBuilder, fill HashMaps with boxed ints,
 * write into a Compose ComposerImpl, and chain c_2 calls into filter objects for two GraphQL input
 * adapters. No call keeps state for a later one.
 */
package app.query;

import ai.leonardo.core.data.graphql.type.adapter.Custom_models_bool_exp_InputAdapter;
import ai.leonardo.core.data.graphql.type.adapter.Generations_bool_exp_InputAdapter;

import androidx.compose.runtime.ComposerImpl;

import fx.g_2;

import java.util.HashMap;

import tb.e_2;

import xa.i_2;

import xn.c_2;
import xn.e0_2;

public abstract class QueryFactory {
    /**
     * Hands the string to sc.a_2.b and then returns a fresh g_2. The string is not stored in the
     * result.
     */
    public static g_2 createBuffer(String str) {
        sc.a_2.b(str);
        return new g_2();
    }

    /**
     * The e0_2 values are appended through append(Object), so their toString text is used and a
     * null becomes "null".
     */
    public static String concatFive(String prefix, e0_2 first, String middle, e0_2 second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    /**
     * Changes the caller's builder and returns all of its contents, including any earlier text.
     * For example, a builder holding "a" yields "a" followed by the four parts.
     */
    public static String appendFiveAndGet(StringBuilder sb, e0_2 first, String middle, e0_2 second, String suffix) {
        StringBuilder append = sb.append(first);
        append.append(middle);
        StringBuilder append2 = append.append(second);
        append2.append(suffix);
        return append2.toString();
    }

    /**
     * Also changes sb. A builder holding "x=" given true and ';' returns "x=true;".
     */
    public static String appendBoolAndChar(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static i_2 buildCustomModelsFilter(Custom_models_bool_exp_InputAdapter custom_models_bool_exp_InputAdapter, boolean z) {
        return c_2.e(c_2.b(c_2.c(custom_models_bool_exp_InputAdapter, z)));
    }

    public static i_2 buildGenerationsFilter(Generations_bool_exp_InputAdapter generations_bool_exp_InputAdapter, boolean z) {
        return c_2.e(c_2.b(c_2.c(generations_bool_exp_InputAdapter, z)));
    }

    /**
     * The remembered value is written first, and then composerImpl.b is called with the key and
     * setter.
     */
    public static void writeIntPair(int value, ComposerImpl composerImpl, int key, e_2 setter) {
        composerImpl.updateRememberedValue(value);
        composerImpl.b(key, setter);
    }

    /**
     * If the two keys are equal, the second value replaces the first.
     */
    public static void putTwoIntEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
    }

    /**
     * Makes the same appends as appendFiveAndGet but returns nothing, so the caller reads the
     * builder.
     */
    public static void appendFive(StringBuilder sb, e0_2 first, String middle, e0_2 second, String suffix) {
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
    }

    /**
     * num may be null, and HashMap then stores null under firstKey.
     */
    public static void putIntegerAndInt(HashMap map, String firstKey, Integer num, int secondValue, String secondKey) {
        map.put(firstKey, num);
        map.put(secondKey, Integer.valueOf(secondValue));
    }
}
