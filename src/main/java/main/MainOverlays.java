/*
 * The purchase-confirmation dialog the root UI draws last, in the compiled form the lowered root UI
 * calls with a composer.
 */
package main;

import androidx.compose.runtime.Composer;
import app.billing3.ParcelableItem;
import app.di.PurchaseConfirmationDialogsKt;
import kotlin.jvm.functions.Function1;

/** Overlays of the root UI. */
public final class MainOverlays {

    private MainOverlays() {
    }

    /** The confirmation of a finished or failed purchase ([pendingDialog]). */
    public static void PendingDialog(
            ParcelableItem pendingDialog, boolean showRebrandPlanNames, Function1 onEvent, Composer composer, int changed) {
        PurchaseConfirmationDialogsKt.PurchaseConfirmationDialog(pendingDialog, showRebrandPlanNames, onEvent, composer, changed);
    }
}
