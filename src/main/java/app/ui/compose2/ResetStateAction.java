/*
 * Click action that sets isVisible to false and then sets selected to item; every kind runs these
 * same two steps.
 */
package app.ui.compose2;

import androidx.compose.runtime.MutableState;
import app.subscription2.SubscriptionPlan;


public final class ResetStateAction implements vx.a_2 {
    public final int kind;
    public final SubscriptionPlan item;
    public final MutableState isVisible;
    public final MutableState selected;

    public ResetStateAction(final SubscriptionPlan item, final MutableState isVisible, final MutableState selected, final int kind) {
        this.kind = kind;
        this.item = item;
        this.isVisible = isVisible;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        // In both branches visibility is cleared before the selection is recorded, and no other
        // field is touched.
        switch (this.kind) {
            case 0:
                this.isVisible.setValue((Object)false);
                this.selected.setValue((Object)this.item);
                break;
            default:
                this.isVisible.setValue((Object)false);
                this.selected.setValue((Object)this.item);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
