/*
 * Captures the arguments of one guidanceImageItem call so it can be run again later as a
 * two-argument function. invoke takes a Composer, builds fresh changed flags, and calls
 * QuasaLorComposables.guidanceImageItem with the stored values in their original order, returning
 * Unit.
 */
package app.quasalor;

import app.imagepicker3.ImageSourceMenuState;
import app.videosource.VideoSourceState;

public final class ContentInvoker implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier state;
   public final String text;
   public final Double value;
   public final boolean enabled;
   public final ImageSourceMenuState model;
   public final VideoSourceState tracker;
   public final boolean flag;
   public final kotlin.jvm.functions.Function0 onClick;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final kotlin.jvm.functions.Function1 onChange;

   /**
    * Arguments are stored as given in final fields, so every invoke passes the same values; no
    * null checks are made here.
    */
   public ContentInvoker(
         androidx.compose.ui.Modifier state,
         String text,
         Double value,
         boolean enabled,
         ImageSourceMenuState model,
         VideoSourceState tracker,
         boolean flag,
         kotlin.jvm.functions.Function0 onClick,
         kotlin.jvm.functions.Function0 onDismiss,
         kotlin.jvm.functions.Function1 onChange,
         int changed
   ) {
      this.state = state;
      this.text = text;
      this.value = value;
      this.enabled = enabled;
      this.model = model;
      this.tracker = tracker;
      this.flag = flag;
      this.onClick = onClick;
      this.onDismiss = onDismiss;
      this.onChange = onChange;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be an androidx.compose.runtime.Composer; any other type throws ClassCastException.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // The flags passed on come from updateChangedFlags(1), not from changedArg, so every call
      // uses the same changed bits.
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      QuasaLorComposables.guidanceImageItem(this.state, this.text, this.value, this.enabled, this.model, this.tracker, this.flag, this.onClick, this.onDismiss, this.onChange, composer, updatedChanged);
      // Function2 must return an Object; Unit is returned because the composable call yields no
      // value.
      return kotlin.Unit.INSTANCE;
   }
}
