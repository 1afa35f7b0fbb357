/*
 * A Compose lambda that draws one section of the details screen from a ContentState and an event
 * callback. kind chooses the section. Every section gets the same state, the same callback and the
 * changed value 1 passed through updateChangedFlags, so nothing from the caller's mask carries
 * over. p2 is never read.
 */
package app.generation5;

public final class ModelPickerAction implements vx.f_2 {
    public final int kind;
    public final ContentState state;
    public final vx.d_2 content;

    /**
     * changed is not stored. Every section drawn by invoke gets androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public ModelPickerAction(ContentState state, vx.d_2 content, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // Several kinds share a section. Kinds 0, 1 and 2 draw ActionsSheet, 4 and 5 draw
        // SettingsSection, and 7 and 8 draw VariationsSection. Any kind not listed, such as 9 or
        // -1, falls through to DetailsSection.
        switch (kind) {
            case 0:
            case 1:
            case 2: {
                // The value 1 sets only bit 0 and none of the per-parameter change bits, so the
                // section works out for itself what changed.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GenerationDetailsComposablesKt.ActionsSheet(state, this.content, composer, flags);
                break;
            }
            case 3: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GenerationDetailsComposablesKt.PromptSection(state, this.content, composer, flags);
                break;
            }
            case 4:
            case 5: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GenerationDetailsComposablesKt.SettingsSection(state, this.content, composer, flags);
                break;
            }
            case 6: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GenerationDetailsComposablesKt.ModelSection(state, this.content, composer, flags);
                break;
            }
            case 7:
            case 8: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GenerationDetailsComposablesKt.VariationsSection(state, this.content, composer, flags);
                break;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GenerationDetailsComposablesKt.DetailsSection(state, this.content, composer, flags);
                break;
            }
        }
        // The result is Unit for every kind, since the sections draw into the composer rather than
        // return a value.
        return kotlin.Unit.INSTANCE;
    }
}
