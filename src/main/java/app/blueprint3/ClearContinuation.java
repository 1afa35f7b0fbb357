/*
 * Keeps the resumed value and step label for BlueprintRepository.loadSummaries, and invokeSuspend
 * calls loadSummaries again with this object.
 */
package app.blueprint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@code BlueprintRepository.loadSummaries}.
 */
public final class ClearContinuation extends ContinuationImpl {
   /**
    * The low 31 bits survive the OR with Integer.MIN_VALUE in invokeSuspend.
    */
   public int label;
   public final app.blueprint3.BlueprintRepository owner;
   public Object result;

   public ClearContinuation(app.blueprint3.BlueprintRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.loadSummaries(null, this);
   }
}
