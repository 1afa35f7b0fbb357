package app.flow;

import ai.leonardo.leonardo.R;
import app.core.util.ArrayUtils;
import app.core.util.MiscUtils;
import imagesource.ImageSourceKt;
import app.theme.ThemeAccessorsKt;
import app.theme.ThemeVariant;
import app.ui.components.AppComponentsKt;
import app.videosource.VideoSourceUi;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Three bodies share text and onDismiss. switchId 0 builds the terms dialog text, 1 handles an
 * image source result, and any other value handles a picked video. The meaning of the two fields
 * depends on the branch.
 */
public final class TermsDialogLambda
implements Function2 {
    public final int switchId;
    public final String text;
    public final Function1 onDismiss;

    /**
     * Always builds switchId 0.
     */
    public TermsDialogLambda(String string, Function1 function1) {
        this.switchId = 0;
        this.text = string;
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.switchId) {
            case 0: {
                n9.Composer composer = (n9.Composer) object;
                int intValue = (Integer) object2;
                // Skip recomposition when no parameter changed
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                n9.ComposerImpl composerImpl = (n9.ComposerImpl) composer;
                if (composerImpl.N(flags, changed)) {
                    String string = MiscUtils.getResourceString(composerImpl, R.string.terms_of_service_review);
                    z9.r_2 modifier = io.sentry.compose.e_2.a("TermsAlertDialog");
                    ThemeVariant.Companion.getClass();
                    long color = ThemeAccessorsKt.getSemanticColors(composerImpl).content.color;
                    String text = this.text;
                    // The single-element list holds the text passed to ClickableTexts.
                    List list = ArrayUtils.listOf(text);
                    boolean textChanged = composerImpl.f(text);
                    Function1 onDismiss = this.onDismiss;
                    // Non-short-circuit | calls f for both text and onDismiss on every pass.
                    boolean inputsChanged = textChanged | composerImpl.f(onDismiss);
                    Object clickHandler = composerImpl.K();
                    // ClickableAnnotation captures text and onDismiss. Reusing the stored one
                    // after either changed would act on the old values, so both are checked. The
                    // n9.m_2.a marker covers the first pass.
                    if (inputsChanged || clickHandler == n9.m_2.a) {
                        clickHandler = new ClickableAnnotation(0, text, onDismiss);
                        composerImpl.h0(clickHandler);
                    }
                    // The click handler is always the stored or rebuilt ClickableAnnotation.
                    AppComponentsKt.ClickableTexts(string, modifier, color, 0L, null, list, null, 0, (Function1) clickHandler, composerImpl, 0, 218);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                n9.Composer composer = (n9.Composer) object;
                ((Integer) object2).getClass();
                int changed = n9.b_2.C(1);
                ImageSourceKt.ImageSourceResultHandler(this.text, this.onDismiss, composer, changed);
                break;
            }
            default: {
                n9.Composer composer = (n9.Composer) object;
                ((Integer) object2).getClass();
                int changed = n9.b_2.C(1);
                VideoSourceUi.handlePickedVideo(this.text, this.onDismiss, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * changed is not stored. switchId comes from the caller, and values other than 0 and 1 reach
     * the video branch.
     */
    public TermsDialogLambda(String string, Function1 function1, int changed, int switchId) {
        this.switchId = switchId;
        this.text = string;
        this.onDismiss = function1;
    }
}
