/*
 * Measures every child with the parent's constraints, sizes itself to the largest child width and
 * the largest child height, and publishes that size to a shared SizeTracker. Each intrinsic query
 * follows the same rule: it returns the largest answer among the children, or 0 when there are
 * none. The hasMeasured flag ties measure passes together, so once a look-ahead pass has run,
 * ordinary passes stop overwriting the tracker.
 */
package ui.transition;

import app.collections.EmptyMap;
import app.lists.TraceUtils;
import app.compose.lambda.ContentState;
import measure.IntrinsicMeasureScope;
import app.compose.lambda.Measurable;
import measure.MeasureResult;
import app.compose.lambda.MeasureScope;
import measure.Placeable;
import unit.FeatureFlags;

import java.util.ArrayList;
import java.util.List;

public final class SizeMeasurePolicy implements ContentState {
    /**
     * Only ever set to true, by a look-ahead pass; nothing in this class resets it.
     */
    public boolean hasMeasured;
    /**
     * Receives the packed size through its size state on each pass that records one.
     */
    public final SizeTracker girthHeight;

    public SizeMeasurePolicy(SizeTracker girthHeight) {
        this.girthHeight = girthHeight;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        }
        // Seeded from the first child so the loop can start at index 1; with a single child the
        // loop body never runs.
        int maxWidth = ((Measurable) measurables.get(0)).maxIntrinsicWidth(height);
        int lastIndex = TraceUtils.lastIndex(measurables);
        for (int i = 1; i <= lastIndex; i++) {
            int width = ((Measurable) measurables.get(i)).maxIntrinsicWidth(height);
            if (width > maxWidth) {
                maxWidth = width;
            }
        }
        return maxWidth;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxHeight = ((Measurable) measurables.get(0)).maxIntrinsicHeight(width);
        int lastIndex = TraceUtils.lastIndex(measurables);
        for (int i = 1; i <= lastIndex; i++) {
            int height = ((Measurable) measurables.get(i)).maxIntrinsicHeight(width);
            if (height > maxHeight) {
                maxHeight = height;
            }
        }
        return maxHeight;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        ArrayList placeables = new ArrayList<>(measurables.size());
        int size = measurables.size();
        int baseSize = 0;
        int remainingToTransfer = 0;
        for (int i = 0; i < size; i++) {
            // Every child gets the same incoming constraints; none is limited to the space left by
            // another.
            Placeable placeable = ((Measurable) measurables.get(i)).measure(constraints);
            // Width and height maxima are tracked separately, so the result can combine one
            // child's width with another child's height: children of 120x40 and 80x90 give 120x90.
            baseSize = Math.max(baseSize, placeable.width);
            remainingToTransfer = Math.max(remainingToTransfer, placeable.height);
            placeables.add(placeable);
        }
        boolean lookingAhead = scope.isLookingAhead();
        SizeTracker tracker = this.girthHeight;
        // The look-ahead pass always records the size; later passes only until it has run.
        if (lookingAhead) {
            hasMeasured = true;
            // Width goes in the high 32 bits and height in the low 32 bits; masking keeps the int
            // height from sign-extending over the width. For 200x50 the value is 200 << 32 | 50.
            tracker.size.setValue(new FeatureFlags(0xffffffffL & remainingToTransfer | (long) baseSize << 32));
        } else if (!hasMeasured) {
            tracker.size.setValue(new FeatureFlags(0xffffffffL & remainingToTransfer | (long) baseSize << 32));
        }
        PlaceChildrenLambda placement = new PlaceChildrenLambda(1, placeables);
        // The layout takes the largest measured size and reports no alignment lines.
        return scope.layout(baseSize, remainingToTransfer, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        if (measurables.isEmpty()) {
            return 0;
        }
        // A minimum here is still the largest child minimum, because measure sizes the box to its
        // biggest child.
        int maxWidth = ((Measurable) measurables.get(0)).minIntrinsicWidth(height);
        int lastIndex = TraceUtils.lastIndex(measurables);
        for (int i = 1; i <= lastIndex; i++) {
            int width = ((Measurable) measurables.get(i)).minIntrinsicWidth(height);
            if (width > maxWidth) {
                maxWidth = width;
            }
        }
        return maxWidth;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxHeight = ((Measurable) measurables.get(0)).minIntrinsicHeight(width);
        int lastIndex = TraceUtils.lastIndex(measurables);
        for (int i = 1; i <= lastIndex; i++) {
            int height = ((Measurable) measurables.get(i)).minIntrinsicHeight(width);
            if (height > maxHeight) {
                maxHeight = height;
            }
        }
        return maxHeight;
    }
}
