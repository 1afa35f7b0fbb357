/*
 * The dialogs the root UI draws over the main content, in the compiled form the lowered root UI
 * calls with a composer: the new-terms prompt and the subscription-cancellation dialog host, both
 * drawn by app.flow.AccountDialogs.
 */
package main;

import androidx.compose.runtime.Composer;
import app.di.Content;
import app.flow.AccountDialogs;
import kotlin.jvm.functions.Function1;

/** The root UI's dialogs, each handed to app.flow.AccountDialogs. */
public final class MainDialogs {

    private MainDialogs() {
    }

    /** The new-terms prompt, shown while the state asks for the terms decision. */
    public static void EventPrompt(Function1 onEvent, Composer composer, int changed) {
        AccountDialogs.TermsAlertDialog(onEvent, composer, changed);
    }

    /** The subscription-cancellation dialog, drawn when [screen] holds its state. */
    public static void MainDialogHost(Content screen, Function1 onEvent, Composer composer, int changed) {
        AccountDialogs.SubscriptionCancellationDialog(screen, onEvent, composer, changed);
    }
}
