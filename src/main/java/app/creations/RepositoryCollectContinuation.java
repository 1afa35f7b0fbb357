/*
 * Resumes the repository's fetchFeatureConfig after a suspension: it stores the result, marks the
 * label and calls that instance method again with this object as its continuation.
 */
package app.creations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryCollectContinuation extends ContinuationImpl {
   public final GenerationImagesRepository repository;
   public Object result;
   public int label;

   public RepositoryCollectContinuation(GenerationImagesRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the callee treats this call as a resumption.
      this.label = this.label | Integer.MIN_VALUE;
      return this.repository.fetchFeatureConfig(this);
   }
}
