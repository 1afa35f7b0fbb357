/*
 * Dialogs the root UI draws over the main content, in the compiled form the lowered root UI calls
 * with a composer: the notice of a pending plan downgrade.
 */
package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import app.generation.ui.PendingDowngradeDialogKt;
import kotlin.jvm.functions.Function0;

/** The root UI's notice dialogs, each handed to the app's dialog composables. */
public final class Dialogs {

    private Dialogs() {
    }

    /**
     * The notice that the plan [planFrom] moves to a lower one on [startingDate]; its only button
     * and an outside dismiss both call onDismiss.
     */
    public static void NoticeDialog(String planFrom, String startingDate, Function0 onDismiss, Modifier modifier,
            DialogProperties properties, Composer composer, int changed, int defaults) {
        PendingDowngradeDialogKt.PendingDowngradeDialog(
                planFrom, startingDate, onDismiss, modifier, properties, composer, changed, defaults);
    }
}
