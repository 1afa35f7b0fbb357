/*
 * Keeps the suspended state of ElmeLinCollector.handleSignupToken: the step in label, the
 * resumed value in result, and a ResultStatus held across the suspension.
 */
package app.elmelin;

import app.billing.state.ResultStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedStateContinuation extends ContinuationImpl {
   public int label;
   /**
    * Exists so a ResultStatus outlives the suspension. Nothing in this class writes or reads it.
    */
   public ResultStatus savedStatus;
   public java.lang.Object result;
   public final ElmeLinCollector collector;

   public SavedStateContinuation(ElmeLinCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.handleSignupToken(null, this);
   }
}
