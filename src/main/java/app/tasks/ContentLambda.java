/*
 * Composable content lambda. When the composer says to run, it calls
 * Permissions.provideContentColor with delayMillis and the wrapped content; otherwise it skips to
 * the group end. Both kind branches do the same thing.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentLambda implements Function2 {
   public final int kind;
   public final long delayMillis;
   public final Function2 content;

   public ContentLambda(long delayMillis, Function2 content, int kind) {
      this.kind = kind;
      this.delayMillis = delayMillis;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int state = ((Number)changedArg).intValue();
         // The low two bits of the changed argument equal 2 only when nothing changed, and bit 0
         // is passed on as flags. For example, 2 gives changed false, while 0, 1 or 3 give true.
         boolean changed = (state & 3) != 2;
         int flags = state & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if (impl.shouldExecute(changed, flags)) {
            Permissions.provideContentColor(this.delayMillis, this.content, composer, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int state = ((Number)changedArg).intValue();
         boolean changed = (state & 3) != 2;
         int flags = state & 1;
         ComposerImpl impl = (ComposerImpl)composer;
         if (impl.shouldExecute(changed, flags)) {
            Permissions.provideContentColor(this.delayMillis, this.content, composer, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
