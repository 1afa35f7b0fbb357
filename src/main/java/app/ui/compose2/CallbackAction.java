/*
 * Click handler that wraps the stored id in an event and passes it to the callback: type 0 sends
 * UsernameSuggestionClicked, any other type sends SelectionEvent.
 */
package app.ui.compose2;

import app.events.SelectionEvent;

import app.state4.UsernameSuggestionClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
   public final int type;
   public final Function1 callback;
   public final String id;

   public CallbackAction(int type, String id, Function1 callback) {
      this.type = type;
      this.callback = callback;
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (type) {
         case 0: {
            // A new event object is built on every invoke, so repeated clicks send distinct
            // instances carrying the same id.
            UsernameSuggestionClicked event = new UsernameSuggestionClicked(id);
            callback.invoke(event);
            break;
         }
         default: {
            SelectionEvent event = new SelectionEvent(id);
            callback.invoke(event);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
