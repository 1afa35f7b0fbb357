package app.navigation2;

/**
 * Values are kebab-case, unlike PurchaseSource's snake_case strings. getValue returns them
 * unchanged.
 */
public enum UpsellEntryPoint {

    UpsellBanner("upsell-banner"),
    UpsellDialog("upsell-dialog"),
    Deeplink("deeplink"),
    TokenBottomSheet("token-bottom-sheet");

    private static final nx.a_2 ENTRIES = uh.i_2.o(values());

    public static nx.a_2 getEntries() {
        return ENTRIES;
    }

    public static final Resolution720 Companion = new Resolution720();
    private final String value;

    private UpsellEntryPoint(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
