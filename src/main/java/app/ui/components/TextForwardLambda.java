/*
 * Replays an AppComponentsKt.generationImage call with a stored size, text and three booleans. It
 * always supplies centre vertical alignment in the slot where OptionalTextForwardLambda passes its
 * TextStyle.
 */
package app.ui.components;

import app.core.rules.AlignmentVertical;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Alignment;

public final class TextForwardLambda implements Function2 {
    public final int width;
    public final int height;
    public final String text;
    public final String contentDescription;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final int flags;

    public TextForwardLambda(int width, int height, String text, String contentDescription, boolean enabled, boolean checked, boolean selected, int flags) {

        this.width = width;
        this.height = height;
        this.text = text;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Fetched on each invoke rather than stored in a field.
        AlignmentVertical alignment = Alignment.Companion.getCenterVertically();

        Composer composer = (Composer) first;
        int changed = (Integer) second;

        // The caller's flags are dropped. Bit 0 is set on the stored flags before
        // updateChangedFlags to force the redraw, so a stored 2 goes in as 3.
        int changedMask = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AppComponentsKt.generationImage(width, height, text, contentDescription, enabled, checked, alignment, selected, composer, changedMask);
        return Unit.INSTANCE;
    }
}
