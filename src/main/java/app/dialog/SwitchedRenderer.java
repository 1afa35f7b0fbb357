/*
 * Renders one part of the delete-upload dialog from DeleteUploadDialogState: kind 0 shows
 * titleText through DialogTitle, and any other kind shows bodyText through TextContent. The
 * Integer argument is unboxed at entry, so a null throws NullPointerException before either branch
 * runs.
 */
package app.dialog;

import app.tokens.ui.AppAlertDialogDefaults;

public final class SwitchedRenderer implements jw.f_2 {
    public final int kind;
    public final DeleteUploadDialogState f$0;

    public SwitchedRenderer(DeleteUploadDialogState deleteUploadDialogState, int i) {
        this.kind = i;
        this.f$0 = deleteUploadDialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Integer) obj2).intValue();
        int i = this.kind;
        DeleteUploadDialogState deleteUploadDialogState = this.f$0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                // Skip the group when the changed flags report nothing to recompose.
                boolean zChanged = (iIntValue & 3) != 2;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute(zChanged, iIntValue & 1)) {
                    // The text is resolved each time the group executes; nothing is cached here.
                    String strResolve = deleteUploadDialogState.titleText.resolve(composerImpl);
                    AppAlertDialogDefaults appAlertDialogDefaults = AppAlertDialogDefaults.INSTANCE;
                    appAlertDialogDefaults.DialogTitle(strResolve, null, 0L, 3, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Same test as kind 0, applied to the body slot.
                boolean zChanged2 = (iIntValue & 3) != 2;
                n9.s_2 composerImpl2 = (n9.s_2) composer;
                if (composerImpl2.shouldExecute(zChanged2, iIntValue & 1)) {
                    String strResolve2 = deleteUploadDialogState.bodyText.resolve(composerImpl2);
                    AppAlertDialogDefaults appAlertDialogDefaults2 = AppAlertDialogDefaults.INSTANCE;
                    appAlertDialogDefaults2.TextContent(strResolve2, null, 0L, 0, composerImpl2, 0, 14);
                } else {
                    // When shouldExecute returns false, no text is resolved at all.
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
