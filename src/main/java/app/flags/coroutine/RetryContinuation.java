/*
 * Holds the saved state of a suspended RequestHandler.execute call: its request, the value it
 * resumed with, and resumeState.
 */
package app.flags.coroutine;

import app.coroutines.jvm.ContinuationImpl;
import app.env.Environment2;

public final class RetryContinuation extends ContinuationImpl {
   public Environment2 request;

   public Object result;

   public int resumeState;

   public final RequestHandler owner;

   public RetryContinuation(RequestHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of resumeState, then re-enters owner.execute with null arguments and this
      // object as the continuation.
      this.resumeState |= Integer.MIN_VALUE;
      return owner.execute(null, null, this);
   }
}
