/*
 * Holds a text, a Function0 callback and a button composable. On invoke it passes all three with
 * fixed change flags to GenerateScreenKt.AddMoreButton for variant 0, or to
 * ComposeHelper.LabeledButton for any other variant. The caller's flags are unboxed but unused,
 * and there is no skip check, so the callee runs on every invocation.
 */
package app.generation;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.util2.ComposeHelper;

public final class StringContent implements Function2 {
    public final int variant;
    public final String $text$inlined;
    public final Function0 $content$inlined;
    public final ComposableLambda $button$inlined;

    /**
     * Variant is the last parameter; the int before it is not stored.
     */
    public StringContent(String text, Function0 content, ComposableLambda button, int i, int variant) {
        this.variant = variant;
        this.$text$inlined = text;
        this.$content$inlined = content;
        this.$button$inlined = button;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags;
        switch (this.variant) {
            case 0:
                // Both branches compute the same fixed flags; only the target composable differs.
                changedFlags = ComposerKt.changedFlags(385);
                GenerateScreenKt.AddMoreButton(this.$text$inlined, this.$content$inlined, this.$button$inlined, composer, changedFlags);
                break;
            default:
                changedFlags = ComposerKt.changedFlags(385);
                ComposeHelper.LabeledButton(this.$text$inlined, this.$content$inlined, this.$button$inlined, composer, changedFlags);
                break;
        }
        return unitValue;
    }
}
