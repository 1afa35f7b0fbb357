package app.blueprint3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@code BlueprintRepository.fetchFromRemote}.
 */
public final class ResolveContinuation extends ContinuationImpl {
   public int label;
   public final app.blueprint3.BlueprintRepository owner;
   public Object result;

   public ResolveContinuation(app.blueprint3.BlueprintRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so the call continues from label.
      this.label = this.label | Integer.MIN_VALUE;
      // fetchFromRemote is a member, so it is called on the repository.
      return this.owner.fetchFromRemote(this);
   }
}
