/*
 * Captures the arguments of one InteropUtils.renderField call: an int, an action callback, a
 * modifier, start and end values, a label and an enabled flag. It repeats that call whenever it is
 * invoked with a Composer, always with flags RecomposeScopeImplKt.updateChangedFlags(1), and returns Unit.
 */
package app.ui.action;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.interop.InteropUtils;

import kotlin.Unit;

import modifier.Modifier2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRunnerIntCallback implements Function2 {
    public final int $changed;
    public final boolean $enabled;
    public final String $label;
    public final Modifier2 $modifier;
    public final Function1 $onAction;
    public final int $endValue;
    public final int $startValue;

    @Override // fn.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        InteropUtils.renderField(this.$changed, this.$onAction, this.$modifier, this.$startValue, this.$endValue, this.$label, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.a;
    }

    /**
     * $changed receives i and is passed as renderField's first argument, not as flag bits. The
     * trailing index argument is discarded.
     */
    public ActionRunnerIntCallback(int i, Function1 function1, Modifier2 modifier2, int i2, int i3, String str, boolean enabled, int index) {
        this.$changed = i;
        this.$onAction = function1;
        this.$modifier = modifier2;
        this.$startValue = i2;
        this.$endValue = i3;
        this.$label = str;
        this.$enabled = enabled;
    }
}
