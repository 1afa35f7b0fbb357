/*
 * Deferred call that re-runs one of two text composables on a captured DialogComponents: caseIndex
 * 0 calls DialogTitle and any other value calls TextContent, each with the same label, style,
 * color and mode. The passed Integer is only null-checked, and the flags come from captured
 * fields.
 */
package app.tokens.ui;

import core.UnitValue;
import lambdas.Lambda2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.adapters.TaggedWrapper;

public final class TokenStyledTextLambda implements Lambda2 {
    public final int caseIndex;
    public final long color;
    /**
     * Forwarded unchanged as the last argument of either call.
     */
    public final int defaultFlags;
    public final String label;
    public final int mode;
    /**
     * Used as changed flags: with bit 0 set it goes through updateChangedFlags, e.g. 4 becomes 5
     * before that call.
     */
    public final int sectionResource;
    public final TaggedWrapper style;
    public final DialogComponents target;

    public TokenStyledTextLambda(DialogComponents dialogComponents, String str, TaggedWrapper taggedWrapper, long j, int i, int i2, int i3, int i4) {
        this.caseIndex = i4;
        this.target = dialogComponents;
        this.label = str;
        this.style = taggedWrapper;
        this.color = j;
        this.mode = i;
        this.sectionResource = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.sectionResource | 1);
        switch (this.caseIndex) {
            case 0:
                this.target.DialogTitle(this.label, this.style, this.color, this.mode, composer, flags, this.defaultFlags);
                break;
            default:
                this.target.TextContent(this.label, this.style, this.color, this.mode, composer, flags, this.defaultFlags);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
