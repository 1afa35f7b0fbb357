/*
 * Defers one of two avatar composables that share the same argument list: two strings, a Modifier2
 * and flags. Kind 0 calls avatarComponent and every other kind calls showInitialAvatar. Both
 * receive the stored flags with bit 0 set.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.modifier.Modifier2;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final Modifier2 modifier;
    /**
     * Flags captured at construction; the changedArg passed to invoke is never used.
     */
    public final int changedFlags;

    public LabelLambda(String firstText, String secondText, Modifier2 modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // For stored flags of 6, this passes 7 to updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LeoComponents.avatarComponent(this.firstText, this.secondText, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, so only 0 selects avatarComponent.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LeoComponents.showInitialAvatar(this.firstText, this.secondText, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
