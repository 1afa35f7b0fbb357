/*
 * Holds one set of composable arguments and, when invoked with a Composer, repeats either
 * UiHelpers.SnackbarHost (mode 0) or GenerationNotesBanner (mode 1). $onDismiss holds the host
 * state or the generation note, depending on which constructor ran. The two constructors take
 * reason and modifier in different orders but store them in the same fields.
 */
package app.ui3;

import app.coroutines2.GenerateComposablesKt;
import app.generation2.GenerationNote;

public final class CacheViewModel implements vx.f_2 {
    public final int $mode;
    public final Object $onDismiss;
    public final int $reason;
    public final na.q_2 $modifier;
    public final int $$changed;
    public final int $$default;

    public CacheViewModel(s9.s6_2 hostState, na.q_2 modifier, int reason, int changed, int defaults) {
        this.$mode = 0;
        this.$onDismiss = hostState;
        this.$modifier = modifier;
        this.$reason = reason;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public CacheViewModel(GenerationNote generationNote, int reason, na.q_2 modifier, int changed, int defaults) {
        this.$mode = 1;
        this.$onDismiss = generationNote;
        this.$reason = reason;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object $force) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) $force).intValue();
        int $changed = this.$$changed;
        // The low bit is set before updateChangedFlags; stored flags of 2 go in as 3. $$default is
        // passed unchanged.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int mode = $mode;
        int reason = $reason;
        na.q_2 modifier = $modifier;
        Object target = $onDismiss;
        // Only the two constructors set mode, to 0 or 1; any value other than 0 renders the
        // banner.
        switch (mode) {
            case 0:
                UiHelpers.SnackbarHost((s9.s6_2) target, modifier, reason, $composer, updatedChanged, this.$$default);
                break;
            default:
                // The argument order differs from SnackbarHost: here reason comes before modifier.
                GenerateComposablesKt.GenerationNotesBanner((GenerationNote) target, reason, modifier, $composer, updatedChanged, this.$$default);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
