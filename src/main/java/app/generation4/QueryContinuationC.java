package app.generation4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State for a suspended loadFenveLiaLastTabs call. On resume, the result is stored here and
 * the load is re-entered with this object.
 */
public final class QueryContinuationC extends ContinuationImpl {
   public int label;
   public Object result;
   public final GenerationSettingsRepository repository;

   public QueryContinuationC(GenerationSettingsRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption of the suspended load
      this.label = this.label | Integer.MIN_VALUE;
      return this.repository.loadFenveLiaLastTabs(this);
   }
}
