/*
 * Zero-argument callbacks bound to one ModelItem and chosen by variant. Variants 0 and 2, and any
 * value above 3, dismiss the item. Variants 1 and 3 complete its listener with
 * DialogResult.ActionPerformed.
 */
package app.core2;

import kotlin.Unit;
import app.callbacks.Function0;
import app.concurrent.Listener;
import app.ui.panel.DialogResult;
import app.ui.panel.ModelItem;

public final class SnackbarActionLambda implements Function0 {
    public final int variant;
    public final ModelItem controller;

    public SnackbarActionLambda(ModelItem modelItem, int i) {
        this.variant = i;
        this.controller = modelItem;
    }

    @Override
    public final Object invoke() {
        Object obj = Boolean.TRUE;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.controller.dismiss();
                return unit;
            case 1:
                DialogResult dialogResult = DialogResult.ActionPerformed;
                Listener listener = this.controller.listener;
                // The listener is resumed only while it is active, so a repeated tap after it has
                // completed does nothing.
                if (listener.isActive()) {
                    listener.resumeWith(dialogResult);
                }
                return unit;
            case 2:
                this.controller.dismiss();
                // Dismisses the item just as variant 0 does, but returns Boolean.TRUE instead of
                // Unit.
                return obj;
            case 3:
                DialogResult dialogResult2 = DialogResult.ActionPerformed;
                Listener listener2 = this.controller.listener;
                if (listener2.isActive()) {
                    listener2.resumeWith(dialogResult2);
                }
                return unit;
            default:
                this.controller.dismiss();
                return unit;
        }
    }
}
