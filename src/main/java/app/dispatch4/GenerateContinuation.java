/*
 * Resume state for PresetSelectionViewModel.generateVideo; invokeSuspend stores the delivered
 * value, flags label as resumed and calls generateVideo again on the owner.
 */
package app.dispatch4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerateContinuation extends ContinuationImpl {

   public Object result;
   public int label;

   public final PresetSelectionViewModel owner;

   public GenerateContinuation(PresetSelectionViewModel owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Mark as resumed so the suspend function reuses this continuation
      this.label |= Integer.MIN_VALUE;
      // The three leading arguments are null; only this continuation is passed through.
      return owner.generateVideo(null, null, null, this);
   }
}
