/*
 * Zero-argument action that clears a loading flag and then runs a callback, always in that order,
 * so the callback already sees loading as false. Every mode other than 1 to 6 sets Boolean.FALSE
 * directly on the state. Modes 1 to 6 go through StateSetters.setBoolean with false instead. Every
 * branch returns Unit.
 */
package app.subscription;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingAction implements Function0 {
   // Selects which caller this action was created for
   public final int mode;
   public final Function0 $callback;
   public final MutableState $loading;

   public LoadingAction(int mode, MutableState $loading, Function0 $callback) {
      this.mode = mode;
      this.$callback = $callback;
      this.$loading = $loading;
   }

   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            // Because the flag is cleared first, it is already reset even if the callback then
            // throws.
            this.$loading.setValue(Boolean.FALSE);
            this.$callback.invoke();
            break;
         }
         case 1: {
            this.$loading.setValue(Boolean.FALSE);
            this.$callback.invoke();
            break;
         }
         case 2: {
            this.$loading.setValue(Boolean.FALSE);
            this.$callback.invoke();
            break;
         }
         case 3: {
            this.$loading.setValue(Boolean.FALSE);
            this.$callback.invoke();
            break;
         }
         case 4: {
            this.$loading.setValue(Boolean.FALSE);
            this.$callback.invoke();
            break;
         }
         case 5: {
            this.$loading.setValue(Boolean.FALSE);
            this.$callback.invoke();
            break;
         }
         case 6: {
            this.$loading.setValue(Boolean.FALSE);
            this.$callback.invoke();
            break;
         }
         default: {
            this.$loading.setValue(Boolean.FALSE);
            this.$callback.invoke();
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
