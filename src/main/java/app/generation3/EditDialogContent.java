/*
 * Composable body for an edit dialog. It sets up a remembered event source and a dismiss handler,
 * attaches them to the dialog's root modifier, then passes state, snackbar state, error reporter,
 * save callback and content to DialogScaffold through two remembered composable lambdas. The
 * composer's remembered slots are read by position on each pass, so steps that read or write them
 * must keep their order.
 */
package app.generation3;

import androidx.compose.runtime.internal.ComposableLambda;
import app.composable.ComposableLambdas;
import androidx.compose.ui.Modifier;
import app.data.remote.DialogHostState;
import app.data.remote.DialogScaffold;
import app.designsystem.state.SnackbarState;
import app.errors.AuthErrorReporter;
import app.events.SharedEventSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorUtils;
import kotlin.Unit;
import app.moderation.LambdaDispatch;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.runtime.EmptyMarker;
import app.ui3.DialogLambda;
import app.util3.Helpers;
import io.sentry.compose.SentryModifier;

public final class EditDialogContent implements Function2 {
    public final ComposableLambda content;
    public final DialogHostState   state;
    public final SnackbarState     nav;
    public final AuthErrorReporter theme;
    public final Function0         onSave;
    public final Function0         onDismiss;

    public EditDialogContent(Function0 onDismiss, DialogHostState state, SnackbarState snackbarState,
                             AuthErrorReporter authErrorReporter, Function0 onSave, ComposableLambda content) {
        this.onDismiss = onDismiss;
        this.state = state;
        this.nav = snackbarState;
        this.theme = authErrorReporter;
        this.onSave = onSave;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Under the Compose change-flag convention, low bits equal to 2 (for example flags 2) make
        // shouldRender false, so the composer may skip this body. Flags 0, 1 or 3 make the body
        // run.
        boolean shouldRender = (flags & 3) != 2;
        int changedFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, changedFlag)) {
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // On the first composition the slot holds the EMPTY marker, so an event source is
            // obtained once from Helpers. Later passes reuse the remembered one.
            SharedEventSource eventSource = (SharedEventSource) (remembered == emptyMarker
                    ? Helpers.createAndApplyCollector(composerImpl)
                    : remembered);
            Modifier modifier = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "EditDialog").then(Modifier.Companion);
            Function0 onDismiss = this.onDismiss;
            // changed() runs on every pass, even when a handler is already remembered, because it
            // records onDismiss for the next pass to compare against.
            boolean changed = composerImpl.changed(onDismiss);
            Object onClick = composerImpl.rememberedValue();
            // Remember the click handler until the dismiss callback changes.
            if (changed || onClick == emptyMarker) {
                // Kind 1 of SwitchedAction just invokes onDismiss and returns Unit.
                onClick = new SwitchedAction(onDismiss, 1);
                composerImpl.updateRememberedValue(onClick);
            }
            // Combines the tagged modifier with eventSource and the remembered handler. The result
            // is chained into the scaffold's root modifier below.
            Modifier clickableModifier = androidx.compose.foundation.a_2.d(modifier, eventSource, null, false, null, null, (Function0) onClick, 28);
            long backgroundColor = ColorUtils.BACKGROUND;
            DialogHostState state = this.state;
            // Both content lambdas are remembered under fixed keys, so each key must stay with the
            // same lambda across passes. LambdaDispatch receives state, and DialogLambda receives
            // the other stored fields.
            DialogScaffold.scaffold(
                    SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "EditDialog").then(clickableModifier),
                    null,
                    null,
                    ComposableLambdas.rememberComposableLambda(2032075514, new LambdaDispatch(21, state), composerImpl),
                    null,
                    0,
                    backgroundColor,
                    0L,
                    null,
                    ComposableLambdas.rememberComposableLambda(897674193,
                                        new DialogLambda(
                                                this.nav,
                                                state,
                                                this.theme,
                                                this.onSave,
                                                this.content
                                        ),
                                        composerImpl
                    ),
                    composerImpl,
                    806882304,
                    438
            );
        } else {
            // Skipping keeps the dialog that was emitted before, unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
