/*
 * A composable lambda that draws brandingTag for the stored kind with a Sentry-tagged Modifier, or
 * skips its group when the composer allows it.
 */
package app.compose;

import app.ui.components.ComponentsKt2;

public final class IconContent implements vx.f_2 {
   public final int kind;

   public IconContent(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      int changed = ((Number) second).intValue();
      // changed 2 or 6 leaves shouldRun false, so the composer may skip; 0, 1 and 3 set it true.
      boolean shouldRun = (changed & 3) != 2;
      int forced = changed & 1;
      x9.g0_2 composerImpl = (x9.g0_2) composer;
      if (composerImpl.shouldExecute(shouldRun, forced)) {
         na.q_2 tagged = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>");
         ComponentsKt2.brandingTag(this.kind, tagged, null, composer, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return kotlin.Unit.INSTANCE;
   }
}
