/*
 * A state reducer that returns a copy of a screen state with the captured SnackbarState put in,
 * and classId picks the screen type. 0 handles Content, 1 and 2 HomeContent, 3 ImagePickerContent,
 * 4 FlowContent, and any other value EditorContent. The incoming state must be of the chosen type,
 * or the cast throws ClassCastException.
 */
package app.blueprint.images;

import app.home2.HomeContent;
import app.flow5.ImagePickerContent;
import app.blueprint.video.EditorContent;
import app.designsystem.state.SnackbarState;
import flow.FlowContent;

import kotlin.jvm.functions.Function1;

public final class ReducerAction implements Function1 {
   public final int classId;
   public final SnackbarState $snackbar;

   public ReducerAction(SnackbarState snackbar, int classId) {
      this.classId = classId;
      $snackbar = snackbar;
   }

   public Object invoke(Object state) {
      final int id = classId;
      Object result;
      switch (id) {
         case 0:
            SnackbarState snackbar = $snackbar;
            result = Content.withSnackbar((Content)state, snackbar);
            break;
         case 1:
            // Cases 1 and 2 build identical copies; apart from the state and the trailing 1015,
            // the snackbar is the only argument that is not null or false.
            result = HomeContent.copy(
               (HomeContent)state,
               null,
               null,
               null,
               $snackbar,
               null,
               null,
               false,
               false,
               null,
               null,
               1015
            );
            break;
         case 2:
            result = HomeContent.copy(
               (HomeContent)state,
               null,
               null,
               null,
               $snackbar,
               null,
               null,
               false,
               false,
               null,
               null,
               1015
            );
            break;
         case 3:
            result = ImagePickerContent.copy((ImagePickerContent)state, $snackbar);
            break;
         case 4:
            // Unlike the other cases, FlowContent.copy gets a null ahead of the snackbar and a
            // trailing 7.
            result = FlowContent.copy((FlowContent)state, null, $snackbar, 7);
            break;
         default:
            result = EditorContent.copy((EditorContent)state, $snackbar);
      }

      return result;
   }
}
