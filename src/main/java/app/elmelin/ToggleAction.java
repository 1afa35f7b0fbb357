/*
 * Wraps one of two composables behind a Function2. caseId 0 draws the auto top-up disclaimer and
 * upgrade section, and any other value draws an image tile. Both get the stored action, modifier
 * and enabled flag, plus flags from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
 */
package app.elmelin;

import app.images.step.ImagesStepViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleAction implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int caseId;
   public final kotlin.jvm.functions.Function0 action;
   public final androidx.compose.ui.Modifier modifier;
   public final boolean enabled;

   /**
    * The last argument is ignored. This constructor always sets caseId 1, which picks the image
    * tile.
    */
   public ToggleAction(kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, boolean enabled, int unusedFlags) {
      this.caseId = 1;
      this.action = action;
      this.modifier = modifier;
      this.enabled = enabled;
   }

   public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
      switch(this.caseId) {
      case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         ElmeLinViews.disclaimerAndUpgradeSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.enabled);
         return Unit.INSTANCE;
      }
      default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         ImagesStepViewsKt.addImageTile(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.action, this.enabled);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * The parameter order, with enabled first, is what tells the two constructors apart. This one
    * sets caseId 0, the disclaimer section.
    */
   public ToggleAction(boolean enabled, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, int unusedFlags) {
      this.caseId = 0;
      this.enabled = enabled;
      this.action = action;
      this.modifier = modifier;
   }
}
