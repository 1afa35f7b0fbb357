/*
 * Lists the prompt choices for hosted web sign-in, each paired with the lowercase string that
 * getValue returns; for example, SELECT_ACCOUNT gives select_account.
 */
package com.amplifyframework.auth.cognito.options;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import io.sentry.config.a_2;

public enum AuthWebUIPrompt {
    NONE("none"),
    LOGIN("login"),
    SELECT_ACCOUNT("select_account"),
    CONSENT("consent");

    /**
     * Built once at class load by passing values() to a_2.w, and shared by every getEntries call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    AuthWebUIPrompt(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
