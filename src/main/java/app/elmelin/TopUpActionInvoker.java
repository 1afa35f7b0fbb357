/*
 * Re-invokes one of three composables with arguments captured at construction: an auto top-up card
 * header, a radio button or panel content. Each constructor fixes caseId by its parameter types
 * and stores its values in shared fields typed Object. invoke then casts those fields back to what
 * the chosen composable expects. The composer arrives as the first argument; the second is read
 * and ignored.
 */
package app.elmelin;

import app.collect.DataSourceHolder;
import app.controls.RadioButtonKt;
import app.handlers.PanelHandler;
import app.ui.panel.PanelKt;
import app.ui.panel.PanelState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TopUpActionInvoker implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int caseId;
   /**
    * subject, extra and handler are typed Object because their real type depends on caseId. Each
    * constructor stores exactly the types that its branch in invoke casts to.
    */
   public final Object subject;
   public final Object extra;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Object handler;
   public final androidx.compose.ui.Modifier modifier;
   public final int changed;

   /**
    * caseId 1, the radio button branch: subject is a ComposableLambda, extra is a kotlin.jvm.functions.Function0 and handler is a
    * ux.g_2.
    */
   public TopUpActionInvoker(ComposableLambda subject, boolean firstFlag, kotlin.jvm.functions.Function0 extra, androidx.compose.ui.Modifier modifier, ux.g_2 handler, boolean secondFlag, int changed) {
      this.caseId = 1;
      this.subject = subject;
      this.firstFlag = firstFlag;
      this.extra = extra;
      this.modifier = modifier;
      this.handler = handler;
      this.secondFlag = secondFlag;
      this.changed = changed;
   }

   /**
    * caseId 2, the panel branch: subject is a PanelState, extra is a DataSourceHolder and handler
    * is a PanelHandler.
    */
   public TopUpActionInvoker(androidx.compose.ui.Modifier modifier, boolean firstFlag, boolean secondFlag, PanelState subject, DataSourceHolder extra, PanelHandler handler, int changed) {
      this.caseId = 2;
      this.modifier = modifier;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.subject = subject;
      this.extra = extra;
      this.handler = handler;
      this.changed = changed;
   }

   /**
    * caseId 0, the card header branch: subject is a TopUpItem, extra is a String and handler is a
    * ux.d_2.
    */
   public TopUpActionInvoker(TopUpItem subject, String extra, boolean firstFlag, boolean secondFlag, kotlin.jvm.functions.Function1 handler, androidx.compose.ui.Modifier modifier, int changed) {
      this.caseId = 0;
      this.subject = subject;
      this.extra = extra;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.handler = handler;
      this.modifier = modifier;
      this.changed = changed;
   }

   public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
      switch(this.caseId) {
      case 0: {
         Object extraValue = this.extra;
         Object handlerValue = this.handler;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         // In every branch, changed has its lowest bit set before it goes to updateChangedFlags; for
         // example, changed 0 is passed as 1.
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         ElmeLinViews.elmeLinCardHeader((TopUpItem)this.subject, (String)extraValue, this.firstFlag, this.secondFlag, (kotlin.jvm.functions.Function1)handlerValue, this.modifier, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         Object extraValue = this.extra;
         Object handlerValue = this.handler;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         RadioButtonKt.radioButton((ComposableLambda)this.subject, this.firstFlag, (kotlin.jvm.functions.Function0)extraValue, this.modifier, (ux.g_2)handlerValue, this.secondFlag, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         Object subjectValue = this.subject;
         Object extraValue = this.extra;
         Object handlerValue = this.handler;
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         PanelKt.panelContent(this.modifier, this.firstFlag, this.secondFlag, (PanelState)subjectValue, (DataSourceHolder)extraValue, (PanelHandler)handlerValue, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
