/*
 * The two kinds of purchasable product, one-time or subscription, with a cached entries list.
 */
package app.billing.state;

public enum ProductType {
    ONE_TIME_PRODUCT,
    SUBSCRIPTION;

    private static final enums.EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
