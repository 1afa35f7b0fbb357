package app.quasalor;

import app.imagepicker3.ImageSourceMenuState;
import app.videosource.VideoSourceState;

/**
 * Captures every argument of guidanceImageItem so the call can be replayed later with only a
 * composer.
 */
public final class ContentInvoker implements vx.f_2 {
   public final na.q_2 state;
   public final String text;
   /**
    * Boxed Double passed through unchanged, so null reaches guidanceImageItem as null.
    */
   public final Double value;
   public final boolean enabled;
   public final ImageSourceMenuState model;
   public final VideoSourceState tracker;
   public final boolean flag;
   public final vx.a_2 onClick;
   public final vx.a_2 onDismiss;
   public final vx.d_2 onChange;

   public ContentInvoker(
         na.q_2 state,
         String text,
         Double value,
         boolean enabled,
         ImageSourceMenuState model,
         VideoSourceState tracker,
         boolean flag,
         vx.a_2 onClick,
         vx.a_2 onDismiss,
         vx.d_2 onChange,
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
      // composerArg must be an x9.k_2; any other type throws ClassCastException.
      x9.k_2 composer = (x9.k_2) composerArg;
      int updatedChanged = x9.q_2.K(1);
      QuasaLorComposables.guidanceImageItem(this.state, this.text, this.value, this.enabled, this.model, this.tracker, this.flag, this.onClick, this.onDismiss, this.onChange, composer, updatedChanged);
      return gx.f0_2.a;
   }
}
