/*
 * Wraps one of two composables behind a Function2. caseId 0 draws the auto top-up disclaimer and
 * upgrade section, and any other value draws an image tile. Both get the stored action, modifier
 * and enabled flag, plus flags from ea.s_2.K(1).
 */
package app.elmelin;

import app.images.step.ImagesStepViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleAction implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int caseId;
   public final ux.a_2 action;
   public final ua.q_2 modifier;
   public final boolean enabled;

   /**
    * The last argument is ignored. This constructor always sets caseId 1, which picks the image
    * tile.
    */
   public ToggleAction(ux.a_2 action, ua.q_2 modifier, boolean enabled, int unusedFlags) {
      this.caseId = 1;
      this.action = action;
      this.modifier = modifier;
      this.enabled = enabled;
   }

   public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
      switch(this.caseId) {
      case 0: {
         ea.m_2 composer = (ea.m_2)composerArg;
         ((Number)changedArg).intValue();
         ElmeLinViews.disclaimerAndUpgradeSection(ea.s_2.K(1), composer, this.modifier, this.action, this.enabled);
         return Unit.INSTANCE;
      }
      default: {
         ea.m_2 composer = (ea.m_2)composerArg;
         ((Number)changedArg).intValue();
         ImagesStepViewsKt.addImageTile(ea.s_2.K(1), composer, this.modifier, this.action, this.enabled);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * The parameter order, with enabled first, is what tells the two constructors apart. This one
    * sets caseId 0, the disclaimer section.
    */
   public ToggleAction(boolean enabled, ux.a_2 action, ua.q_2 modifier, int unusedFlags) {
      this.caseId = 0;
      this.enabled = enabled;
      this.action = action;
      this.modifier = modifier;
   }
}
