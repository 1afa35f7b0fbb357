/*
 * Builds its own `DataProviderFactory` from the given `AppComponent` and keeps that component and
 * the `Coordinator` it was given. `buildFlags` fills a `cg.d0_2` builder sized 46 with 46 distinct
 * string keys, each mapped to `Boolean.TRUE`. It then wraps the finished map in `ks.b_2`.
 */
package app.flow;

/**
 * Builds a fixed set of keys, each mapped to {@link Boolean#TRUE}.
 */
public final class FlagsProvider implements FlagContinuation, gs.a_2, gs.g_2, js.a_2 {
    public final DataProviderFactory provider;
    public final AppComponent context;
    public final Coordinator settings;

    public FlagsProvider(AppComponent context, Coordinator settings) {
        this.context = context;
        this.settings = settings;
        this.provider = new DataProviderFactory(context);
    }

    public final ks.b_2 buildFlags() {
        // The 46 here and on the next line equals the number of `s` calls below; keep the three in
        // step when keys are added or removed.
        nq.v_2.e(46, "expectedSize");
        cg.d0_2 builder = new cg.d0_2(46);
        // One shared `Boolean.TRUE` instance serves as the value for every key.
        Boolean enabled = Boolean.TRUE;
        builder.s("h.k", enabled);
        builder.s("g.i0", enabled);
        builder.s("i.q", enabled);
        builder.s("d0.k0", enabled);
        builder.s("f0.u0", enabled);
        builder.s("e0.g1", enabled);
        builder.s("m0.y", enabled);
        builder.s("h0.v", enabled);
        builder.s("i0.s", enabled);
        builder.s("j0.j", enabled);
        builder.s("k0.s", enabled);
        builder.s("l0.u", enabled);
        builder.s("c0.v", enabled);
        builder.s("a6.e0", enabled);
        builder.s("s3.u", enabled);
        builder.s("t3.j0", enabled);
        builder.s("u3.q", enabled);
        builder.s("b1.k", enabled);
        builder.s("a4.h", enabled);
        builder.s("v3.h2", enabled);
        builder.s("q4.q4", enabled);
        builder.s("b4.b0", enabled);
        builder.s("k.i0", enabled);
        builder.s("c4.f0", enabled);
        builder.s("h5.t1", enabled);
        builder.s("d4.v", enabled);
        builder.s("f4.c0", enabled);
        builder.s("j4.h", enabled);
        builder.s("b.s2", enabled);
        builder.s("z5.o0", enabled);
        builder.s("d6.e", enabled);
        builder.s("e4.v1", enabled);
        builder.s("e1.m", enabled);
        builder.s("h4.x", enabled);
        builder.s("o6.e0", enabled);
        builder.s("i4.e0", enabled);
        builder.s("l.t", enabled);
        builder.s("n.t", enabled);
        builder.s("o.n", enabled);
        builder.s("t6.s0", enabled);
        builder.s("x6.g0", enabled);
        builder.s("g1.g", enabled);
        builder.s("p.h0", enabled);
        builder.s("k4.f2", enabled);
        builder.s("o4.y", enabled);
        builder.s("j4.r", enabled);
        // The cast to `nq.p1_2` throws `ClassCastException` if `f()` returns another `nq.r0` type.
        nq.r0 map = builder.f();
        return new ks.b_2((nq.p1_2) map);
    }
}
