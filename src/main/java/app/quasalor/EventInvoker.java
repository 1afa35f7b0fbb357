/*
 * Turns a fixed index into one event object and hands it to a callback each time the function
 * runs. The index is set at construction, so each instance always sends the same event type.
 * Indexes 0 to 28 each map to a named event; most reuse a shared INSTANCE, while 18 and 26 build a
 * new object per call. Several indexes share an event, and any index outside 0 to 28 sends
 * LoadEvent.
 */
package app.quasalor;

import app.generation5.AddModelModifierClicked;
import app.generation5.AspectEvent;
import app.generation5.BackEvent;
import app.generation5.ChangeEvent;
import app.generation5.ClearEditEvent;
import app.generation5.ClearUpsellEvent;
import app.generation5.DismissEvent;
import app.generation5.EditEvent;
import app.generation5.FocusChangedEvent;
import app.generation5.GenerateRequestEvent;
import app.generation5.ImageSizeEvent;
import app.generation5.ImageTokenEvent;
import app.generation5.LoadEvent;
import app.generation5.OpenCopyLinkEvent;
import app.generation5.RefreshEvent;
import app.generation5.ReportReasonType;
import app.generation5.ResetVariantEvent;
import app.generation5.SaveEvent;
import app.generation5.ShowPlanEvent;
import app.generation5.TokenEvent;
import app.generation5.ToggleEvent;
import app.generation5.UpdateEvent;
import app.generation5.VariationEvent;

public final class EventInvoker implements kotlin.jvm.functions.Function0 {

   /**
    * Selects the branch in invoke; fixed for the life of the object.
    */
   public final int index;
   /**
    * Receives the chosen event; whatever it returns is discarded, and invoke always returns Unit.
    */
   public final kotlin.jvm.functions.Function1 callback;

   public EventInvoker(int index, kotlin.jvm.functions.Function1 callback) {
      this.index = index;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      // Callers pick an event only by this number, so changing a case number changes which event
      // an existing caller sends.
      switch (index) {
         case 0:
            // Indexes 0 to 3 send events of this package; every later index, and the default,
            // sends an event imported from app.generation5.
            callback.invoke(ApplyEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 1:
            callback.invoke(CloseEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 2:
            callback.invoke(DiscardEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 3:
            callback.invoke(ResetEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 4:
            callback.invoke(ResetVariantEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 5:
            callback.invoke(ClearUpsellEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 6:
            callback.invoke(EditEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 7:
            // Sends the same EditEvent as index 6, so both indexes behave identically.
            callback.invoke(EditEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 8:
            // Same ClearUpsellEvent as index 5.
            callback.invoke(ClearUpsellEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 9:
            callback.invoke(ImageTokenEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 10:
            callback.invoke(TokenEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 11:
            callback.invoke(ShowPlanEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 12:
            callback.invoke(ToggleEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 13:
            callback.invoke(ChangeEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 14:
            callback.invoke(ImageSizeEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 15:
            callback.invoke(ClearEditEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 16:
            // Same ImageSizeEvent as index 14.
            callback.invoke(ImageSizeEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 17:
            callback.invoke(BackEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 18: {
            // A new AddModelModifierClicked is built on each call instead of a shared instance, so
            // two calls deliver two distinct objects.
            AddModelModifierClicked event = new AddModelModifierClicked();
            callback.invoke(event);
            return kotlin.Unit.INSTANCE;
         }
         case 19:
            callback.invoke(RefreshEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 20:
            callback.invoke(UpdateEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 21:
            // Same BackEvent as index 17.
            callback.invoke(BackEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 22:
            callback.invoke(AspectEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 23:
            callback.invoke(DismissEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 24:
            callback.invoke(OpenCopyLinkEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 25:
            callback.invoke(SaveEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 26: {
            // Each call builds a new FocusChangedEvent that always carries
            // ReportReasonType.ReportReason.
            FocusChangedEvent event = new FocusChangedEvent(ReportReasonType.ReportReason);
            callback.invoke(event);
            return kotlin.Unit.INSTANCE;
         }
         case 27:
            callback.invoke(GenerateRequestEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 28:
            callback.invoke(VariationEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         // Reached for 29 and above and for any negative index; for example, index 40 and index -1
         // both send LoadEvent.
         default:
            callback.invoke(LoadEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
      }
   }
}
