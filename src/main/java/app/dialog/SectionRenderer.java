package app.dialog;

import app.core.util.MiscUtils;
import app.generation3.SwitchedAction;
import app.tokens.ui.AppAlertDialogDefaults;

public final class SectionRenderer implements jw.f_2 {
    public final int kind;
    public final ImageInUseDialogState f$0;
    public final jw.a_2 f$1;

    /**
     * The two-argument form picks the dismiss button (kind 0). The three-argument form picks the
     * whole dialog (kind 1) and ignores its int.
     */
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
        n9.n_2 composer = (n9.n_2) obj;
        switch (i) {
            case 0:
                // Skip the group when the changed flags report nothing to recompose.
                boolean zShouldRun = (iIntValue & 3) != 2;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.N(iIntValue & 1, zShouldRun)) {
                    String string = MiscUtils.getResourceString(composerImpl, imageInUseDialogState.dismissLabel);
                    jw.a_2 function0 = this.f$1;
                    boolean zChanged = composerImpl.f(function0);
                    Object objRememberedValue = composerImpl.K();
                    // The click wrapper is rebuilt only when f$1 differs from the remembered one
                    // or the slot holds n9.m_2.a, so recompositions reuse one instance.
                    if (zChanged || objRememberedValue == n9.m_2.a) {
                        objRememberedValue = new SwitchedAction(function0, 9);
                        composerImpl.h0(objRememberedValue);
                    }
                    AppAlertDialogDefaults.INSTANCE.ConfirmDialog(string, 0L, (jw.a_2) objRememberedValue, composerImpl, 0, 2);
                } else {
                    composerImpl.Q();
                }
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Reached only through the three-argument constructor, and it renders the full
                // dialog with this same callback.
                GenerateComposablesKt.ImageInUseDialog(imageInUseDialogState, this.f$1, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }

    public SectionRenderer(ImageInUseDialogState imageInUseDialogState, jw.a_2 function0, int i) {
        this.kind = 1;
        this.f$0 = imageInUseDialogState;
        this.f$1 = function0;
    }
}
