/*
 * Suspension state for PresetViewModel.fetchState: invokeSuspend records the resumed result, then
 * calls that method again with nulls and this object as its continuation.
 */
package app.importer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.domain.models.PresetCategoryDomain;

import java.util.List;

public final class MediaRefreshContinuation extends ContinuationImpl {
   /**
    * type, value, allResults and mediaTypes are not written in this class; they are public so that
    * code outside it can store and read them across a resume.
    */
   public PresetCategoryDomain type;

   public Double value;

   public List allResults;

   public List mediaTypes;

   public Object result;

   public int label;

   public final PresetViewModel this$0;

   public  MediaRefreshContinuation(PresetViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchState(null, null, null, null, null, null, this);
   }
}
