/*
 * Computes an index from an i9.a0_2 each time it is invoked, choosing the rule by kind. Kinds 1, 2
 * and any unlisted value simply return l().
 */
package garvinia;

public final class IndexProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final i9.a0_2 state;

    public IndexProvider(i9.a0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int finalIndex;

        switch (kind) {
            case 0: {
                i9.a0_2 pagerState = this.state;
                // Kind 0 returns an fx.n_2 pair of the s() value from d.c and the int from
                // s.getValue(), rather than a single Integer.
                Integer callbackIndex = ((androidx.compose.runtime.MutableIntState) pagerState.d.c).getIntValue();
                Integer internalState = Integer.valueOf(((Number) pagerState.s.getValue()).intValue());
                return new fx.n_2(callbackIndex, internalState);
            }
            case 1:
                finalIndex = this.state.l();
                break;
            case 2:
                finalIndex = this.state.l();
                break;
            case 3: {
                i9.a0_2 pagerState = this.state;
                int source;

                // When k.b() is true the value comes from r, otherwise from d.c.
                if (pagerState.k.b()) {
                    source = pagerState.r.s();
                } else {
                    source = ((androidx.compose.runtime.MutableIntState) pagerState.d.c).getIntValue();
                }

                return Integer.valueOf(source);
            }
            case 4: {
                i9.a0_2 pagerState = this.state;
                androidx.compose.runtime.MutableIntState requestedIndex = pagerState.q;
                boolean scrollInProgress = pagerState.k.b();
                eq.p_2 position = pagerState.d;
                int resolvedIndex;
                // With k.b() false the index is d.c.s(). Otherwise a q value other than -1 wins.
                if (!scrollInProgress) {
                    resolvedIndex = ((androidx.compose.runtime.MutableIntState) position.c).getIntValue();
                } else if (requestedIndex.getIntValue() != -1) {
                    resolvedIndex = requestedIndex.getIntValue();
                } else if (Math.abs(((androidx.compose.runtime.MutableFloatState) position.d).getFloatValue())
                        >= Math.abs(Math.min(pagerState.n.t0(i9.d0_2.a), pagerState.m() / 2.0F) / pagerState.m())) {
                    if (((Boolean) pagerState.E.getValue()).booleanValue()) {
                        resolvedIndex = pagerState.e + 1;
                    } else {
                        resolvedIndex = pagerState.e;
                    }
                } else {
                    resolvedIndex = ((androidx.compose.runtime.MutableIntState) position.c).getIntValue();
                }

                // Every path of kind 4 passes its candidate through j() before boxing.
                finalIndex = pagerState.j(resolvedIndex);
                break;
            }
            default:
                finalIndex = this.state.l();
                break;
        }
        return Integer.valueOf(finalIndex);
    }
}
