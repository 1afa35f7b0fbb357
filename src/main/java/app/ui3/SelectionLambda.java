/*
 * Holds the settings, visibility flag, selected index and four callbacks for
 * GeneratorComposables.prireRoSettingsBottomSheet. When Compose invokes it with a Composer and an
 * Integer, it replays that call with rebuilt change flags and returns Unit.
 */
package app.ui3;

import app.generation4.PrireRoSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays prireRoSettingsBottomSheet with the captured settings and callbacks. Every variant
 * makes the same call and C always receives 1, so neither variant nor the flags constructor
 * argument changes the result.
 */
public final class SelectionLambda implements Function2 {
    public final int variant;
    public final PrireRoSettings settings;
    public final boolean visible;
    /**
     * Boxed Integer forwarded unchanged, so a null here reaches prireRoSettingsBottomSheet as
     * null.
     */
    public final Integer selectedIndex;
    public final Function0 onDismiss;
    public final Function1 onModeChange;
    public final Function1 onStrengthChange;
    public final Function0 onApply;

    /**
     * Parameters follow the order of the call in invoke, with flags and variant appended at the
     * end.
     */
    public SelectionLambda(PrireRoSettings settings, boolean visible, Integer selectedIndex, Function0 onDismiss, Function1 onModeChange, Function1 onStrengthChange, Function0 onApply, int flags, int variant) {
        this.variant = variant;
        this.settings = settings;
        this.visible = visible;
        this.selectedIndex = selectedIndex;
        this.onDismiss = onDismiss;
        this.onModeChange = onModeChange;
        this.onStrengthChange = onStrengthChange;
        this.onApply = onApply;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The change word is rebuilt from the constant 1, not from a stored word;
                // SectionLambda instead ORs 1 into its captured value.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The composer and flags come after the seven captured values, matching
                // prireRoSettingsBottomSheet's parameter order; the two Function1 callbacks could
                // be swapped without a compile error.
                GeneratorComposables.prireRoSettingsBottomSheet(this.settings, this.visible, this.selectedIndex, this.onDismiss, this.onModeChange, this.onStrengthChange, this.onApply, composer, flags);
                break;
            }
            // Every variant other than 0 reaches this branch, which matches case 0 call for call.
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GeneratorComposables.prireRoSettingsBottomSheet(this.settings, this.visible, this.selectedIndex, this.onDismiss, this.onModeChange, this.onStrengthChange, this.onApply, composer2, flags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
