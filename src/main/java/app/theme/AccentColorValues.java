package app.theme;

import fa.n0_2;

public abstract class AccentColorValues {
    public static final long defaultColor;
    public static final long subtleColor;
    public static final long boldColor;

    static {
        // Three results are kept: default is the sixth, subtle the seventh, and bold the last. The
        // rest are discarded.
        n0_2.d(4294442741L);
        n0_2.d(4293262815L);
        n0_2.d(4292017350L);
        n0_2.d(4289854360L);
        n0_2.d(4288150125L);
        defaultColor = n0_2.d(4287624034L);
        subtleColor = n0_2.d(4285513291L);
        n0_2.d(4283402804L);
        n0_2.d(4281556000L);
        n0_2.d(4279775245L);
        boldColor = n0_2.d(4279049734L);
    }
}
