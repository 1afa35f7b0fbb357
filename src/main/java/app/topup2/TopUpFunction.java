/*
 * Restart callback that redraws one top-up composable with captured arguments, chosen by kind. It
 * keeps the content, a d_2 callback, the modifier and the caller's changed flags. On each invoke
 * it passes them, together with the Composer, to TopUpExpandedLayout, TopUpCompactLayout,
 * TokenSelectionContent or TopUpContentView.
 */
package app.topup2;

import jw.d_2;
import jw.f_2;
import androidx.compose.runtime.Composer;
import uv.a0_2;
import androidx.compose.ui.Modifier;

public final class TopUpFunction implements f_2 {
    public final int kind;
    public final Content content;
    public final d_2 function;
    public final Modifier modifier;
    /**
     * Compose changed bitmask from the original call, reused on every invoke.
     */
    public final int changed;

    public TopUpFunction(Content content, d_2 function, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.function = function;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int newChanged;
        a0_2 unit = a0_2.a;
        switch (this.kind) {
            case 0:
                // Bit 0 is set on changed before updateChangedFlags, and the result is passed as the new
                // changed argument.
                newChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpScreensKt.TopUpExpandedLayout(this.content, this.function, this.modifier, (Composer) obj, newChanged);
                break;
            case 1:
                // Same flag handling as kind 0. For example, changed 0b110 becomes 0b111 before
                // updateChangedFlags.
                newChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpScreensKt.TopUpCompactLayout(this.content, this.function, this.modifier, (Composer) obj, newChanged);
                break;
            case 2:
                newChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpScreensKt.TokenSelectionContent(this.content, this.function, this.modifier, (Composer) obj, newChanged);
                break;
            // Kind 3 and any other value both render TopUpContentView.
            case 3:
                newChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpScreensKt.TopUpContentView(this.content, this.function, this.modifier, (Composer) obj, newChanged);
                break;
            default:
                newChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopUpScreensKt.TopUpContentView(this.content, this.function, this.modifier, (Composer) obj, newChanged);
                break;
        }
        // Always returns the shared a0_2.a value, whatever the kind.
        return unit;
    }
}
