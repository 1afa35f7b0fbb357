/*
 * Adapts a composable call to a Function2 so it can be passed as content: invoke receives the
 * composer and change flags, and the kind fixed at construction decides which
 * GarviNiaComposables function draws the shared state and callback. Every call returns
 * Unit.
 */
package garvinia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageGenerationStepHandler implements Function2 {
    public final int kind;
    public final ImagesState state;
    public final Function1 callback;

    /**
     * The third constructor argument is ignored; only state, callback and kind are kept.
     */
    public ImageGenerationStepHandler(ImagesState state, Function1 callback, int unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        Composer composer1 = (Composer) composer;
        ((Integer) flags).getClass();
        // The flags are cast just above, which throws on null or on a non-Integer, but their value
        // is never read. Several kinds render the same composable: 0, 8 and any unlisted kind draw
        // GenerationActionsSheet, 2 and 3 draw DeleteVariationsBottomSheet, and 5 and 6 draw
        // UpscaleBottomSheet. Kind 1 draws UpscaleDropdown, 4 draws DeleteVariationsDropdown and 7
        // draws DeleteVariationItems.
        switch (kind) {
            case 0: {
                // Every branch passes updateChangedFlags(1) instead of deriving flags from the
                // caller's value, so the incoming flags never affect what the callee receives.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.GenerationActionsSheet(this.state, this.callback, composer1, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.UpscaleDropdown(this.state, this.callback, composer1, changedFlags);
                break;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.DeleteVariationsBottomSheet(this.state, this.callback, composer1, changedFlags);
                break;
            }
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.DeleteVariationsBottomSheet(this.state, this.callback, composer1, changedFlags);
                break;
            }
            case 4: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.DeleteVariationsDropdown(this.state, this.callback, composer1, changedFlags);
                break;
            }
            case 5: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.UpscaleBottomSheet(this.state, this.callback, composer1, changedFlags);
                break;
            }
            case 6: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.UpscaleBottomSheet(this.state, this.callback, composer1, changedFlags);
                break;
            }
            case 7: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.DeleteVariationItems(this.state, this.callback, composer1, changedFlags);
                break;
            }
            case 8: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.GenerationActionsSheet(this.state, this.callback, composer1, changedFlags);
                break;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.GenerationActionsSheet(this.state, this.callback, composer1, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
