/*
 * Repeats one of two composables with captured arguments. Variant 0 shows a LeoSnackbarHost for a
 * SnackbarState, and variant 1 shows GenerationNotesBanner for a GenerationNote. Each constructor
 * fixes the variant and stores its state in one Object field, which invoke casts back. Both
 * branches send the stored changed bits with bit 0 ORed in and pass $flags as is.
 */
package app.tokens.ui;

import app.data.remote.SnackbarState;
import app.dialog.GenerateComposablesKt;
import app.generation5.GenerationNote;
import composition.Composer;
import composition.ComposerHelpers;
import functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ComposeCallbackThree implements Function2 {
    public final int variant;
    /**
     * Holds a SnackbarState for variant 0 or a GenerationNote for variant 1. The cast in invoke
     * relies on the variant matching the constructor that set it.
     */
    public final Object $state;
    public final Modifier $modifier;
    public final int $index;
    public final int $$changed;
    public final int $flags;

    public ComposeCallbackThree(SnackbarState snackbarState, Modifier modifier, int index, int changed, int flags) {
        this.variant = 0;
        this.$state = snackbarState;
        this.$modifier = modifier;
        this.$index = index;
        this.$$changed = changed;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // LeoSnackbarHost receives the modifier before the index.
                TokenUiHelpers.LeoSnackbarHost((SnackbarState) this.$state, this.$modifier, this.$index, (Composer) obj, ComposerHelpers.changedFlags(this.$$changed | 1), this.$flags);
                break;
            default:
                // GenerationNotesBanner receives the index before the modifier, the reverse of the
                // snackbar branch.
                GenerateComposablesKt.GenerationNotesBanner((GenerationNote) this.$state, this.$index, this.$modifier, (Composer) obj, ComposerHelpers.changedFlags(this.$$changed | 1), this.$flags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes index before modifier to mirror GenerationNotesBanner's order, and selects variant 1.
     */
    public ComposeCallbackThree(GenerationNote generationNote, int index, Modifier modifier, int changed, int flags) {
        this.variant = 1;
        this.$state = generationNote;
        this.$index = index;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$flags = flags;
    }
}
