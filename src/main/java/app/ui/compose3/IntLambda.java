/*
 * Two-argument Compose lambda that renders one of seven click-driven composables, chosen by kind,
 * each given the same stored onClick. For every kind, the stored changed value OR-ed with 1 goes
 * through updateChangedFlags. p2 is never read.
 */
package app.ui.compose3;

import appbar.AppBarKt;
import buttons.ButtonsKt;
import errors.ErrorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import retry.RetryKt;
import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;
import sheet.SheetKt;
import toolbar.ToolbarKt;

public final class IntLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    /**
     * Base for the flags; a value of 4, for example, becomes 5 before updateChangedFlags.
     */
    public final int changed;

    public IntLambda(Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int currentKind = kind;
        // p1 must be a Composer, or the cast throws.
        Composer composer = (Composer) p1;
        // Kinds 0 to 5 map to the action, back, menu, dismiss, retry and close buttons. Any other
        // value shows ErrorState.
        switch (currentKind) {
            case 0:
                {
                    int flags = ComposeFunctions.updateChangedFlags(this.changed | 1);
                    BlueprintGenerationsComposablesKt.ActionButton(onClick, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = ComposeFunctions.updateChangedFlags(this.changed | 1);
                    AppBarKt.BackButton(onClick, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = ComposeFunctions.updateChangedFlags(this.changed | 1);
                    ToolbarKt.MenuButton(onClick, composer, flags);
                    break;
                }
            case 3:
                {
                    int flags = ComposeFunctions.updateChangedFlags(this.changed | 1);
                    SheetKt.DismissButton(onClick, composer, flags);
                    break;
                }
            case 4:
                {
                    int flags = ComposeFunctions.updateChangedFlags(this.changed | 1);
                    RetryKt.RetryButton(onClick, composer, flags);
                    break;
                }
            case 5:
                {
                    int flags = ComposeFunctions.updateChangedFlags(this.changed | 1);
                    ButtonsKt.CloseButton(onClick, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposeFunctions.updateChangedFlags(this.changed | 1);
                    ErrorKt.ErrorState(onClick, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
