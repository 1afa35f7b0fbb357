/*
 * Composable content that forwards its stored state, action and flag to vm.g_2.c, in one of two
 * modes fixed by the constructor used. Mode 0 checks the incoming changed bits and may skip the
 * group. Mode 1 always calls through, passing changed flags recomputed from a constant instead of
 * the incoming value.
 */
package app.di;

import ai.leonardo.MainActivity;

import app.billing4.s6_2;

public final class BlockContent implements vx.f_2 {
    public final int $r8$classId;
    public final s6_2 state;
    public final o7.g_2 action;
    public final boolean flag;

    public BlockContent(s6_2 state, o7.g_2 action, boolean flag) {
        this.$r8$classId = 0;
        this.state = state;
        this.action = action;
        this.flag = flag;
    }

    /**
     * The changed parameter is not stored; taking this constructor only selects mode 1.
     */
    public BlockContent(s6_2 state, o7.g_2 action, boolean flag, int changed) {
        this.$r8$classId = 1;
        this.state = state;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.$r8$classId;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean z = this.flag;
        o7.g_2 action = this.action;
        s6_2 state = this.state;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (i) {
            case 0:
                {
                    int changedValue = changed;
                    int stable = MainActivity.$stable;
                    x9.g0_2 composerImpl = (x9.g0_2) composer;
                    // shouldExecute gets whether the low two bits of changed differ from 2, plus
                    // the lowest bit; when it declines, skipToGroupEnd leaves the group's earlier
                    // content in place.
                    if (composerImpl.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                        vm.g_2.c(state, action, z, composer, 390);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // getClass throws if the boxed changed value is null; apart from that check, the
                // value is ignored in this mode.
                changed.getClass();
                vm.g_2.c(state, action, z, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391));
                return unit;
        }
    }
}
