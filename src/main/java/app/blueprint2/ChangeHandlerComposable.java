/*
 * Restarts one of three composables with arguments captured at construction. Invoke receives the
 * composer and a changed value, dereferences the changed value so that a null throws, and then
 * calls a target with the stored modifier and content: errorState for variant 0, authActionButton
 * for variant 1 and renderCloseButton for any other variant.
 */
package app.blueprint2;

import app.auth.fields.AuthScreens;
import app.ui.components.ComponentsKt;

public final class ChangeHandlerComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $content;
    public final na.q_2 $modifier;
    /** Selects which composable is restarted. */
    public final int variant;
    public final int $type;
    public final int $value;

    public ChangeHandlerComposable(na.q_2 modifier, kotlin.jvm.functions.Function0 content, int value, int type, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$content = content;
        this.$value = value;
        this.$type = type;
    }

    /**
     * Builds the authActionButton variant; the trailing int is never stored, so any value passed
     * there gives the same behaviour.
     */
    public ChangeHandlerComposable(int value, int type, na.q_2 modifier, kotlin.jvm.functions.Function0 content, int ignored) {
        this.variant = 1;
        this.$value = value;
        this.$type = type;
        this.$modifier = modifier;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int type = this.$type;
        int value = this.$value;
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                // Here $value holds the caller's flags, and ORing in 1 sets bit 0 (for example 4
                // becomes 5) before updateChangedFlags; the flags go first and type second, unlike
                // the variant 1 call.
                BlueprintExploreContentKt.errorState(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(value | 1), type, this.$modifier, this.$content, composer);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                // This call passes value through as an ordinary argument and builds its flags from
                // the constant 1 alone, not from any stored field.
                AuthScreens.authActionButton(value, type, this.$modifier, this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                ComponentsKt.renderCloseButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(value | 1), type, this.$modifier, this.$content, composer);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
