/*
 * Runs a two-step snackbar flow for content blocked as CSAM. Variant 0 takes a ContentState and
 * returns a copy holding a snackbar whose action callback is a new variant-1 handler on the same
 * view model. Variant 1 receives the snackbar result and opens the terms of service only when the
 * action was performed.
 */
package app.fenvelia;

import ai.leonardo.leonardo.R;
import app.billing4.SnackbarResult;
import kotlin.jvm.functions.Function1;
import app.lazy.UnitValue;
import app.lists.TraceUtils;
import app.ui.components.ErrorState;
import app.ui3.Resource;
import app.ui5.SnackbarState;
import java.util.Arrays;

public final class PolicyDialogHandler implements Function1 {
    public final int variant;
    public final FenveLiaViewModel viewModel;

    public PolicyDialogHandler(FenveLiaViewModel fenveLiaViewModel, int variant) {
        this.variant = variant;
        this.viewModel = fenveLiaViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // Shows the CSAM-blocked snackbar with a link to the policies.
                ContentState contentState = (ContentState) value;
                FenveLiaViewModel fenveLiaViewModel = this.viewModel;
                Object[] noArgs = new Object[0];
                // copy$default keeps each field whose bit in the mask is set. 262143 sets bits 0
                // to 17, so the eighteen placeholder arguments keep their current values and only
                // the nineteenth, the SnackbarState, is replaced. Both resources are built with
                // empty format-argument lists.
                return ContentState.copy$default(contentState, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, new SnackbarState(new ErrorState(null), new Resource(R.string.csam_blocked_message, TraceUtils.listOfElements(Arrays.copyOf(noArgs, noArgs.length))), new Resource(R.string.csam_view_policies, TraceUtils.listOfElements(Arrays.copyOf(new Object[0], 0))), null, new PolicyDialogHandler(fenveLiaViewModel, 1), 24), 262143);
            default:
                // Any other SnackbarResult is ignored, and this branch returns Unit either way.
                if (((SnackbarResult) value) == SnackbarResult.ActionPerformed) {
                    this.viewModel.handleTermsEvent(OpenTermsOfService.INSTANCE);
                }
                return UnitValue.INSTANCE;
        }
    }
}
