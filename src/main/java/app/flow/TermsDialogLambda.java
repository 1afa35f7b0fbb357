/*
 * Function2 of a composer and an Integer that forwards a stored String and Function1 to one of
 * three composable calls chosen by switchId. Id 0 goes to TermsDialogText, id 1 to
 * ImageSourceKt.ImageSourceResultHandler, and any other value to VideoSourceUi.handlePickedVideo.
 * The two-argument constructor always selects 0; the four-argument constructor takes the id from
 * the caller.
 */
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

public final class TermsDialogLambda
implements Function2 {
    public final int switchId;
    public final String text;
    public final Function1 onDismiss;

    public TermsDialogLambda(String string, Function1 function1) {
        this.switchId = 0;
        this.text = string;
        this.onDismiss = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.switchId) {
            case 0: {
                // The terms dialog's message (formerly this body) stands in TermsDialogText.
                return new TermsDialogText(this.text, this.onDismiss).invoke(object, object2);
            }
            case 1: {
                n9.Composer composer = (n9.Composer) object;
                ((Integer) object2).getClass();
                // The line above throws on a null Integer; the value is then replaced by
                // updateChangedFlags(1), as in the default branch.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ImageSourceKt.ImageSourceResultHandler(this.text, this.onDismiss, composer, changed);
                break;
            }
            default: {
                n9.Composer composer = (n9.Composer) object;
                ((Integer) object2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                VideoSourceUi.handlePickedVideo(this.text, this.onDismiss, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public TermsDialogLambda(String string, Function1 function1, int changed, int switchId) {
        this.switchId = switchId;
        this.text = string;
        this.onDismiss = function1;
    }
}
