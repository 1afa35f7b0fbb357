/*
 * Continuation for CollectorAdapter.emit. On resume it stores the result and sets the sign bit of
 * label. It then calls emit again with a null value and itself as the continuation.
 */
package app.tasks;

import app.collect.CollectorAdapter;
import app.coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CollectorAdapter owner;

   public EmitContinuation(CollectorAdapter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
