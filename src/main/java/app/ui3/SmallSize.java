/*
 * Singleton size preset printed as "Small", whose long value comes from a1_2.a(104, 12). All
 * instances compare equal, so hashCode is a fixed constant.
 */
package app.ui3;

public final class SmallSize extends SizeBase {
    public static final SmallSize INSTANCE = new SmallSize(com.launchdarkly.sdk.android.a1_2.a(104, 12));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, matching the constant hashCode.
        if (!(other instanceof SmallSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2057623932;
    }

    @Override
    public final String toString() {
        return "Small";
    }

    public SmallSize(long value) {
        super(value);
    }
}
