/*
 * Continuation for Connection.anchoredDrag. On resume it stores the result and sets the sign bit
 * of label. It then re-enters anchoredDrag with null for the other two arguments and itself as the
 * continuation.
 */
package app.tasks;

import app.coroutines.ContinuationImpl;

public final class SuspendBContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final Connection owner;

   public SuspendBContinuation(Connection owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.anchoredDrag(null, null, this);
   }
}
