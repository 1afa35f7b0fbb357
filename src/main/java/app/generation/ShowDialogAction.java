package app.generation;

import app.gartetix.ui.OnUpsellDialogConfirmed;
import app.generation5.UpsellDialogState;

public final class ShowDialogAction implements vx.a_2 {

    public final UpsellDialogState settings;
    public final vx.d_2 onClick;
    public final int index;

    public ShowDialogAction(vx.d_2 onClick, UpsellDialogState settings, int index) {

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
                this.onClick.invoke(new OnUpsellDialogConfirmed(this.settings.source, this.settings.destination));
                break;
            }
            default: {
                this.onClick.invoke(new OnUpsellDialogConfirmed(this.settings.source, this.settings.destination));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
