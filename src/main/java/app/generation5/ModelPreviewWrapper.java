/*
 * Captures a ContentState, an event callback and the caller's Compose changed mask, so a later
 * invoke can draw one of two details composables again with the same inputs. Unlike sections that
 * pass a fixed flag, it keeps the caller's mask and forwards it.
 */
package app.generation5;

public final class ModelPreviewWrapper implements vx.f_2 {
    /**
     * The caller's changed mask, kept so each redraw passes it on with bit 0 set. A stored 0 is
     * sent as 1.
     */
    public final int changed;
    public final int kind;
    public final ContentState state;
    public final vx.d_2 content;

    public ModelPreviewWrapper(ContentState state, vx.d_2 content, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    /**
     * A nonzero kind draws VisibilityRow and zero draws ContentView. Both get the stored changed
     * with bit 0 forced on, so 6 becomes 7 before updateChangedFlags.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int kind = this.kind;
        int flags;
        if (kind != 0) {
            flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            GenerationDetailsComposablesKt.VisibilityRow(this.state, this.content, composer, flags);
        }
        else {
            flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            GenerationDetailsComposablesKt.ContentView(this.state, this.content, composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
