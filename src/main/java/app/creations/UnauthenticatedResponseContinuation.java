/*
 * Keeps a ResponseMappingCollector.emit call alive across a suspension while it handles a
 * Generation response: the collector, the response and the saved index stay in these fields, and
 * invokeSuspend stores the result, marks the label and calls emit again.
 */
package app.creations;

import kotlinx.coroutines.flow.FlowCollector;
import app.generation3.Generation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnauthenticatedResponseContinuation extends ContinuationImpl {
   public final ResponseMappingCollector owner;
   public FlowCollector collector;
   public Generation response;
   public int savedIndex;
   public Object result;
   public int label;

   public UnauthenticatedResponseContinuation(ResponseMappingCollector owner, Continuation completion) {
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
