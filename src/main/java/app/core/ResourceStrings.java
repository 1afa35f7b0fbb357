/*
 * Static helper that passes a language and a country to TextUtils2.concatStrings and returns its
 * result.
 */
package app.core;

import app.analytics.TextUtils2;

public abstract class ResourceStrings {
    public static String lookupString(String language, String country) {
        return TextUtils2.concatStrings(language, country);
    }
}
