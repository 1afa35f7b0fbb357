/*
 * The lowered call of the root UI's message-queue readers, for MainActivityContent, whose body
 * drives the composer by hand (as main.MainDialogs does for the dialogs it draws).
 */
package app.ui.components;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import app.di.MainViewModel;
import app.pritazo.PritaZoGate;

/** Static entry to {@code MessageQueueEffects} with the composer and changed flags passed in. */
public final class MessageQueueCalls {
    private MessageQueueCalls() {
    }

    /** Shows the messages queued on the view model's queues on the snackbar host and in dialogs. */
    public static void MessageQueueEffects(MainViewModel viewModel, SnackbarHostState snackbarHostState, Composer composer, int changed) {
        MessageQueueEffectsKt.MessageQueueEffects(viewModel, snackbarHostState, composer, changed);
    }

    /** Opens the Blueprints tab through the app state each time the home screen asks for it. */
    public static void BlueprintsRequestsEffect(PritaZoGate appState, Composer composer, int changed) {
        MessageQueueEffectsKt.BlueprintsRequestsEffect(appState, composer, changed);
    }
}
