/*
 * Each constant carries the raw string it is known by, read back through getRawValue. The static
 * initializer creates the Companion and builds the entries list from values().
 */
package app.configuration;

import enums.EnumEntries;
import io.sentry.config.a_2;

public enum TermsEventType
{
    TermsUpdated("terms-updated");

    public final String getRawValue()
    {
        return this.rawValue;
    }

    public static final TermsEventTypeCompanion Companion;
    private static final EnumEntries entries;
    private final String rawValue;

    public static EnumEntries getEntries()
    {
        return entries;
    }

    private TermsEventType(String rawValue)
    {
        this.rawValue = rawValue;
    }

    static
    {
        Companion = new TermsEventTypeCompanion();
        entries = a_2.w(values());
    }
}
