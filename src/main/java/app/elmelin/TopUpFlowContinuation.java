/*
 * Carries the suspended state of TopUpViewModel.handleElmeLin, holding the Content, UserDetails,
 * RequestData and TokenTier it uses across suspension points, with the current step in label.
 */
package app.elmelin;

import app.billing.state.TokenTier;
import app.billing2.UserDetails;
import app.request.RequestData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopUpFlowContinuation extends ContinuationImpl {
   /**
    * These four fields are only ever set from outside. invokeSuspend itself writes only result and
    * label.
    */
   public Content content;
   public UserDetails userDetails;
   public RequestData requestData;
   public TokenTier tokenTier;
   public int label;
   public java.lang.Object result;
   public final TopUpViewModel viewModel;

   public TopUpFlowContinuation(TopUpViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return TopUpViewModel.handleElmeLin(this.viewModel, null, null, this);
   }
}
