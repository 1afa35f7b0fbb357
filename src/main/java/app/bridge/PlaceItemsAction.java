/*
 * Places every placeable of every measured item into the placement scope. For each placeable it
 * starts from the item's offset, or from a value combined with a running placement animation, and
 * mirrors it against the item's position when reverse is set. It then combines the result with the
 * stored constraints through IntOffset.d and places it through p1_2.t with the animation's handle,
 * or through p1_2.q without one.
 */
package app.bridge;

import app.density.IntOffset;

import b9.ErrorLog;

import db.PlaceableHandle;

import kotlin.Unit;

import g9.LazyMeasureContext;
import g9.PlacementAnimation;

import rb.p1_2;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class PlaceItemsAction implements Function1 {
    public final ArrayList items;
    public final boolean reverse;
    public final LazyMeasureContext arrangement;
    public final long constraints;

    public PlaceItemsAction(ArrayList items, boolean z, long j, LazyMeasureContext arrangement) {
        this.items = items;
        this.reverse = z;
        this.constraints = j;
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object p1) {
        p1_2 placementScope = (p1_2) p1;
        ArrayList placedItems = this.items;
        int itemCount = placedItems.size();
        for (int index = 0; index < itemCount; index++) {
            MeasuredItem measuredItem = (MeasuredItem) placedItems.get(index);
            // Read once per item. When the layout reports reversed, animations are only pointed at
            // the target offset and never combined or cancelled.
            boolean z = this.arrangement.layoutState.isReversed();
            boolean z2 = measuredItem.isVertical;
            // Integer.MIN_VALUE marks an item whose position was never set. It is only logged, and
            // placing continues with that value.
            if (measuredItem.position == Integer.MIN_VALUE) {
                ErrorLog.log("position() should be called first");
            }
            List placeables = measuredItem.placeables;
            int size = placeables.size();
            for (int i = 0; i < size; i++) {
                q1_2 placeable = (q1_2) placeables.get(i);
                // The lower bound is minOffset minus the placeable's b for vertical items or its a
                // otherwise. maxOffset is the upper bound used in the cancel check.
                int i2 = measuredItem.minOffset - (z2 ? placeable.b : placeable.a);
                int i4 = measuredItem.maxOffset;
                long rightOffset = measuredItem.offset;
                PlacementAnimation animation = measuredItem.itemAnimator.get(i, measuredItem.key);
                PlaceableHandle placeable_animatable;
                if (animation != null) {
                    if (z) {
                        animation.startOffset = rightOffset;
                    } else {
                        // The animation's startOffset is used unless it equals
                        // PlacementAnimation.UNSET, in which case the item's offset is used.
                        // Either one is combined with the animation's current offset value.
                        long startOffset = IntOffset.d(!IntOffset.b(animation.startOffset, PlacementAnimation.UNSET) ? animation.startOffset : rightOffset, ((IntOffset) animation.offsetAnimation.getValue()).a);
                        // Stop the animation when both the target and the animated offset lie outside the visible range.
                        if (measuredItem.getMainAxis(rightOffset) <= i2 && measuredItem.getMainAxis(startOffset) <= i2
                                || measuredItem.getMainAxis(rightOffset) >= i4 && measuredItem.getMainAxis(startOffset) >= i4) {
                            animation.cancel();
                        }
                        // The combined value replaces the item's offset for the rest of this
                        // placeable.
                        rightOffset = startOffset;
                    }
                    placeable_animatable = animation.placeable;
                } else {
                    placeable_animatable = null;
                }
                if (this.reverse) {
                    // Example for a vertical item at position 500 with y 100 and b 50: x is kept
                    // and y becomes 500 - 100 - 50 = 350. Horizontal items mirror x against a and
                    // keep y.
                    int j = z2 ? (int) (rightOffset >> 32) : measuredItem.position - (int) (rightOffset >> 32) - placeable.a;
                    int i3 = z2 ? measuredItem.position - (int) (rightOffset & 4294967295L) - placeable.b : (int) (rightOffset & 4294967295L);
                    // Repacked with x in the high 32 bits and the masked y in the low 32 bits.
                    rightOffset = (long) i3 & 4294967295L | (long) j << 32;
                }
                long finalOffset = IntOffset.d(rightOffset, this.constraints);
                if (!z && animation != null) {
                    // The final offset is recorded on the animation only when the layout is not
                    // reversed.
                    animation.placementOffset = finalOffset;
                }
                if (placeable_animatable != null) {
                    p1_2.t(placementScope, placeable, finalOffset, placeable_animatable);
                } else {
                    p1_2.q(placementScope, placeable, finalOffset);
                }
            }
        }
        return Unit.a;
    }
}
