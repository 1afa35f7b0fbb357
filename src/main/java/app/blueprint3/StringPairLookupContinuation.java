/*
 * Holds the key, name and step label of PromptHistoryRepository.loadHistory across a suspension;
 * invokeSuspend saves the resumed value and re-enters loadHistory with this object.
 */
package app.blueprint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@code PromptHistoryRepository.loadHistory}.
 */
public final class StringPairLookupContinuation extends ContinuationImpl {
   /**
    * The low bits keep the step when the sign bit is ORed in: 2 becomes Integer.MIN_VALUE + 2.
    */
   public int label;
   public Object result;
   public String key;
   public final PromptHistoryRepository owner;
   public String name;

   public StringPairLookupContinuation(PromptHistoryRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.loadHistory(null, null, this);
   }
}
