/*
 * Each constant carries the raw string it is known by, read back through getRawValue. The static
 * initializer creates the Companion and builds the entries list from values().
 */
package app.configuration;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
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
        entries = EnumEntriesKt.enumEntries(values());
    }
}
