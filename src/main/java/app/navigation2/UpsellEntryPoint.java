/*
 * Lists upsell entry points, each tied to a hyphenated string returned by getValue; unlike
 * PurchaseSource it does not implement ValueProvider.
 */
package app.navigation2;

public enum UpsellEntryPoint {

    UpsellBanner("upsell-banner"),
    UpsellDialog("upsell-dialog"),
    Deeplink("deeplink"),
    TokenBottomSheet("token-bottom-sheet");

    /**
     * Cached once at class load from values().
     */
    private static final kotlin.enums.EnumEntries ENTRIES = io.sentry.config.a_2.w(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    private final String value;

    private UpsellEntryPoint(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
