/*
 * Keeps a key, a value, a name and a target repository for PromptHistoryRepository.removePrompt
 * across a suspension. invokeSuspend records the resumed value and calls removePrompt again with
 * this object.
 */
package app.blueprint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@code PromptHistoryRepository.removePrompt}.
 */
public final class StringPairStoreContinuation extends ContinuationImpl {
   /**
    * invokeSuspend sets the sign bit and keeps the step: label 1 becomes 0x80000001.
    */
   public int label;
   public final PromptHistoryRepository owner;
   public String key;
   public Object result;
   public PromptHistoryRepository target;
   public String value;
   public String name;

   public StringPairStoreContinuation(PromptHistoryRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.removePrompt(null, null, null, this);
   }
}
