/*
 * Renders one of three GetStarted composables with a stored ContentState and callback, and
 * $r8$classId picks the one: 0 is GetStartedContent, 1 and 2 are UsernameSuggestions, and any
 * other id is Footer. Every case drops invoke's int argument, sets bit 0 of the stored $$changed
 * before updateChangedFlags, and returns Unit.
 */
package app.getstarted;

import app.functions.Function1;
import app.functions.Function2;
import app.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;

public final class ActionHandler implements Function2 {
  public final int $r8$classId;
  public final ContentState $step;
  public final Function1 $callback;
  public final int $$changed;

  /**
   * The id is stored as given, with no range check.
   */
  public ActionHandler(ContentState contentState, Function1 function1, int changed, int classId) {
    this.$r8$classId = classId;
    this.$step = contentState;
    this.$callback = function1;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.$r8$classId) {
      case 0:
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
        ContentState contentState = (ContentState) this.$step;
        Function1 function1 = (Function1) this.$callback;
        GetStartedScreenKt.GetStartedContent(contentState, function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
      // Cases 1 and 2 make the same call, so both ids render UsernameSuggestions.
      case 1:
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags2 = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
        ContentState contentState2 = (ContentState) this.$step;
        Function1 function12 = (Function1) this.$callback;
        GetStartedScreenKt.UsernameSuggestions(contentState2, function12, composer2, updateChangedFlags2);
        return Unit.INSTANCE;
      case 2:
        Composer composer3 = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags3 = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
        ContentState contentState3 = (ContentState) this.$step;
        Function1 function13 = (Function1) this.$callback;
        GetStartedScreenKt.UsernameSuggestions(contentState3, function13, composer3, updateChangedFlags3);
        return Unit.INSTANCE;
      // Catches 3 and every other id, negative ones included, so an unexpected id renders Footer.
      default:
        Composer composer4 = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags4 = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
        ContentState contentState4 = (ContentState) this.$step;
        Function1 function14 = (Function1) this.$callback;
        GetStartedScreenKt.Footer(contentState4, function14, composer4, updateChangedFlags4);
        return Unit.INSTANCE;
    }
  }
}
