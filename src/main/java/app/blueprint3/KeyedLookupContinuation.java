/*
 * Keeps an index, a name, the UserDetails and the step label of
 * BlueprintRepository.refreshBlueprint across a suspension. invokeSuspend stores the resumed value
 * and calls refreshBlueprint again with this object.
 */
package app.blueprint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model2.UserDetails;

/**
 * Continuation state for {@code BlueprintRepository.refreshBlueprint}.
 */
public final class KeyedLookupContinuation extends ContinuationImpl {
   public int index;
   public String name;
   public final app.blueprint3.BlueprintRepository owner;
   public Object result;
   public UserDetails selector;
   public int label;

   public KeyedLookupContinuation(app.blueprint3.BlueprintRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing with Integer.MIN_VALUE keeps the step: label 1 becomes 0x80000001.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.refreshBlueprint(0, this, null);
   }
}
