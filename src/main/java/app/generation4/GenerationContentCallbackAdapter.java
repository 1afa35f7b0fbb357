/*
 * Re-enters one of two composables with a captured state, callback and flags. Kind 0 calls
 * GenerationContent; any other kind calls VisibilitySection.
 */
package app.generation4;

public final class GenerationContentCallbackAdapter implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ContentState state;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int index;

    /**
     * The third argument is the saved flags and the fourth is the kind, which is the reverse of
     * the field order.
     */
    public GenerationContentCallbackAdapter(ContentState builderState, kotlin.jvm.functions.Function1 onSelect, int i, int i2) {
        this.kind = i2;
        this.state = builderState;
        this.onSelect = onSelect;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Bit 0 is forced on in the saved flags before updateChangedFlags adjusts them.
                // Both branches do this the same way.
                int c = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                GarviNiaViewsKt.GenerationContent(this.state, this.onSelect, composer, c);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 goes to VisibilitySection.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int c2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                GarviNiaViewsKt.VisibilitySection(this.state, this.onSelect, composer2, c2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
