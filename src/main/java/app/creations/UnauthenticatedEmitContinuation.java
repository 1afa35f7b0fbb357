/*
 * Resumes a suspended ResponseMappingCollector.emit call by storing the result, marking the label
 * and calling emit again with this object; unlike the other emit continuations here, it keeps no
 * collector or data.
 */
package app.creations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnauthenticatedEmitContinuation extends ContinuationImpl {
   public final ResponseMappingCollector owner;
   public Object result;
   public int label;

   public UnauthenticatedEmitContinuation(ResponseMappingCollector owner, Continuation completion) {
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
