/*
 * Carries a suspended GenerationImagesRepository.fetchSortedImages call: the key, the ApiResult
 * response and the items list stay here across suspension points, and invokeSuspend calls the
 * static method again with null for its two middle arguments.
 */
package app.creations;

import app.api.ApiResult;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSourceContinuation extends ContinuationImpl {
   public String key;
   public Object result;
   public final GenerationImagesRepository repository;
   public ApiResult response;
   public int label;
   /**
    * Only result and label are written in this class; key, response and items are left for
    * fetchSortedImages to fill.
    */
   public List items;

   public DataSourceContinuation(GenerationImagesRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the callee treats this call as a resumption.
      this.label = this.label | Integer.MIN_VALUE;
      return GenerationImagesRepository.fetchSortedImages(this.repository, null, null, this);
   }
}
