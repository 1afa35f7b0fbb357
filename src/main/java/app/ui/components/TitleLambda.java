/*
 * Replays either ComponentsKt.planTag (kind 0) or GenerateScreenKt.errorBanner (kind 1 and any
 * other) with a captured label and Modifier. The constructor used sets the kind: three arguments
 * give kind 1 and four give kind 0.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.generate.groups.GenerateScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLambda implements Function2 {
    public final int kind;
    public final String label;
    public final Modifier model;
    public final int changed;
    private final int flags;

    public TitleLambda(String label, Modifier model, int changed) {
        this.kind = 1;
        this.label = label;
        this.model = model;
        this.changed = changed;
        this.flags = 0;
    }

    public TitleLambda(String label, Modifier model, int flags, int changed) {
        this.kind = 0;
        this.label = label;
        this.model = model;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer number = (Integer) changedArg;
        // getClass() throws NullPointerException on a null argument; the value itself is never
        // used.
        number.getClass();
        int updateChangedFlags;
        switch (kind) {
            case 0:
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Here changed is a separate trailing argument passed as stored, and the flag word
                // is K(flags | 1); the banner branch instead merges changed into it as
                // K(changed | 1).
                ComponentsKt.planTag(this.label, this.model, composer, updateChangedFlags, this.changed);
                break;
            default:
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GenerateScreenKt.errorBanner(this.label, this.model, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
