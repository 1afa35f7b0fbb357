/*
 * Captures the arguments of a RippledSurface call when it is built. Each time it is invoked with a
 * Composer and a change value, it replays that call on the supplied composer with the stored
 * modifier, shape, colors, elevation, click handler, content and defaults, then returns Unit.
 */
package app.braze.flows;

import kotlin.Unit;
import app.common.AppUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambda.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shapes.Shape;
import ui.Modifier;

public final class AnimatedInvoker implements Function2 {
   public final Modifier modifier;
   public final Shape shape;
   public final long color;
   public final long contentColor;
   public final float elevation;
   public final Function0 onClick;
   public final ComposableLambda content;
   public final int defaults;

   public AnimatedInvoker(final Modifier modifier, final Shape shape, final long color, final long contentColor, final float elevation, final Function0 onClick, final ComposableLambda content, final int flags, final int defaults) {
      super();
      this.modifier = modifier;
      this.shape = shape;
      this.color = color;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.onClick = onClick;
      this.content = content;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      final Composer currentComposer = (Composer)composer;
      ((Integer)changed).getClass();
      // The flags come from a fixed constant, so every replay passes the same value no matter what
      // changed holds.
      final int flags = RecomposeScopeImplKt.updateChangedFlags(100663297);
      AppUtilsKt.RippledSurface(this.modifier, this.shape, this.color, this.contentColor, this.elevation, this.onClick, this.content, currentComposer, flags, this.defaults);
      return Unit.INSTANCE;
   }
}
