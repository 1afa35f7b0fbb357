/*
 * Two-value enum of prompt dispute states, with entries built once from values() and cached
 * statically.
 */
package app.genai.ui;

import kotlin.enums.EnumEntries;

public enum PromptDisputeType {
    PromptDispute,
    PromptDisputeSuccess,
    ;
    private static final EnumEntries entries = io.sentry.config.a_2.w(values());
    public static EnumEntries getEntries() { return entries; }
}
