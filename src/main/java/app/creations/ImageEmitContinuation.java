/*
 * Keeps UpscaleVisibilityFlow.emit's local state across a suspension: the collector and four saved
 * ints stay in these fields, and invokeSuspend stores the result, marks the label and calls emit
 * again with this object as its continuation.
 */
package app.creations;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageEmitContinuation extends ContinuationImpl {
   public final UpscaleVisibilityFlow owner;
   public FlowCollector collector;
   public int savedLimit;
   public int savedOffset;
   public int savedTotal;
   public int savedIndex;
   public Object result;
   public int label;

   public ImageEmitContinuation(UpscaleVisibilityFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so emit treats this call as a resumption.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
