package app.designsystem.state;

import compose.lazy.DispatchingLambda;
import app.dialog.SwitchingComposeLambda2;
import app.imagegen.state.ProviderSwitch;

import n9.s1_2;
import n9.s2_2;

public abstract class EffectHost {
    /**
     * observeEffect reads this key and casts the result to EnabledState, so whatever supplies it
     * must provide that type.
     */
    public static final s2_2 effectKey = new s2_2(new ProviderSwitch(15));

    public static final void observeEffect(n9.n_2 composer, int i) {
        n9.s_2 composerImpl = (n9.s_2) composer;
        composerImpl.Y(332126993);
        if (composerImpl.N(i & 1, (i != 0))) {
            EnabledState stateHolder = (EnabledState) composerImpl.j(effectKey);
            boolean changed = composerImpl.f(stateHolder);
            Object remembered = composerImpl.K();
            // A new DispatchingLambda is built only when the EnabledState instance changed or
            // nothing is stored yet; otherwise the stored one is reused.
            if (changed || remembered == n9.m_2.a) {
                remembered = new DispatchingLambda(17, stateHolder);
                composerImpl.h0(remembered);
            }
            jw.d_2 effect = (jw.d_2) remembered;
            n9.b_2.d(uv.a0_2.a, effect, composerImpl);
        } else {
            composerImpl.Q();
        }
        s1_2 scope = composerImpl.r();
        if (scope != null) {
            // The stored lambda keeps the original flag value i.
            scope.d = new SwitchingComposeLambda2(i, 12);
        }
    }
}
