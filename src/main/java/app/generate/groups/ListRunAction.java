/*
 * Compose lambda that composes GenerateScreenKt.stylesBottomSheet again with the captured
 * visibility, style list, current style and both callbacks. Both variant values make the same
 * call, using androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as change flags and discarding the incoming int.
 */
package app.generate.groups;

import androidx.compose.runtime.Composer;

import app.model3.StyleDomain;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRunAction implements Function2 {
    public final boolean visible;
    public final int variant;
    public final List styles;
    public final Function0 onDismiss;
    public final StyleDomain style;
    public final Function1 onEvent;

    /**
     * Only variant and the sheet's inputs are stored from the constructor arguments.
     */
    public ListRunAction(boolean visible, List styles, StyleDomain style, Function0 onDismiss, Function1 onEvent, int flags, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.styles = styles;
        this.style = style;
        this.onDismiss = onDismiss;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Whatever the variant, the composer in obj is the only input that changes between calls.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                GenerateScreenKt.stylesBottomSheet(this.visible, this.styles, this.style, this.onDismiss, this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                GenerateScreenKt.stylesBottomSheet(this.visible, this.styles, this.style, this.onDismiss, this.onEvent, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
