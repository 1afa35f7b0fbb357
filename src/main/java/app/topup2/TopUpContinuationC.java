/*
 * Holds the suspended state of TopUpViewModel.launchElmeLin and re-enters that method when
 * resumed.
 */
package app.topup2;

import app.billing.model.TokenTier;
import app.billing.topup.SetupStage;
import app.model2.UserDetails;
import app.coroutines.c_2;

public final class TopUpContinuationC extends c_2 {
    /**
     * userDetails, stage, content and tier keep their values while launchElmeLin is suspended.
     */
    public UserDetails userDetails;
    public SetupStage stage;
    public Content content;
    public TokenTier tier;
    /**
     * Set from the resume argument before re-entry.
     */
    public Object result;
    public int label;
    public final TopUpViewModel viewModel;

    public TopUpContinuationC(TopUpViewModel viewModel, c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with its top bit, then calls the static launchElmeLin with the view model,
        // two null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return TopUpViewModel.launchElmeLin(this.viewModel, null, null, this);
    }
}
