/*
 * Holds the saved state of a suspended fetch on a ClientEngine: its request data, the value it
 * resumed with, and resumeState.
 */
package app.client.lifecycle;

import app.billing.ClientEngine;

import app.delegate2.RequestData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public RequestData request;

   public Object result;

   public int resumeState;

   public final ClientEngine owner;

   public FetchContinuation(ClientEngine owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      // Sets the top bit of resumeState, then resumes through the static HttpEngine.execute with
      // the owner, a null second argument and this object as the continuation.
      return HttpEngine.execute(owner, null, this);
   }
}
