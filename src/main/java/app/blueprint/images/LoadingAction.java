/*
 * A zero-argument callback that forwards a captured string to a captured action handler. With
 * classId 0 the string is first wrapped in a SelectDefaultImage event; 1 and any other value pass
 * the raw string itself, so the type the handler receives depends on classId.
 */
package app.blueprint.images;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoadingAction implements Function0 {
   public final int classId;
   public final Function1 $onAction;
   public final String $it;

   public LoadingAction(int classId, String it, Function1 onAction) {
      this.classId = classId;
      $onAction = onAction;
      $it = it;
   }

   public final Object invoke() {
      final int id = classId;
      Function1 onAction = $onAction;
      String value = $it;
      Unit result;
      Object argument;
      switch (id) {
         case 0:
            // For example, classId 0 with value "x" gives onAction SelectDefaultImage("x"), while
            // classId 1 gives it "x" alone.
            SelectDefaultImage event = new SelectDefaultImage(value);
            onAction.invoke(event);
            result = Unit.INSTANCE;
            break;
         case 1:
            argument = value;
            onAction.invoke(argument);
            result = Unit.INSTANCE;
            break;
         default:
            argument = value;
            onAction.invoke(argument);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
