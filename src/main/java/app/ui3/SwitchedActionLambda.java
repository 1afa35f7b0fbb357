/*
 * Passes one captured callback to one of seven composables chosen by kind. Kinds 0 to 5 each map
 * to a fixed target, and any other kind reaches incompatibleElementsWarning. Every call also gets
 * the composer from the first argument and flags derived from $changed.
 */
package app.ui3;

import app.auth.flow.AuthScreens;
import app.dialog.GenerateComposablesKt;
import elements.ElementComposables;
import actions.BlueprintGenerationsScreen;
import app.navigation2.BlueprintOverviewKt;
import app.navigation3.ProfileScreenKt;

public final class SwitchedActionLambda implements jw.f_2 {
    /**
     * Set from the last constructor argument.
     */
    public final int kind;
    /**
     * The only data argument every target receives.
     */
    public final jw.a_2 $action;
    /**
     * Set from the middle constructor argument, and the source of every branch's flags.
     */
    public final int $changed;

    /**
     * The order is callback, then changed value, then kind, so the kind comes last.
     */
    public SwitchedActionLambda(jw.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.$action = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        jw.a_2 function0 = this.$action;
        int i2 = this.$changed;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Number number = (Number) obj2;
        // Each branch sets the lowest bit of $changed before updateChangedFlags. 1 | i2 and i2 | 1 give the
        // same value, so 0 becomes 1 and 6 becomes 7. The int argument is read and ignored.
        switch (i) {
            case 0:
                number.intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                GeneratorComposables.relaxedInfo(function0, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            // Kinds 1 and 3 both render an ErrorView, but from two different owners:
            // BlueprintGenerationsScreen for 1 and BlueprintOverviewKt for 3.
            case 1:
                number.intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                BlueprintGenerationsScreen.ErrorView(function0, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                number.intValue();
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                AuthScreens.SignUpPrompt(function0, composer, updateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                number.intValue();
                int updateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | i2);
                BlueprintOverviewKt.ErrorView(function0, composer, updateChangedFlags4);
                return kotlin.Unit.INSTANCE;
            // Kind 4 sends the callback to MoreMenuContent on the profile screen.
            case 4:
                number.intValue();
                int updateChangedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1 | i2);
                ProfileScreenKt.MoreMenuContent(function0, composer, updateChangedFlags5);
                return kotlin.Unit.INSTANCE;
            case 5:
                number.intValue();
                int updateChangedFlags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                GenerateComposablesKt.ResetToDefaultsButton(function0, composer, updateChangedFlags6);
                return kotlin.Unit.INSTANCE;
            // Reached for kind 6 and for every value outside 0 to 5, negative ones included.
            default:
                number.intValue();
                int updateChangedFlags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ElementComposables.incompatibleElementsWarning(function0, composer, updateChangedFlags7);
                return kotlin.Unit.INSTANCE;
        }
    }
}
