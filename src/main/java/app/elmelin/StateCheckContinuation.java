/*
 * Keeps the suspended state of ElmeLinCollector.handleSignupToken between steps: the step in
 * label, the resumed value in result, and the collector to call back.
 */
package app.elmelin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCheckContinuation extends ContinuationImpl {
   public int label;
   public java.lang.Object result;
   public final ElmeLinCollector collector;

   public StateCheckContinuation(ElmeLinCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The low bits of label are kept while the sign bit is set, and the call passes null as the
      // first argument.
      return this.collector.handleSignupToken(null, this);
   }
}
