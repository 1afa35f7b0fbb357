/*
 * Composable lambda with three bodies chosen by kind. receiver and content mean something
 * different in each branch. Kind 0 provides a color and a TextAppearance around a content lambda.
 * Kind 1 reads the label style from the current TypeScale and wraps the layout scope and content
 * in a remembered lambda. Any other kind draws a Card with a remembered click handler and a text
 * label. Each branch runs only when the composer says to; otherwise it skips the group.
 */
package app.tasks;

import app.core2.SnackbarActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.labels.LabelLambda;
import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambda2;
import app.layout.GridCells;
import app.layout.LayoutScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.runtime.EmptySlot;
import app.text.TextAppearance;
import app.ui.panel.ActionColors;
import app.ui.panel.ActionDefaults;
import app.ui.panel.CardKt;
import app.ui.panel.ModelItem;
import app.ui.panel.TypeScale;
import app.ui.panel.TypeScaleLocals;

public final class TextFieldContentLambda implements Function2 {
   public final int kind;
   public final long delayMillis;
   public final Object receiver;
   public final Object content;

   public TextFieldContentLambda(Object receiver, long delayMillis, Object content, int kind) {
      this.kind = kind;
      this.delayMillis = delayMillis;
      this.receiver = receiver;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      boolean changed;
      int flags;
      Composer composer;
      ComposerImpl impl;
      int state;
      switch(this.kind) {
      case 0:
         composer = (Composer)composerArg;
         state = ((Number)changedArg).intValue();
         // A low-two-bit value of 2 is the only one that means unchanged; bit 0 goes on as flags.
         if ((state & 3) != 2) {
            changed = true;
         } else {
            changed = false;
         }

         flags = state & 1;
         impl = (ComposerImpl)composer;
         if (impl.shouldExecute(changed, flags)) {
            TextAppearance style = (TextAppearance)this.receiver;
            Function2 body = (Function2)this.content;
            Permissions.provideColorAndStyle(this.delayMillis, style, body, composer, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      case 1:
         composer = (Composer) composerArg;
         state = ((Number) changedArg).intValue();
         if ((state & 3) != 2) {
            changed = true;
         } else {
            changed = false;
         }

         flags = state & 1;
         impl = (ComposerImpl) composer;
         if (impl.shouldExecute(changed, flags)) {
            // The label style comes from the TypeScale in scope, so it follows whatever type scale
            // the caller provides. Here receiver must be a LayoutScope and content a
            // ComposableLambda.
            TextAppearance style = ((TypeScale) impl.consume(TypeScaleLocals.localTypeScale)).labelStyle;
            ComposableLambda body = ComposableLambda2.rememberLambda(417635459, new ModelConfig(7, (LayoutScope) this.receiver, (ComposableLambda) this.content), composer);
            ContentStyleProvider.provide(this.delayMillis, style, body, composer, 384);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      default:
         composer = (Composer) composerArg;
         state = ((Number) changedArg).intValue();
         ModelItem model = (ModelItem) this.receiver;
         if ((state & 3) != 2) {
            changed = true;
         } else {
            changed = false;
         }

         flags = state & 1;
         impl = (ComposerImpl) composer;
         if (!impl.shouldExecute(changed, flags)) {
            impl.skipToGroupEnd();
         } else {
            GridCells defaultCells = ActionDefaults.defaultCells;
            ActionColors config = ActionDefaults.colors(this.delayMillis, composer);
            // The click handler is rebuilt only when the model has changed or nothing has been
            // remembered yet. The stored instance is reused on later compositions, so Card gets
            // the same handler for as long as the model stays the same.
            boolean context = impl.changed(model);
            Object onClick = impl.rememberedValue();
            if (context || onClick == EmptySlot.INSTANCE) {
               onClick = new SnackbarActionLambda(model, 3);
               impl.updateRememberedValue(onClick);
            }

            // Here content is cast to a String and shown through a LabelLambda, and receiver must
            // be a ModelItem.
            CardKt.Card((Function0) onClick, null, false, null, config, null, ComposableLambda2.rememberLambda(521110564, new LabelLambda((String) this.content, 2), composer), composer, 805306368, 494);
         }

         return unit;
      }
   }
}
