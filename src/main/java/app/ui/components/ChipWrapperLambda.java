/*
 * Stores every argument of a LeoComponents.PrimaryActionButton call so that the same call can be
 * made again with whatever composer invoke is given. invoke ignores the value of its Integer
 * argument, rebuilds two flag words from the stored ones through updateChangedFlags and then repeats the
 * call.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipWrapperLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final zp.i_2 fontSpec;
    public final int level;
    public final CornerSize cornerSize;
    public final TextSize textSize;
    public final float height;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Two flag words are kept because PrimaryActionButton takes two, but only the first one gets
     * its low bit set when the call is repeated.
     */
    public final int changed;
    public final int changed1;

    public ChipWrapperLambda(String text,
            Modifier modifier,
            long color,
            zp.i_2 fontSpec,
            int level,
            CornerSize cornerSize,
            TextSize textSize,
            float height,
            boolean enabled,
            Function0 onClick,
            int changed,
            int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSpec = fontSpec;
        this.level = level;
        this.cornerSize = cornerSize;
        this.textSize = textSize;
        this.height = height;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Setting bit 0 before K turns stored flags of 6 into 7, and 7 stays 7; changed1 in the
        // next line goes through K without that bit.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        LeoComponents.PrimaryActionButton(this.text,
                this.modifier,
                this.color,
                this.fontSpec,
                this.level,
                this.cornerSize,
                this.textSize,
                this.height,
                this.enabled,
                this.onClick,
                composer,
                changedFlags,
                changedFlags1);
        return Unit.INSTANCE;
    }
}
