/*
 * Bundles several small Composer callbacks into one class: the constructor captures a Function0
 * target, a flags int and a kind index, and invoke uses kind to pick which composable function to
 * call with that target. Every branch follows the same order: it sets the low bit of flags, passes
 * the result through updateChangedFlags, calls the chosen function with the target, the Composer from the
 * first argument and that value, and returns Unit. Kind 6, and any value outside 0 to 5, falls
 * through to MoreMenuContent.
 */
package app.blueprint4;

import app.compose.dispatch.GenerationScreensKt;
import app.blueprints.overview.BlueprintOverviewKt;
import app.generate.groups.GenerateScreenKt;
import app.generate.settings.GenerateSettingsKt;
import app.profile2.ProfileComposables;
import androidx.compose.runtime.Composer;
import auth.AuthScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedActionHandler implements Function2 {
    public final int kind;
    public final Function0 target;
    public final int flags;

    /**
     * Parameter order differs from field order: the second parameter becomes flags and the third
     * becomes kind, so a caller that swaps them selects a different branch.
     */
    public IndexedActionHandler(Function0 function0, int i, int i2) {
        this.kind = i2;
        this.target = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Example: flags 4 becomes 5, and flags 5 stays 5, so the low bit is always set
                // before the value reaches updateChangedFlags.
                int i = this.flags | 1;
                int adjustChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i);
                BlueprintGenerationsViews.ErrorActionContent(this.target, (Composer) obj, adjustChanged);
                return fx.Unit.INSTANCE;
            // Kinds 1 to 3 unbox the second argument first, so a null there throws
            // NullPointerException before anything is called; kinds 0, 4, 5 and the default never
            // read it.
            case 1:
                ((Integer) obj2).getClass();
                int i2 = this.flags | 1;
                int adjustChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2);
                GenerateSettingsKt.incompatibleElementsWarning(this.target, (Composer) obj, adjustChanged2);
                return fx.Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                int i3 = this.flags | 1;
                int adjustChanged3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3);
                AuthScreenKt.SignUpSection(this.target, (Composer) obj, adjustChanged3);
                return fx.Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                int i4 = this.flags | 1;
                int adjustChanged4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i4);
                GenerationScreensKt.RelaxedInfo(this.target, (Composer) obj, adjustChanged4);
                return fx.Unit.INSTANCE;
            case 4:
                int i5 = this.flags | 1;
                int adjustChanged5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i5);
                BlueprintOverviewKt.ErrorView(this.target, (Composer) obj, adjustChanged5);
                return fx.Unit.INSTANCE;
            case 5:
                int i6 = this.flags | 1;
                int adjustChanged6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i6);
                GenerateScreenKt.resetToDefaultsButton(this.target, (Composer) obj, adjustChanged6);
                return fx.Unit.INSTANCE;
            default:
                int i7 = this.flags | 1;
                int adjustChanged7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i7);
                ProfileComposables.MoreMenuContent(this.target, (Composer) obj, adjustChanged7);
                return fx.Unit.INSTANCE;
        }
    }
}
