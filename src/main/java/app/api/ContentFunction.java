/*
 * Captures every argument of one AppModalBottomSheet call: modifier, sheet state, dismiss
 * callback, skip flag, options, scroll flag, content and two flag words. Invoking this object with
 * a Composer repeats that call with the same captured values, and only the Composer comes from the
 * invocation.
 */
package app.api;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state8.ComposerKt;

import app.ui.panel.ModalSheetOptions;
import app.ui.panel.ModalSheetState;

import kotlin.Unit;

import lambdas.ComposableLambda;

import modifier.Modifier2;

import fn.Function0;
import fn.Function2;

public final class ContentFunction implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final ComposableLambda $content;
    public final boolean $isScrollable;
    public final ModalSheetOptions $options;
    public final Function0 $onDismiss;
    public final Modifier2 $modifier;
    public final ModalSheetState $state;
    public final boolean $skipPartiallyExpanded;

    public ContentFunction(Modifier2 modifier, ModalSheetState modalSheetState, Function0 function0, boolean skipPartiallyExpanded, ModalSheetOptions modalSheetOptions, boolean isScrollable, ComposableLambda composableLambda, int i, int i2) {
        this.$modifier = modifier;
        this.$state = modalSheetState;
        this.$onDismiss = function0;
        this.$skipPartiallyExpanded = skipPartiallyExpanded;
        this.$options = modalSheetOptions;
        this.$isScrollable = isScrollable;
        this.$content = composableLambda;
        // $changed holds the caller's first flag word and $changed1 the second; both are stored
        // without change.
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // fn.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is forced on before updateChangedFlags, so a stored $changed of 6 becomes 7 first,
        // while $changed1 is passed through without updateChangedFlags.
        UiComponentsKt.AppModalBottomSheet(this.$modifier, this.$state, this.$onDismiss, this.$skipPartiallyExpanded, this.$options, this.$isScrollable, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.a;
    }
}
