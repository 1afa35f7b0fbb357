package app.compose.screen;

import app.generation.ContentState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.lazy.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda for parts of the generation settings screen.
 *
 * @see Function2
 */
public final class SettingsContentLambda implements Function2 {
    /**
     * Selects the composable that {@link #invoke} calls.
     */
    public final int arity;

    /**
     * Content state handed to the composable.
     */
    public final ContentState settingsHost;

    /**
     * Callback handed to the composable.
     */
    public final Function1 settingsState;

    /**
     * Changed flags handed on to the composable.
     */
    public final int flags;

    /**
     * Constructs a SettingsContentLambda.
     *
     * @param contentState The current content state.
     * @param buildSettings Callback handed to the composable.
     * @param flags Changed flags handed on to the composable.
     * @param arity Selects the composable invoked.
     */
    public SettingsContentLambda(ContentState contentState, Function1 buildSettings, int flags, int arity) {
        // Values 0 to 4 pick a specific composable in invoke; any other value renders
        // SettingsBottomSheet.
        this.arity = arity;
        this.settingsHost = contentState;
        this.settingsState = buildSettings;
        this.flags = flags;
    }

    /**
     * Invokes the lambda with the provided arguments.
     * The specific behavior depends on the arity value.
     *
     * @param composer The composer for building the UI.
     * @param changedFlags Change flags for optimization.
     * @return Unit always.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Every case ignores the incoming flag value apart from unboxing it, where null throws. It
        // forwards the stored flags instead.
        switch (this.arity) {
            case 0:
                Composer composer0 = (Composer) composer;
                ((Integer)changedFlags).getClass();
                // ORing 1 into the stored flags always sets bit 0, the same bit the dimensions
                // dialog reads as its force flag, before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags|1);
                GenerateSettingsKt.AdvancedSettingsSection(this.settingsHost, this.settingsState, composer0, flags);
                return UnitValue.INSTANCE;
            case 1:
                Composer composer1 = (Composer) composer;
                ((Integer)changedFlags).getClass();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags|1);
                GenerateSettingsKt.ImageOptions(this.settingsHost, this.settingsState, composer1, flags1);
                return UnitValue.INSTANCE;
            case 2:
                Composer composer2 = (Composer) composer;
                ((Integer)changedFlags).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GenerateSettingsKt.SettingsSheetHost(this.settingsHost, this.settingsState, composer2, flags2);
                return UnitValue.INSTANCE;
            case 3:
                Composer composer3 = (Composer) composer;
                ((Integer)changedFlags).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags|1);
                GenerateSettingsKt.SettingsBottomSheetContent(this.settingsHost, this.settingsState, composer3, flags3);
                return UnitValue.INSTANCE;
            case 4:
                Composer composer4 = (Composer) composer;
                ((Integer)changedFlags).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags|1);
                // This makes the same call as case 1, so arities 1 and 4 render identically.
                GenerateSettingsKt.ImageOptions(this.settingsHost, this.settingsState, composer4, flags4);
                return UnitValue.INSTANCE;
            // Catches every arity outside 0 to 4, including negative values.
            default:
                Composer composer5 = (Composer) composer;
                ((Integer)changedFlags).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.flags|1);
                GenerateSettingsKt.SettingsBottomSheet(this.settingsHost, this.settingsState, composer5, flags5);
                return UnitValue.INSTANCE;
        }
    }
}
