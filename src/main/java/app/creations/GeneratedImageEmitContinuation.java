/*
 * Resumes a suspended ResponseMapper.emit call: it stores the result, marks the label and calls
 * emit again with null as the value and this object as the continuation.
 */
package app.creations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GeneratedImageEmitContinuation extends ContinuationImpl {
   public final ResponseMapper owner;
   public Object result;
   public int label;

   public GeneratedImageEmitContinuation(ResponseMapper owner, Continuation completion) {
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
