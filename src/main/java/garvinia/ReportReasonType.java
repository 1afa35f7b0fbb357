/*
 * Single-constant enum, ReportReason, whose entries list is built once when the class loads.
 */
package garvinia;

import kotlin.enums.EnumEntries;

public enum ReportReasonType {
    ReportReason;

    private static final EnumEntries<ReportReasonType> $ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries<ReportReasonType> getEntries() {
        return $ENTRIES;
    }
}
