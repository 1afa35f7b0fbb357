/*
 * Resumes GenerationImagesRepository.fetchConfig after a suspension: invokeSuspend stores the
 * result, marks the label and calls the static method again with the same repository and with this
 * object as its continuation.
 */
package app.creations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryFetchContinuation extends ContinuationImpl {
   public final GenerationImagesRepository repository;
   public Object result;
   public int label;

   public RepositoryFetchContinuation(GenerationImagesRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the callee treats this call as a resumption.
      this.label = this.label | Integer.MIN_VALUE;
      return GenerationImagesRepository.fetchConfig(this.repository, this);
   }
}
