/*
 * Per-activity component that keeps the MainActivity and both application-level components, and
 * creates a ReviewHelperProvider bound to itself. buildFeatureFlags assembles a fixed map of 26
 * string keys, each set to true. It wraps that map, together with the constant 1, in an A4.o_2.
 */
package app.di;

import ai.leonardo.MainActivity;

public final class ActivityComponent implements ImportSettingsContinuation, Ja.a_2, Ja.g_2, Ma.a_2 {
    public final ApplicationComponent2 appComponent;

    public final ReviewHelperProvider lifecycleComponent;

    public final MainActivity activity;

    public final ApplicationComponent parentComponent;

    public ActivityComponent(final ApplicationComponent2 component2, final ApplicationComponent component3, final MainActivity act) {
        this.appComponent = component2;
        parentComponent = component3;
        activity = act;
        // By this point every other field is already assigned, so the provider receives a
        // component whose activity and parents are set.
        this.lifecycleComponent = new ReviewHelperProvider(component2, this);
    }

    public final A4.o_2 buildFeatureFlags() {
        // 26 equals the number of x calls below, one per key, and is also the builder's
        // constructor argument.
        final int expectedSize = 26;
        ba.s_2.c(expectedSize, "expectedSize");
        final C7.b_2 builder = new C7.b_2(26);
        // One shared Boolean.TRUE serves as the value for every key. A key added without changing
        // 26 makes the count differ from the number of entries.
        final Boolean enabled = Boolean.TRUE;
        builder.x("f.H", enabled);
        builder.x("g.o", enabled);
        builder.x("X0.y", enabled);
        builder.x("n0.w", enabled);
        builder.x("o0.M", enabled);
        builder.x("p0.x", enabled);
        builder.x("v.p", enabled);
        builder.x("v0.e", enabled);
        builder.x("q0.T1", enabled);
        builder.x("F0.f1", enabled);
        builder.x("w0.y", enabled);
        builder.x("i.P", enabled);
        builder.x("x0.C", enabled);
        builder.x("S0.f0", enabled);
        builder.x("y0.b0", enabled);
        builder.x("b.b0", enabled);
        builder.x("W0.J", enabled);
        builder.x("c1.W", enabled);
        builder.x("z0.I", enabled);
        builder.x("j.x", enabled);
        builder.x("l.v", enabled);
        builder.x("m.n", enabled);
        builder.x("h1.W", enabled);
        builder.x("y.k", enabled);
        builder.x("n.N", enabled);
        builder.x("A0.Y0", enabled);
        // The finished ba.g0_2 from h() is the only data passed on besides the constant 1.
        final ba.g0_2 map = builder.h();
        return new A4.o_2(1, map);
    }
}
