/*
 * Singleton size preset printed as "Medium", whose long value comes from a1_2.a(146, 16). All
 * instances compare equal, so hashCode is fixed.
 */
package app.ui3;

public final class MediumSize extends SizeBase {
    public static final MediumSize INSTANCE = new MediumSize(com.launchdarkly.sdk.android.a1_2.a(146, 16));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, matching the constant hashCode.
        if (!(other instanceof MediumSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -817243744;
    }

    @Override
    public final String toString() {
        return "Medium";
    }

    public MediumSize(long value) {
        super(value);
    }
}
