/*
 * Re-runs UploadedImage with values captured at construction, plus the stored changed flags. The
 * captured values are a Modifier, text, an enabled flag, a float and two Function0 values. There
 * is no kind switch, so every invoke makes this one call.
 */
package app.coroutines2;

import app.lazy.UnitValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import modifier.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
    public final Modifier model;

    public final String text;

    public final boolean enabled;

    public final float weight;

    public final Function0 colors;

    public final Function0 shape;

    /**
     * Changed flags from the original call; the force bit is added on each re-run.
     */
    public final int flags;

    public LabelContentLambda(Modifier modifier, String str, boolean z, float f, Function0 function0, Function0 function02, int i) {
        this.model = modifier;
        this.text = str;
        this.enabled = z;
        this.weight = f;
        this.colors = function0;
        this.shape = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the force bit on the stored flags before updateChangedFlags; for example, flags 6
        // become 7.
        int i_K = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GenerateComposablesKt.UploadedImage(model, text, enabled, weight, colors, shape, composer, i_K);
        return UnitValue.INSTANCE;
    }
}
