package app.guidance.menu;

import androidx.compose.runtime.Composer;

import app.ui.lambdas.PickerOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Field names do not match the roles they are passed in below. The order of the call arguments is
 * what matters.
 */
public final class GuidanceMenuLambda implements Function2 {
    public final boolean enabled;
    public final vx.a_2 action;
    public final long items;
    public final PickerOptions onDismiss;
    public final vx.d_2 onItemClick;
    public final List onSelect;

    public GuidanceMenuLambda(boolean enabled, List onSelect, vx.d_2 onItemClick, vx.a_2 action, PickerOptions onDismiss, long items, int i) {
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
        int i = x9.q_2.K(196609);
        // The captured values are forwarded unchanged on every invocation. Unlike variant 0 of
        // DaldaZaMenuLambda, there is no skip check here.
        DaldaZaMenu.tryAutoApplyFreeLabelToDaldaZa(this.enabled, this.onSelect, this.onItemClick, this.action, this.onDismiss, this.items, $composer, i);
        return Unit.INSTANCE;
    }
}
