package app.ui3;

public abstract class AnimationDurations {
    public static final long shortDuration;
    public static final long longDuration;

    static {
        // Both durations are built in milliseconds: 200 for short and 300 for long.
        gn.d_2 companion = gy.b_2.b;
        gy.e_2 unit = gy.e_2.MILLISECONDS;
        shortDuration = gy.j_2.s(200, unit);
        longDuration = gy.j_2.s(300, unit);
    }
}
