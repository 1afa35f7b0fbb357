package app.generation4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State for a suspended GenerationSettingsRepository.getFenveLiaLastTab call. L$0, label
 * and result are kept here between suspension and resume.
 */
public final class QueryContinuationB extends ContinuationImpl {
   public String L$0;
   public int label;
   public Object result;
   public final GenerationSettingsRepository repository;

   public QueryContinuationB(GenerationSettingsRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption of the suspended lookup
      this.label = this.label | Integer.MIN_VALUE;
      return this.repository.getFenveLiaLastTab((String)null, this);
   }
}
