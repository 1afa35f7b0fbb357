/*
 * A two-argument function that a Compose composer calls to redraw the image picker bottom sheet
 * from captured arguments: the loading flag, a select callback, and callbacks for cancel, error
 * and a launched result. The invoke method casts its first argument to Composer and ignores the
 * second. It passes the captured changed flags, with their lowest bit set, through
 * updateChangedFlags.
 */
package app.blueprint.images;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickerDispatcher implements Function2 {
   public final int classId;
   public final Function0 $onSelectImage;
   public final boolean $isLoading;
   public final Function1 $onError;
   public final Function1 $onResultLaunched;
   public final Function1 $onCancel;
   /**
    * Unlike the other captured values, $changed is private, so only invoke reads it.
    */
   private final int $changed;

   /**
    * The parameters come in the order pickImageBottomSheet takes them, with isLoading first and
    * onCancel ahead of onError, not in field declaration order.
    */
   public PickerDispatcher(boolean isLoading, Function0 onSelectImage, Function1 onCancel, Function1 onError, Function1 onResultLaunched, int changed, int classId) {
      this.classId = classId;
      $changed = changed;
      $isLoading = isLoading;
      $onSelectImage = onSelectImage;
      $onCancel = onCancel;
      $onError = onError;
      $onResultLaunched = onResultLaunched;
   }

   public Object invoke(Object composer, Object changedArg) {
      final int id = classId;
      int changed;
      Unit result;
      Composer currentComposer;
      // Every classId makes the same call with the same flags, so classId does not change
      // the outcome.
      switch (id) {
         case 0:
            currentComposer = (Composer)composer;
            changed = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
            BlueprintStepImageKt.pickImageBottomSheet(
               $isLoading, $onSelectImage, $onCancel, $onError, $onResultLaunched, currentComposer, changed
            );
            result = Unit.INSTANCE;
            break;
         default:
            currentComposer = (Composer)composer;
            changed = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
            BlueprintStepImageKt.pickImageBottomSheet(
               $isLoading, $onSelectImage, $onCancel, $onError, $onResultLaunched, currentComposer, changed
            );
            result = Unit.INSTANCE;
      }

      return result;
   }
}
