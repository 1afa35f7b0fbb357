/*
 * Keeps the suspended state of ElmeLinCollector.handleProducts: the step in label, the resumed
 * value in result, and the collector to call back.
 */
package app.elmelin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceCheckContinuation extends ContinuationImpl {
   public int label;
   public java.lang.Object result;
   public final ElmeLinCollector collector;

   public BalanceCheckContinuation(ElmeLinCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Sets the sign bit of label and leaves its lower bits as they were, then re-enters
      // handleProducts with null and this object.
      return this.collector.handleProducts(null, this);
   }
}
