/*
 * Suspension state for PresetViewModel.generateVideo: invokeSuspend records the resumed result,
 * then calls that method again with this object as its continuation.
 */
package app.importer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaLoadContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   public final PresetViewModel this$0;

   public  MediaLoadContinuation(PresetViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit and keeps the low bits; for example, label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.generateVideo(null, null, null, this);
   }
}
