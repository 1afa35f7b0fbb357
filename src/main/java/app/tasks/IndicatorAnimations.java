/*
 * Moves an indicator's alpha toward a target value. The animation spec comes from the interaction
 * being entered (to), or failing that from the one being left (from). With a spec it animates
 * through animateToDefault, and without one it snaps straight to the target. It returns
 * COROUTINE_SUSPENDED when either call suspends and Unit once the change is done.
 */
package app.tasks;

import app.animation.AnimatableValue;
import app.animation.CubicEasing;
import app.animation.Easings;
import app.animation.Tween;
import kotlin.Unit;
import app.collect.DragStartEvent;
import app.collect.FocusEvent;
import app.collect.HoverEnterEvent;
import app.collect.InteractionEvent;
import app.collect.PressEvent;
import app.coroutines.SuspendLambda;
import app.density.DpComparator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class IndicatorAnimations {
   public static final Tween linearTween;
   public static final Tween focusedTween;
   public static final Tween standardTween;

   static {
      // focusedTween and standardTween share this cubic easing and differ only in their first
      // argument, 150 versus 120. linearTween uses 120 with fastOutSlowIn.
      CubicEasing easing = new CubicEasing(0.4F, 0.0F, 0.6F, 1.0F);
      linearTween = new Tween(120, 0, Easings.fastOutSlowIn);
      focusedTween = new Tween(150, 0, easing);
      standardTween = new Tween(120, 0, easing);
   }

   public static final Object animateIndicatorAlpha(AnimatableValue animatable, float target, InteractionEvent from, InteractionEvent to, SuspendLambda continuation) {
      Tween spec;
      // Entering a press, drag, hover or focus uses linearTween. Any other non-null to snaps, even
      // if from is set.
      if (to != null) {
         if (!(to instanceof PressEvent) && !(to instanceof DragStartEvent) && !(to instanceof HoverEnterEvent) && !(to instanceof FocusEvent)) {
            spec = null;
         } else {
            spec = linearTween;
         }
      } else if (from != null) {
         if (!(from instanceof PressEvent) && !(from instanceof DragStartEvent)) {
            if ((from instanceof HoverEnterEvent)) {
               spec = standardTween;
            } else if (from instanceof FocusEvent) {
               spec = focusedTween;
            } else {
               spec = null;
            }
         } else {
            spec = focusedTween;
         }
      } else {
         spec = null;
      }

      if (spec != null) {
         Object animated = AnimatableValue.animateToDefault(animatable, new DpComparator(target), spec, null, continuation, 12);
         if (animated == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animated;
         }
      } else {
         Object snapped = animatable.snapTo(new DpComparator(target), continuation);
         if (snapped == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return snapped;
         }
      }

      return Unit.INSTANCE;
   }
}
