/*
 * Two-argument function that draws one of two option panels for the stored Content. It passes
 * along the action handler, the options and the composer it receives as its first argument, then
 * returns Unit. kind 0 draws the video panel; any other kind draws the image panel.
 */
package app.imagepicker2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    /**
     * Chooses the panel: 0 means video, and any other value means image.
     */
    public final int kind;

    public final Content state;

    public final Function1 onAction;

    public final Modifier options;

    public final int changed;

    public ContentRenderer(Content state, Function1 onAction, Modifier options, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
        this.options = options;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (kind) {
            case 0: {
                ((Integer) p1).getClass();
                // Sets bit 0 of the stored changed flags (for example 4 becomes 5) and passes the
                // result through updateChangedFlags before handing it to the panel. The second argument must be
                // an Integer, or the cast throws.
                int nextChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ImagePickerViewKt.VideoPickerOptionsPanel(state, onAction, options, composer, nextChanged);
                break;
            }
            default: {
                ((Integer) p1).getClass();
                int nextChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ImagePickerViewKt.ImagePickerOptionsPanel(state, onAction, options, composer, nextChanged);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
