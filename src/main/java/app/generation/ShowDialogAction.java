/*
 * A zero-argument callback that reports an upsell-dialog confirmation to onClick. The confirmation
 * is built from the stored state's source and destination. Both branches in invoke do the same
 * thing, so index does not change behaviour.
 */
package app.generation;

import app.gartetix.ui.OnUpsellDialogConfirmed;
import app.generation5.UpsellDialogState;

public final class ShowDialogAction implements kotlin.jvm.functions.Function0<Object> {

    /**
     * Read on each invoke rather than at construction, so the values come from this object at call
     * time.
     */
    public final UpsellDialogState settings;
    /**
     * Whatever this function returns is discarded, and invoke returns kotlin.Unit.INSTANCE
     * instead.
     */
    public final kotlin.jvm.functions.Function1<Object, ?> onClick;
    public final int index;

    public ShowDialogAction(kotlin.jvm.functions.Function1<Object, ?> onClick, UpsellDialogState settings, int index) {

        this.index = index;
        this.onClick = onClick;
        this.settings = settings;
    }

    /**
     * Every index sends the same OnUpsellDialogConfirmed built from settings' source and
     * destination, then returns kotlin.Unit.INSTANCE; settings must be non-null.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                this.onClick.invoke(new OnUpsellDialogConfirmed(this.settings.getSource(), this.settings.getDestination()));
                break;
            }
            default: {
                this.onClick.invoke(new OnUpsellDialogConfirmed(this.settings.getSource(), this.settings.getDestination()));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
