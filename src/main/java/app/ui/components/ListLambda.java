/*
 * Captures the eleven arguments of one AnnotatedText composable call so the composer can invoke it
 * again through Function2. All fields are set once in the constructor. Each invoke passes them
 * back in declaration order, with only the flags altered.
 */
package app.ui.components;

import java.util.Map;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.shared.CoroutineDispatchers;
import kotlin.Unit;
import app.style.ColorSpec;
import app.modifier.Modifier2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListLambda implements Function2 {
    public final AnnotatedString text;
    public final CoroutineDispatchers textStyle;
    public final long color;
    public final Modifier2 modifier;
    public final ColorSpec colorSpec;
    public final int firstOption;
    public final int secondOption;
    /**
     * Stored by reference and forwarded as is, so the composable reads the same map the caller
     * supplied.
     */
    public final Map contentMap;
    public final Function1 callback;
    /**
     * Flags captured at construction. invoke ORs in bit 0, so 2 becomes 3, then runs the result
     * through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the final argument.
     */
    public final int defaults;

    public ListLambda(
            AnnotatedString text,
            CoroutineDispatchers textStyle,
            long color,
            Modifier2 modifier,
            ColorSpec colorSpec,
            int firstOption,
            int secondOption,
            Map contentMap,
            Function1 callback,
            int changedFlags,
            int defaults) {
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.modifier = modifier;
        this.colorSpec = colorSpec;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.contentMap = contentMap;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The changedArg from the composer is ignored beyond its unboxing cast.
        int changed =
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComponentsKt.AnnotatedText(
                this.text,
                this.textStyle,
                this.color,
                this.modifier,
                this.colorSpec,
                this.firstOption,
                this.secondOption,
                this.contentMap,
                this.callback,
                (Composer) composerArg,
                changed,
                this.defaults);
        return Unit.INSTANCE;
    }
}
