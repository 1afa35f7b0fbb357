/*
 * Keeps the items, key, value and name of PromptHistoryRepository.addPrompt between suspension
 * steps. invokeSuspend stores the resumed value and calls addPrompt again with this object.
 */
package app.blueprint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;

/**
 * Continuation state for {@code PromptHistoryRepository.addPrompt}.
 */
public final class StringPairFetchContinuation extends ContinuationImpl {
   public Collection items;
   public String key;
   public String value;
   /**
    * The step survives the OR with Integer.MIN_VALUE in invokeSuspend: 1 becomes 0x80000001.
    */
   public int label;
   public final PromptHistoryRepository owner;
   public Object result;
   public String name;

   public StringPairFetchContinuation(PromptHistoryRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.addPrompt(null, null, null, this);
   }
}
