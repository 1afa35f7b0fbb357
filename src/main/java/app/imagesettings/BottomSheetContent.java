/*
 * Restart callback that re-invokes SelectionBottomSheet with the arguments captured at
 * construction. The composer arrives as the first argument, the second is ignored, and Unit is
 * always returned.
 */
package app.imagesettings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BottomSheetContent implements Function2 {
    public final List items;

    public final boolean enabled;

    public final boolean visible;

    public final Function0 onClick;

    public final Function2 content;

    public final Function1 onSelect;

    public final Function0 onDismiss;

    public final Modifier modifier;

    public final int flags;

    /**
     * Arguments are stored in the same order that SelectionBottomSheet takes them in invoke.
     */
    public BottomSheetContent(List items,
                              boolean enabled,
                              boolean visible,
                              Function0 onClick,
                              Function2 content,
                              Function1 onSelect,
                              Function0 onDismiss,
                              Modifier modifier,
                              int flags) {
        this.items = items;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.content = content;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        // OR-ing 1 sets bit 0 of the changed mask before updateChangedFlags adjusts it for the
        // callee. This is the same force bit that other lambdas here pass to shouldExecute as
        // $changed & 1.
        ImagePropertySelectorKt.SelectionBottomSheet(this.items, this.enabled, this.visible, this.onClick, this.content, this.onSelect, this.onDismiss, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
