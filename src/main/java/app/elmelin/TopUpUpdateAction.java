/*
 * Re-runs one of four auto top-up composables with the same content, callback, modifier and change
 * flags, picked by caseId: the expanded layout, the compact layout, token selection or the content
 * view. invoke takes the composer as its first argument, reads and ignores the second, and derives
 * the flags from the stored changed value.
 */
package app.elmelin;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopUpUpdateAction implements Function2 {
   // Selects which of the merged lambda bodies runs.
   public final int caseId;
   public final Content content;
   public final kotlin.jvm.functions.Function1 callback;
   public final androidx.compose.ui.Modifier modifier;
   public final int changed;

   public TopUpUpdateAction(Content content, kotlin.jvm.functions.Function1 callback, androidx.compose.ui.Modifier modifier, int changed, int caseId) {
      this.caseId = caseId;
      this.content = content;
      this.callback = callback;
      this.modifier = modifier;
      this.changed = changed;
   }

   /**
    * Every branch ORs changed with 1 before passing it to updateChangedFlags, so its lowest bit is always
    * set; for example, changed 6 goes in as 7.
    */
   public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
      switch(this.caseId) {
      case 0: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         ElmeLinViews.topUpExpandedLayout(this.content, this.callback, this.modifier, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         ElmeLinViews.topUpCompactLayout(this.content, this.callback, this.modifier, composer, flags);
         return Unit.INSTANCE;
      }
      case 2: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         ElmeLinViews.tokenSelectionContent(this.content, this.callback, this.modifier, composer, flags);
         return Unit.INSTANCE;
      }
      case 3: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         ElmeLinViews.topUpContentView(this.content, this.callback, this.modifier, composer, flags);
         return Unit.INSTANCE;
      }
      // caseId 3 and every value above it draw topUpContentView, so these two branches render the
      // same thing.
      default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         ElmeLinViews.topUpContentView(this.content, this.callback, this.modifier, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
