/*
 * Continuation for Connection.anchoredDragToTarget. On resume it stores the incoming result and
 * sets the sign bit of label. It then calls anchoredDragToTarget again with null for all three
 * other arguments and itself as the continuation.
 */
package app.tasks;

import app.coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendAContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final Connection owner;

   public SuspendAContinuation(Connection owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.anchoredDragToTarget(null, null, null, this);
   }
}
