package app.designsystem.state;

public enum Spacing {
    /**
     * Declaration order is also ascending size order, from 0 to 30 dp, so ordinal comparisons
     * follow size.
     */
    Zero(0.0f),
    XSmall(4.0f),
    Default(6.0f),
    Small(8.0f),
    Medium(16.0f),
    Large(30.0f);

    private final float dp;
    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final bw.a_2 entries = ql.g_2.k(values());

    Spacing(float f) {
        this.dp = f;
    }

    public static bw.a_2 getEntries() {
        return entries;
    }

    public final float getDp() {
        return this.dp;
    }
}
