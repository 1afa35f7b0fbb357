package app.ui.compose2;

import app.subscription2.SubscriptionPlan;

import app.state8.x0_2;

/**
 * Hides the dialog and then records item as the selection.
 */
public final class ResetStateAction implements vx.a_2 {
    public final int kind;
    public final SubscriptionPlan item;
    public final x0_2 isVisible;
    public final x0_2 selected;

    public ResetStateAction(final SubscriptionPlan item, final x0_2 isVisible, final x0_2 selected, final int kind) {
        this.kind = kind;
        this.item = item;
        this.isVisible = isVisible;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        // Every kind does the same thing. isVisible is set to false before selected is updated.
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
