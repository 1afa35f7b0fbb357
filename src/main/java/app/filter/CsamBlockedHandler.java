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

import app.ui3.Resource;

import app.api.SnackbarState;

import androidx.compose.material3.SnackbarResult;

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
                Resource resourceText = new Resource(R.string.csam_blocked_message, Arrays.asList(Arrays.copyOf(formatArgs, 0)));
                ErrorState errorState = new ErrorState(null);
                Object[] formatArgs2 = new Object[0];
                Resource resourceText2 = new Resource(R.string.csam_view_policies, Arrays.asList(Arrays.copyOf(formatArgs2, 0)));
                // Only the snackbar is replaced; the mask keeps every other field of the state.
                return FenveLiaSnackbars.withSnackbar(fenveLiaState, new SnackbarState(errorState, resourceText, resourceText2, androidx.compose.material3.SnackbarDuration.Indefinite, true, new CsamBlockedHandler(fenveLiaViewModel, 1)));
            default:
                // Only ActionPerformed leads to navigation; every other value reaches the same
                // return with no effect.
                if (((SnackbarResult) obj) == SnackbarResult.ActionPerformed) {
                    fenveLiaViewModel.navigate(OpenTermsOfService.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
