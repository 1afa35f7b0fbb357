/*
 * Wraps a single call to DaldaZaMenu.tryAutoApplyFreeLabelToDaldaZa as a composable body that
 * takes a Composer and changed flags, holding its six arguments from construction.
 */
package app.guidance.menu;

import androidx.compose.runtime.Composer;

import app.ui.lambdas.PickerOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuidanceMenuLambda implements Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;
    public final long items;
    public final PickerOptions onDismiss;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final List onSelect;

    /**
     * The trailing int is not read. Parameters arrive in a different order from the call in
     * invoke, so a new argument has to be placed in both lists by name, not by position.
     */
    public GuidanceMenuLambda(boolean enabled, List onSelect, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function0 action, PickerOptions onDismiss, long items, int i) {
        this.enabled = enabled;
        this.items = items;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
        this.onDismiss = onDismiss;
        this.action = action;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer $composer = (Composer) obj;
        // Derives the changed flags from the constant 196609 on each call instead of reading obj2,
        // so the incoming flags never reach the callee.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        // The captured values are forwarded unchanged on every invocation. Unlike variant 0 of
        // DaldaZaMenuLambda, there is no skip check here.
        DaldaZaMenu.tryAutoApplyFreeLabelToDaldaZa(this.enabled, this.onSelect, this.onItemClick, this.action, this.onDismiss, this.items, $composer, i);
        return Unit.INSTANCE;
    }
}
