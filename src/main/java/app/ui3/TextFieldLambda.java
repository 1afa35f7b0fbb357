/*
 * Captures the arguments for one of two composables and replays them with a composer: kind 0 calls
 * tokenCostFooter, and any other kind calls showThumbnail. The two object slots hold callbacks for
 * kind 0 but a String and an icon source for kind 1, so each constructor fixes the kind that
 * matches what it stored. Both branches set the lowest bit of $changed before updateChangedFlags,
 * and both pass $default through unchanged as the last argument.
 */
package app.ui3;

import app.guidance.tile.GuidanceTileKt;

public final class TextFieldLambda implements jw.f_2 {
    public final int kind;
    public final boolean $checked;
    /**
     * Holds a no-argument callback for kind 0 and an fa.w_2 icon source for kind 1. invoke casts
     * it according to kind.
     */
    public final Object $checkedAction;
    public final int $changed;
    /**
     * Passed unchanged as the final argument of both targets.
     */
    public final int $default;
    /**
     * Goes first to tokenCostFooter but fourth to showThumbnail.
     */
    public final int $index;
    /**
     * Holds a one-argument callback for kind 0 and a String for kind 1.
     */
    public final Object $iconSourceProvider;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $value;

    /**
     * Builds kind 0. i2 becomes $changed and i3 becomes $default, so for example i2 6 reaches
     * tokenCostFooter as updateChangedFlags(7).
     */
    public TextFieldLambda(int i, boolean z, jw.d_2 function1, jw.a_2 function0, androidx.compose.ui.Modifier modifier, String str, int i2, int i3) {
        this.kind = 0;
        this.$index = i;
        this.$checked = z;
        this.$iconSourceProvider = function1;
        this.$checkedAction = function0;
        this.$modifier = modifier;
        this.$value = str;
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.$changed;
        int i3 = this.$default;
        switch (i) {
            case 0:
                jw.d_2 function1 = (jw.d_2) this.$iconSourceProvider;
                jw.a_2 function0 = (jw.a_2) this.$checkedAction;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // The int argument of invoke is ignored, and the composer and flags go just before
                // $default.
                GeneratorComposables.tokenCostFooter(this.$index, this.$checked, function1, function0, this.$modifier, this.$value, composer, updateChangedFlags, i3);
                return kotlin.Unit.INSTANCE;
            default:
                String str = (String) this.$iconSourceProvider;
                fa.w_2 iconSource = (fa.w_2) this.$checkedAction;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // $value goes first and the second String second, which matches the kind-1
                // constructor's order.
                GuidanceTileKt.showThumbnail(this.$value, str, iconSource, this.$index, this.$checked, this.$modifier, composer2, updateChangedFlags2, i3);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1. str becomes $value and str2 is stored in $iconSourceProvider, which kind 1
     * reads back as a String.
     */
    public TextFieldLambda(String str, String str2, fa.w_2 iconSource, int i, boolean z, androidx.compose.ui.Modifier modifier, int i2, int i3) {
        this.kind = 1;
        this.$value = str;
        this.$iconSourceProvider = str2;
        this.$checkedAction = iconSource;
        this.$index = i;
        this.$checked = z;
        this.$modifier = modifier;
        this.$changed = i2;
        this.$default = i3;
    }
}
