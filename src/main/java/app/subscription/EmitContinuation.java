/*
 * Continuation for emit on BlueprintGenerationsViews. On resume it stores the result, sets the
 * sign bit of label to mark the call as a resumption, and calls emit again with itself and a null
 * first argument.
 */
package app.subscription;

import app.blueprint4.BlueprintGenerationsViews;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final BlueprintGenerationsViews owner;

   public EmitContinuation(BlueprintGenerationsViews owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
