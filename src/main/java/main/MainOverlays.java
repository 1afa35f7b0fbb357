/*
 * The purchase-confirmation dialog the root UI draws last, in the compiled form the lowered root UI
 * calls with a composer: the dialog of app/di/PurchaseConfirmationUi.kt, whose ParcelItem is the type
 * of the main state's purchaseConfirmation.
 */
package main;

import androidx.compose.runtime.Composer;
import app.billing.state.ParcelItem;
import app.di.PurchaseConfirmationUiKt;
import kotlin.jvm.functions.Function1;

/** Overlays of the root UI. */
public final class MainOverlays {

    private MainOverlays() {
    }

    /** The confirmation of a finished or failed purchase ([pendingDialog]). */
    public static void PendingDialog(
            ParcelItem pendingDialog, boolean showRebrandPlanNames, Function1 onEvent, Composer composer, int changed) {
        PurchaseConfirmationUiKt.PurchaseConfirmationDialog(pendingDialog, showRebrandPlanNames, onEvent, composer, changed);
    }
}
