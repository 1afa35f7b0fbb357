/*
 * Compose lambda for the image-in-use dialog, with two roles set by the constructor. The
 * two-argument form (variant 0) draws the confirm button. The three-argument form (variant 1)
 * composes the whole imageInUseDialog again with the same state and onConfirm.
 */
package app.generate.groups;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.core2.AppAlertDialogDefaults;
import app.core2.UploadedMediaContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

public final class UploadAction implements Function2 {
    public final int variant;
    /**
     * In variant 0 it is wrapped in an UploadedMediaContinuation for the button. In variant 1 it
     * is passed straight to imageInUseDialog.
     */
    public final Function0 onConfirm;
    public final ImageInUseDialogState state;

    public UploadAction(ImageInUseDialogState state, Function0 onConfirm) {
        this.variant = 0;
        this.state = state;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean parametersChanged = (intValue & 3) != 2;
                int flags = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    // The button label is state.confirmTextRes, resolved through stringResource with
                    // the composer.
                    String string = StringResources_androidKt.stringResource(this.state.confirmTextRes, composer, 0);
                    Function0 function0 = this.onConfirm;
                    // composerImpl.changed is true when this callback differs from the one
                    // recorded at this position. That, or finding Composer.Empty in the slot, causes a
                    // new wrapper to be built.
                    boolean changed = composerImpl.changed(function0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Remembers the click handler until the callback changes.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new UploadedMediaContinuation(26, function0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    AppAlertDialogDefaults.INSTANCE.ConfirmDialog(string, 0L, (Function0) rememberedValue, composer, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1) as the change flags instead of the incoming int, which is
                // read and then dropped.
                GenerateScreenKt.imageInUseDialog(this.state, this.onConfirm, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor fixes variant to 1, so invoke takes the default branch.
     */
    public UploadAction(ImageInUseDialogState state, Function0 onConfirm, int flags) {
        this.variant = 1;
        this.state = state;
        this.onConfirm = onConfirm;
    }
}
