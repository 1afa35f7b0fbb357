/*
 * The message of the terms dialog: asks the user to review the terms of service, with the words of
 * the terms' name as a link whose tap goes to the dialog's event callback. Formerly switchId 0 of
 * the R8-merged TermsDialogLambda, whose other bodies (image and video source results) need classes
 * the tree lacks; its lines moved here unchanged but for the library's real names.
 */
package app.flow;

import ai.leonardo.leonardo.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import app.core.util.MiscUtils;
import app.di.TermsLinkClickHandler;
import app.ui.components.AppComponentsKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import io.sentry.compose.SentryModifier;

/**
 * The terms dialog's message as a compiled composable lambda (composer, changed flags); formerly
 * switchId 0 of {@link TermsDialogLambda}. [text] is the linked part of the message (the terms of
 * service's name) and [onDismiss] the dialog's event callback, which a tap on the link reaches.
 */
public final class TermsDialogText implements Function2 {
    public final String text;
    public final Function1 onDismiss;

    /** Holds the linked words and the dialog's event callback. */
    public TermsDialogText(String string, Function1 function1) {
        this.text = string;
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = (Integer) object2;
        // Skip recomposition when no parameter changed
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, flags)) {
            String string = MiscUtils.getResourceString(composerImpl, R.string.terms_of_service_review);
            Modifier modifier = SentryModifier.sentryTag(Modifier.Companion, "TermsAlertDialog");
            long color = TermsDialogColors.textColor(composerImpl);
            String text = this.text;
            // The single-element list holds the text passed to ClickableTexts.
            List list = CollectionsKt.listOf(text);
            boolean textChanged = composerImpl.changed(text);
            Function1 onDismiss = this.onDismiss;
            // Non-short-circuit | calls changed for both text and onDismiss on every pass.
            boolean inputsChanged = textChanged | composerImpl.changed(onDismiss);
            Object clickHandler = composerImpl.rememberedValue();
            // TermsLinkClickHandler captures text and onDismiss. Reusing the stored one
            // after either changed would act on the old values, so both are checked. The
            // empty marker covers the first pass.
            if (inputsChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new TermsLinkClickHandler(text, onDismiss);
                composerImpl.updateRememberedValue(clickHandler);
            }
            // The click handler is always the stored or rebuilt TermsLinkClickHandler.
            AppComponentsKt.ClickableTexts(string, modifier, color, 0L, null, list, null, 0, (Function1) clickHandler, composerImpl, 0, 218);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
