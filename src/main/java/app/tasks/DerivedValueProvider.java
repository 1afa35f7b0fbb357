/*
 * Computes a value for a Connection, and kind picks which one: 0 is the target value, 1 the
 * closest value, 2 the progress fraction between two anchors, 3 the anchors alone, and any other
 * kind a Pair of the anchors and targetValue. Kinds 0 and 1 return dragTarget when it is non-null.
 * If it is null they fall back to a value worked out from the offset, and if the offset is NaN
 * they return currentValue.
 */
package app.tasks;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import app.dispatch.BooleanState;

public final class DerivedValueProvider implements Function0 {
   public final int kind;
   public final Connection owner;

   public DerivedValueProvider(Connection owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         // target value: the drag target, or the value computed from the current offset
         Connection owner = this.owner;
         BooleanState dragging = owner.dragTarget;
         BooleanState resting = owner.currentValue;
         Object positionRes = dragging.getValue();
         if (positionRes == null) {
            float position = owner.offset.getFloatValue();
            // A NaN offset skips computeTarget and returns the resting currentValue unchanged.
            if (!Float.isNaN(position)) {
               Object v = owner.computeTarget(position, 0.0F, resting.getValue());
               positionRes = v;
            } else {
               positionRes = resting.getValue();
            }
         }

         return positionRes;
      }
      case 1: {
         // closest value: the nearest anchor in the direction of the current offset
         Connection owner = this.owner;
         BooleanState dragging = owner.dragTarget;
         BooleanState resting = owner.currentValue;
         Object positionRes = dragging.getValue();
         if (positionRes == null) {
            float position = owner.offset.getFloatValue();
            if (!Float.isNaN(position)) {
               Object a = resting.getValue();
               SliderInput anchors = owner.getAnchors();
               final float aOffset = anchors.positionOf(a);
               // The search is skipped, and the resting value returned, when the offset sits
               // exactly on the resting anchor or that anchor's position is NaN. Otherwise the
               // direction follows the offset: an offset above the resting anchor passes true and
               // one below passes false. A null search result also falls back to the resting
               // value.
               if (aOffset != position && !Float.isNaN(aOffset)) {
                  if (aOffset < position) {
                     positionRes = anchors.closestAnchor(position, true);
                     if (positionRes != null) {
                        return positionRes;
                     }
                  } else {
                     positionRes = anchors.closestAnchor(position, false);
                     if (positionRes != null) {
                        return positionRes;
                     }
                  }
               }

               positionRes = a;
            } else {
               positionRes = resting.getValue();
            }
         }

         return positionRes;
      }
      case 2: {
         // progress between the current and the closest anchor, snapped to 0 or 1 near the ends
         Connection owner = this.owner;
         float startOffset = owner.getAnchors().positionOf(owner.currentValue.getValue());
         float distance = owner.getAnchors().positionOf(owner.closestValue.getValue()) - startOffset;
         float absDistance = Math.abs(distance);
         float progress;
         // Example: start 0, closest 100 and offset 25 give progress 0.25. An offset of 0.00005
         // gives 5e-7, which is below 1e-6 and snaps to 0. When the anchors lie within 1e-6 of
         // each other, or a position is NaN, progress is 1.
         if (!Float.isNaN(absDistance) && absDistance > 1e-06F) {
            progress = (owner.requireOffset() - startOffset) / distance;
            if (progress < 1e-06F) {
               progress = 0.0F;
            } else if (progress > 0.999999F) {
               progress = 1.0F;
            }
         } else {
            progress = 1.0F;
         }

         return progress;
      }
      case 3:
         return this.owner.getAnchors();
      default: {
         Connection owner = this.owner;
         SliderInput anchors = owner.getAnchors();
         Object positionRes = owner.targetValue.getValue();
         return new Pair(anchors, positionRes);
      }
      }
   }
}
