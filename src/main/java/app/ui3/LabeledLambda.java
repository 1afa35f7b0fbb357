/*
 * Renders a row from a title, a subtitle and a click callback. Kind 0 draws presetSelector, and
 * kind 1, or any other kind, draws ContactRow. Each constructor fixes its kind, and the two differ
 * only in where the int sits in the argument list.
 */
package app.ui3;

import app.dispatch4.BannedScreenKt;

/**
 * updatedFlags means different things per kind. For kind 0 it is the changed value, made odd and
 * passed through updateChangedFlags. For kind 1 it is a plain int argument to ContactRow, which gets a fixed
 * androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class LabeledLambda implements jw.f_2 {
    public final int kind;
    public final jw.a_2 onClick;
    public final String subtitle;
    public final String title;
    public final int updatedFlags;

    /**
     * Builds kind 1. The third argument becomes updatedFlags and reaches ContactRow as a value,
     * and the last int is ignored.
     */
    public LabeledLambda(String str, String str2, int i, jw.a_2 function0, int i2) {
        this.kind = 1;
        this.title = str;
        this.subtitle = str2;
        this.updatedFlags = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The int argument is read and discarded in both branches, so only the composer is
                // used.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.updatedFlags | 1);
                GeneratorComposables.presetSelector(this.title, this.subtitle, this.onClick, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The captured fields keep their constructor order: title, subtitle, the int, then
                // onClick.
                BannedScreenKt.ContactRow(this.title, this.subtitle, this.updatedFlags, this.onClick, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0. The trailing int is or-ed with 1 in invoke, so 2 becomes
     * updateChangedFlags(3).
     */
    public LabeledLambda(String str, String str2, jw.a_2 function0, int i) {
        this.kind = 0;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.updatedFlags = i;
    }
}
