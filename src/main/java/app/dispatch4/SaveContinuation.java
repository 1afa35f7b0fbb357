/*
 * Resume state for PresetSelectionViewModel.save; on resume it records the result, flags label and
 * calls save again with two nulls and this continuation.
 */
package app.dispatch4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {

   public Object result;
   public int label;

   public final PresetSelectionViewModel owner;

   public SaveContinuation(PresetSelectionViewModel owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Mark as resumed so the suspend function reuses this continuation
      this.label |= Integer.MIN_VALUE;
      return owner.save(null, null, this);
   }
}
