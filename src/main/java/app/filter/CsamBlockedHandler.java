/*
 * One-argument callback whose behaviour depends on variant. Variant 0 takes a FenveLiaState
 * and returns a copy that shows a snackbar built from the csam_blocked_message and
 * csam_view_policies strings. The snackbar's handler is a new variant-1 instance that shares the
 * same view model. When that handler receives ActionPerformed, it asks the view model to open the
 * terms of service; any other value is ignored.
 */
package app.filter;

import ai.leonardo.leonardo.R;

import app.ui.components.ErrorState;

import java.util.Arrays;

import app.core2.ResourceText;

import app.api.SnackbarState;

import app.ui.panel.k6_2;

public final class CsamBlockedHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final FenveLiaViewModel viewModel;

    public CsamBlockedHandler(FenveLiaViewModel fenveLiaViewModel, int i) {
        this.variant = i;
        this.viewModel = fenveLiaViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        FenveLiaViewModel fenveLiaViewModel = this.viewModel;
        // Every variant other than 0 takes the default branch.
        switch (i) {
            case 0:
                FenveLiaState fenveLiaState = (FenveLiaState) obj;
                Object[] formatArgs = new Object[0];
                // Both texts are built from an empty format-argument array, so neither string gets
                // substitutions.
                ResourceText resourceText = new ResourceText(R.string.csam_blocked_message, bn.g_2.E(Arrays.copyOf(formatArgs, 0)));
                ErrorState errorState = new ErrorState(null);
                Object[] formatArgs2 = new Object[0];
                ResourceText resourceText2 = new ResourceText(R.string.csam_view_policies, bn.g_2.E(Arrays.copyOf(formatArgs2, 0)));
                // Only the snackbar is replaced; the mask keeps every other field of the state.
                return FenveLiaState.copy$default(fenveLiaState, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, new SnackbarState(errorState, resourceText, resourceText2, null, new CsamBlockedHandler(fenveLiaViewModel, 1), 24), 262143);
            default:
                // Only ActionPerformed leads to navigation; every other value reaches the same
                // return with no effect.
                if (((k6_2) obj) == k6_2.ActionPerformed) {
                    fenveLiaViewModel.onOpenTermsOfService(OpenTermsOfService.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
