/*
 * Zero-argument callback that sends one event, built from the stored string, to $onEvent and
 * returns Unit. Id 0 sends UsernameSuggestionClicked, and every other id sends
 * SubscriptionSelected.
 */
package app.getstarted;

import app.functions.Function0;
import app.functions.Function1;
import kotlin.Unit;
import app.subscription3.SubscriptionSelected;

public final class LaunchAction implements Function0 {
  public final int $r8$classId;
  public final Function1 $onEvent;
  public final String $state;

  /**
   * The constructor takes the string before the callback, the reverse of the field order.
   */
  public LaunchAction(int classId, String str, Function1 function1) {
    this.$r8$classId = classId;
    this.$onEvent = function1;
    this.$state = str;
  }

  @Override
  public final Object invoke() {
    switch (this.$r8$classId) {
      case 0:
        ((Function1) this.$onEvent).invoke(new UsernameSuggestionClicked(this.$state));
        return Unit.INSTANCE;
      default:
        ((Function1) this.$onEvent).invoke(new SubscriptionSelected(this.$state));
        return Unit.INSTANCE;
    }
  }
}
