/*
 * Singleton size preset whose long value comes from a1_2.a(247, 47); toString returns a fixed
 * name. All instances are equal, so hashCode is a constant.
 */
package app.ui3;

public final class LargeSize extends SizeBase {
    public static final LargeSize INSTANCE = new LargeSize(com.launchdarkly.sdk.android.a1_2.a(247, 47));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, which keeps it consistent with the constant hashCode.
        if (!(other instanceof LargeSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1110554554;
    }

    @Override
    public final String toString() {
        return "LargeWithCanvaAttribution";
    }

    public LargeSize(long value) {
        super(value);
    }
}
