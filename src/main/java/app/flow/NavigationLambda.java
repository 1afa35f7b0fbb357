/*
 * Function2 of a composer and an Integer of change flags that renders
 * PurchaseConfirmationDialogs.ConfirmationButton for a stored ParcelableMarker and action. The
 * two-argument constructor selects switchId 1, which checks the flags before calling. The
 * three-argument constructor selects 0, which always calls with flags from updateChangedFlags(1).
 */
package app.flow;

import app.billing.model.ParcelableMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NavigationLambda implements Function2 {
    public final int switchId;
    public final ParcelableMarker owner;
    public final Function1 action;

    public NavigationLambda(ParcelableMarker parcelableMarker, Function1 function1) {
        this.switchId = 1;
        this.owner = parcelableMarker;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int switchId = this.switchId;
        n9.Composer composer = (n9.Composer) object;
        Integer changedFlags = (Integer) object2;
        switch (switchId) {
            case 0: {
                // Throws on null. After that, the incoming flags are replaced by androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                changedFlags.getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PurchaseConfirmationDialogs.ConfirmationButton(this.owner, this.action, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws NullPointerException on a null flags argument. Example: flags 2
                // give changed false and bit 0; flags 3 give changed true and bit 1.
                int intValue = changedFlags;
                // Skip recomposition when no parameter changed
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                // This cast throws ClassCastException for any composer that is not an
                // n9.ComposerImpl.
                n9.ComposerImpl composerImpl = (n9.ComposerImpl) composer;
                if (composerImpl.N(flags, changed)) {
                    // The button receives 0 rather than the incoming flags.
                    PurchaseConfirmationDialogs.ConfirmationButton(this.owner, this.action, composerImpl, 0);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public NavigationLambda(ParcelableMarker parcelableMarker, Function1 function1, int changed) {
        this.switchId = 0;
        this.owner = parcelableMarker;
        this.action = function1;
    }
}
