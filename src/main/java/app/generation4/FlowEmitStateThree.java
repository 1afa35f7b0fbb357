/*
 * Resume state for MediaDeletionEmitter.emit. invokeSuspend saves the result, sets the sign bit of
 * label and calls emit again with a null value, passing itself as the continuation.
 */
package app.generation4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitStateThree extends ContinuationImpl {
   public int label;
   public Object result;
   public final MediaDeletionEmitter flow;

   public FlowEmitStateThree(MediaDeletionEmitter flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption of the suspended emit
      this.label = this.label | Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
