/*
 * Renders parts of the image-in-use dialog. The two-argument constructor sets kind 0, which draws
 * the confirm button labelled by dismissLabel and wired to f$1; the three-argument one sets kind
 * 1, which draws the whole ImageInUseDialog with the same state and callback. The Integer argument
 * is unboxed before the switch, so a null throws in both kinds.
 */
package app.dialog;

import app.core.util.MiscUtils;
import app.generation3.SwitchedAction;
import app.tokens.ui.AppAlertDialogDefaults;

public final class SectionRenderer implements jw.f_2 {
    public final int kind;
    public final ImageInUseDialogState f$0;
    public final jw.a_2 f$1;

    public SectionRenderer(ImageInUseDialogState imageInUseDialogState, jw.a_2 function0) {
        this.kind = 0;
        this.f$0 = imageInUseDialogState;
        this.f$1 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Integer) obj2).intValue();
        int i = this.kind;
        ImageInUseDialogState imageInUseDialogState = this.f$0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                // Skip the group when the changed flags report nothing to recompose.
                boolean zShouldRun = (iIntValue & 3) != 2;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute(zShouldRun, iIntValue & 1)) {
                    // The label is looked up as a resource each time this group executes; it is
                    // not remembered.
                    String string = MiscUtils.getResourceString(composerImpl, imageInUseDialogState.dismissLabel);
                    jw.a_2 function0 = this.f$1;
                    boolean zChanged = composerImpl.changed(function0);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // The click wrapper is rebuilt only when f$1 differs from the remembered one
                    // or the slot holds Composer.Empty, so recompositions reuse one instance.
                    if (zChanged || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue = new SwitchedAction(function0, 9);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    AppAlertDialogDefaults.INSTANCE.ConfirmDialog(string, 0L, (jw.a_2) objRememberedValue, composerImpl, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // The flag word comes from the constant 1, not from any stored value.
                GenerateComposablesKt.ImageInUseDialog(imageInUseDialogState, this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The three-argument form selects kind 1.
     */
    public SectionRenderer(ImageInUseDialogState imageInUseDialogState, jw.a_2 function0, int i) {
        this.kind = 1;
        this.f$0 = imageInUseDialogState;
        this.f$1 = function0;
    }
}
