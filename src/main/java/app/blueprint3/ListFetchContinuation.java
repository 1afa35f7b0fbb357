/*
 * Holds the list, name and step label of PromptHistoryRepository.persistHistory across a
 * suspension. invokeSuspend saves the resumed value and calls persistHistory again, with this
 * object as the continuation.
 */
package app.blueprint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Continuation state for {@code PromptHistoryRepository.persistHistory}.
 */
public final class ListFetchContinuation extends ContinuationImpl {
   public int label;
   public List items;
   public final PromptHistoryRepository owner;
   public Object result;
   public String name;

   public ListFetchContinuation(PromptHistoryRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The low bits keep the step when the sign bit is set: 3 becomes Integer.MIN_VALUE + 3.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.persistHistory(null, null, null, this);
   }
}
