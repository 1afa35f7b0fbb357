/*
 * Replays one of two avatar calls with the same text, label and modifier: variant 0 calls
 * ComponentsKt.AvatarView and any other value calls ComponentsKt.AvatarInitial. The Composer is
 * the first invoke argument; the second is unused.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.lazy.UnitValue;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeTitleLambda implements Function2 {
    /**
     * variant is set once by the constructor and picks the avatar call on every invocation.
     */
    public final int variant;
    public final String text;
    public final String label;
    public final Modifier modifier;
    public final int changed;

    public ComposeTitleLambda(String text, String label, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                // Both branches build the flags the same way, setting bit 0 of changed before
                // normalization.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.AvatarView(this.text, this.label, this.modifier, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.AvatarInitial(this.text, this.label, this.modifier, composer, flags);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
