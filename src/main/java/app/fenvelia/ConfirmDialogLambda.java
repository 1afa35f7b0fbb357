/*
 * Acts as a deferred Compose call that renders one of two menus with the same four stored
 * arguments. Variant 0 draws TileComponents.UploadMenu, and any other variant draws
 * GenerateComposablesKt.OverflowMenu.
 */
package app.fenvelia;

import app.coroutines2.GenerateComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConfirmDialogLambda implements Function2 {
    public final int variant;
    /**
     * These four values are forwarded in this exact order as the first four arguments of either
     * menu.
     */
    public final boolean dismissible;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    public ConfirmDialogLambda(boolean dismissible, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, int changed, int variant) {
        this.variant = variant;
        this.dismissible = dismissible;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Any variant other than 0, not only 1, selects OverflowMenu.
        switch (variant) {
            case 0:
                TileComponents.UploadMenu(this.dismissible, this.onConfirm, this.onCancel, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            default:
                GenerateComposablesKt.OverflowMenu(this.dismissible, this.onConfirm, this.onCancel, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
        }
    }
}
