/*
 * Resume state for the static PresetSelectionViewModel.initPresetSelection; on resume it stores
 * the result, sets the sign bit of label and re-invokes it with the owner and itself.
 */
package app.dispatch4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

   public Object result;
   public int label;

   public final PresetSelectionViewModel owner;

   public LoadContinuation(PresetSelectionViewModel owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Mark as resumed so the suspend function reuses this continuation
      this.label |= Integer.MIN_VALUE;
      return PresetSelectionViewModel.initPresetSelection(owner, this);
   }
}
