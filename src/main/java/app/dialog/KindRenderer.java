/*
 * Renders one slot of the image-in-use alert: kind 0 shows the title resolved from title2 through
 * DialogTitle, and any other kind shows the body resolved from body2 through TextContent. Both
 * read the Integer argument as a flag word and call skipToGroupEnd instead when shouldExecute
 * returns false.
 */
package app.dialog;

import app.tokens.ui.AppAlertDialogDefaults;

public final class KindRenderer implements jw.f_2 {
    public final int kind;
    public final ImageInUseDialogState f$0;

    public KindRenderer(ImageInUseDialogState imageInUseDialogState, int i) {
        this.kind = i;
        this.f$0 = imageInUseDialogState;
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
                boolean zChanged = (iIntValue & 3) != 2;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute(zChanged, iIntValue & 1)) {
                    String strResolve = imageInUseDialogState.title2.resolve(composerImpl);
                    AppAlertDialogDefaults appAlertDialogDefaults = AppAlertDialogDefaults.INSTANCE;
                    // The numeric arguments are passed as they stand; the resolved string is the
                    // only value taken from the state.
                    appAlertDialogDefaults.DialogTitle(strResolve, null, 0L, 3, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Same flag test as kind 0, applied to the body slot.
                boolean zChanged2 = (iIntValue & 3) != 2;
                n9.s_2 composerImpl2 = (n9.s_2) composer;
                if (composerImpl2.shouldExecute(zChanged2, iIntValue & 1)) {
                    String strResolve2 = imageInUseDialogState.body2.resolve(composerImpl2);
                    AppAlertDialogDefaults appAlertDialogDefaults2 = AppAlertDialogDefaults.INSTANCE;
                    appAlertDialogDefaults2.TextContent(strResolve2, null, 0L, 0, composerImpl2, 0, 14);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
