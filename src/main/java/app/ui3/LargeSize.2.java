/*
 * A singleton size built from the long returned by a1_2.a(252, 28). Equality is by type alone, so
 * every LargeSize compares equal and hashes to one constant.
 */
package app.ui3;

public final class LargeSize extends SizeBase {
    public static final LargeSize INSTANCE = new LargeSize(com.launchdarkly.sdk.android.a1_2.a(252, 28));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LargeSize;
    }

    public final int hashCode() {
        return 2050817968;
    }

    public final String toString() {
        return "Large";
    }

    public LargeSize(long j) {
        super(j);
    }
}
