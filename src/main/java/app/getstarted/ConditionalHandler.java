/*
 * Two-mode composable wrapper around a Loading value. The one-argument constructor sets id 0,
 * which renders GetStartedContent from loading.content with a remembered callback. The
 * two-argument constructor sets id 1, which renders LoadingView for the whole Loading value.
 */
package app.getstarted;

import app.compose.lambda.ComposeLambda;
import app.functions.Function1;
import app.functions.Function2;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.ComposerHelpers;
import app.runtime.ComposerImpl;
import kotlin.Unit;

public final class ConditionalHandler implements Function2 {
  public final int $r8$classId;
  public final Loading $it;

  public ConditionalHandler(Loading loading) {
    this.$r8$classId = 0;
    this.$it = loading;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.$r8$classId) {
      case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // changed is false only when the low two bits equal 2, so an argument of 2 gives false and
        // 3 gives true. N receives bit 0 and this value, and its result chooses between rendering
        // and skipToGroupEnd.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.N(flags, changed)) {
          Loading loading = this.$it;
          Object rememberedValue = composerImpl.rememberedValue();
          ComposerEmpty composerEmpty = ComposerEmpty.INSTANCE;
          // The callback is made once: if the remembered slot still holds ComposerEmpty.INSTANCE,
          // a ComposeLambda(28) is created and stored, and later recompositions reuse that same
          // object.
          if (rememberedValue == composerEmpty) {
            rememberedValue = new ComposeLambda(28);
            composerImpl.updateRememberedValue(rememberedValue);
          }
          // A fixed flags value of 48 is passed, not one derived from the int argument.
          GetStartedScreenKt.GetStartedContent(loading.content, (Function1) rememberedValue, composerImpl, 48);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // Mode 1 passes updateChangedFlags(1) regardless of the int it receives.
        GetStartedScreenKt.LoadingView(this.$it, composer2, ComposerHelpers.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }

  public ConditionalHandler(Loading loading, int flags) {
    this.$r8$classId = 1;
    this.$it = loading;
  }
}
