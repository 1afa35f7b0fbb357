/*
 * Captures one sheet call's arguments so invoke can repeat that exact call with whatever Composer
 * it receives; nothing is recomputed between calls.
 */
package app.action;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Recomposition callback that calls CalroRelSheet again with the captured state and
 * callback.
 */
public final class ApplyBlockAction implements Function2 {
    // Variant selector; both variants render the same sheet.
    public final int kind;
    public final ContentUiState state;
    public final Function1 onEvent;
    /**
     * Changed flags of the original call; invoke sets bit 0 on a copy and normalizes it with
     * updateChangedFlags before forwarding.
     */
    public final int changed;

    public ApplyBlockAction(ContentUiState state, Function1 onEvent, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                {
                    // The stored field is never altered, so every redraw derives the same flags
                    // from it.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CalroRelBottomSheetKt.CalroRelSheet(this.state, this.onEvent, composer, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    CalroRelBottomSheetKt.CalroRelSheet(this.state, this.onEvent, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
