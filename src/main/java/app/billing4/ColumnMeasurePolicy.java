/*
 * Measures a layout made of a header group and a content group, passed as the first two entries of
 * measurables, and places them through PlacementLambda. The layout width is a start column, a gap
 * and the widest content item. The height is that of the tallest content item. A horizontal offset
 * is computed on each pass: zero when a header has width, and a negative half of the start space
 * otherwise. The first pass stores that offset in lastOffset, and later passes launch an animation
 * on scope whenever the animator's value differs from the new offset.
 */
package app.billing4;

import animation.AnimationDefaults;
import app.purchase.FloatAnimator;
import animation.ListState;
import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import app.lists.TraceUtils;
import app.collections.EmptyMap;
import app.compose.lambda.DrawNode;
import app.compose.lambda.Measurable;
import measure.MeasurePolicy;
import measure.MeasureResult;
import app.compose.lambda.MeasureScope;
import app.blueprint.BlueprintSuspendLambda;

import java.util.ArrayList;
import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy {
    /**
     * Coroutine scope on which the offset animation is launched from inside measure.
     */
    public final CoroutineScope scope;
    public final ListState state;
    /**
     * Stays null through the first measure. It is created on the first later pass, starting from
     * lastOffset, and reused after that.
     */
    public FloatAnimator offsetAnimation;
    /**
     * Null until the first measure, which stores the offset computed then. Later passes use it as
     * the animator's start value.
     */
    public Integer lastOffset;

    public ColumnMeasurePolicy(CoroutineScope scope, ListState state) {
        this.scope = scope;
        this.state = state;
    }

    /**
     * Expects measurables to hold at least two entries, each a list: index 0 holds the headers and
     * index 1 the content. A shorter list throws IndexOutOfBoundsException. Every child is
     * measured with the same, unmodified constraints.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        int offset = 0;
        List headerMeasurables = (List) measurables.get(0);
        List contentMeasurables = (List) measurables.get(1);
        List headerPlaceables = new ArrayList(headerMeasurables.size());
        int headerCount = headerMeasurables.size();
        // Headers are measured in order, so headerPlaceables keeps the input order.
        for (int index = 0; index < headerCount; index++) {
            headerPlaceables.add(((Measurable) headerMeasurables.get(index)).measure(constraints));
        }
        // Widest header placeable.
        Object widestHeader;
        if (headerPlaceables.isEmpty()) {
            widestHeader = null;
        } else {
            widestHeader = headerPlaceables.get(0);
            int maxWidth = ((DrawNode) widestHeader).width;
            int lastIndex = TraceUtils.lastIndex(headerPlaceables);
            // The scan only runs when there are at least two placeables. The strict comparison
            // keeps the earliest of equally wide items: widths 30, 50, 50 select index 1.
            if (1 <= lastIndex) {
                for (int index = 1; ; index++) {
                    Object candidate = headerPlaceables.get(index);
                    int width = ((DrawNode) candidate).width;
                    if (maxWidth < width) {
                        widestHeader = candidate;
                        maxWidth = width;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                }
            }
        }
        DrawNode headerNode = (DrawNode) widestHeader;
        int headerWidth;
        // With no headers, or only zero-width ones, the header width is 0, which also triggers the
        // shift-back offset further down.
        if (headerNode != null) {
            headerWidth = headerNode.width;
        } else {
            headerWidth = 0;
        }
        List contentPlaceables = new ArrayList(contentMeasurables.size());
        int contentCount = contentMeasurables.size();
        for (int index = 0; index < contentCount; index++) {
            contentPlaceables.add(((Measurable) contentMeasurables.get(index)).measure(constraints));
        }
        // Widest content placeable.
        Object widestContent;
        if (contentPlaceables.isEmpty()) {
            widestContent = null;
        } else {
            widestContent = contentPlaceables.get(0);
            int maxWidth = ((DrawNode) widestContent).width;
            int lastIndex = TraceUtils.lastIndex(contentPlaceables);
            if (1 <= lastIndex) {
                for (int index = 1; ; index++) {
                    Object candidate = contentPlaceables.get(index);
                    int width = ((DrawNode) candidate).width;
                    if (maxWidth < width) {
                        widestContent = candidate;
                        maxWidth = width;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                }
            }
        }
        DrawNode contentNode = (DrawNode) widestContent;
        Integer contentWidth;
        // Stays null when there is no content, and then counts as 0 in totalWidth.
        if (contentNode != null) {
            contentWidth = contentNode.width;
        } else {
            contentWidth = null;
        }
        // Tallest content placeable.
        Object tallestContent;
        if (contentPlaceables.isEmpty()) {
            tallestContent = null;
        } else {
            tallestContent = contentPlaceables.get(0);
            int maxHeight = ((DrawNode) tallestContent).height;
            int lastIndex = TraceUtils.lastIndex(contentPlaceables);
            // Same scan as for width, but on height, keeping the first of equally tall items.
            if (1 <= lastIndex) {
                for (int index = 1; ; index++) {
                    Object candidate = contentPlaceables.get(index);
                    int height = ((DrawNode) candidate).height;
                    if (maxHeight < height) {
                        tallestContent = candidate;
                        maxHeight = height;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                }
            }
        }
        DrawNode tallestNode = (DrawNode) tallestContent;
        // With no content the layout height is 0. Header heights are never consulted for the
        // height.
        int contentHeight = tallestNode != null ? tallestNode.height : 0;
        float itemHeight = UpsellPlacement.itemHeight;
        // The start column is at least the item height in pixels. If itemHeight rounds to 40px, a
        // 24px header gives 40 and a 60px header gives 60.
        int baseWidth = Math.max(measureScope.roundToPx(itemHeight), headerWidth);
        float gap = SpacingDefaults.gap;
        int startWidth = measureScope.roundToPx(gap) + baseWidth;
        // Example: base 40, gap 8px and widest content 100 give a totalWidth of 148.
        int totalWidth = (contentWidth != null ? contentWidth.intValue() : 0) + startWidth;
        // Without a header, shift content back by half of the reserved start space.
        if (headerWidth == 0) {
            int itemPx = measureScope.roundToPx(itemHeight);
            // The minus applies before the division, and Java integer division truncates toward
            // zero. A gap of 8px and an item of 40px give -24, and a total of 49px also gives -24.
            offset = -(measureScope.roundToPx(gap) + itemPx) / 2;
        }
        Integer scrollOffset = this.lastOffset;
        if (scrollOffset == null) {
            // On the first pass nothing animates; the offset is only remembered.
            this.lastOffset = Integer.valueOf(offset);
        } else {
            FloatAnimator animatable = this.offsetAnimation;
            if (animatable == null) {
                // Built once with an int converter, starting at the offset remembered on the first
                // pass.
                animatable = new FloatAnimator(scrollOffset, AnimationDefaults.intConverter, null, 12);
                this.offsetAnimation = animatable;
            }
            // A new animation is launched only when the animator's current value differs from the
            // target. The launched BlueprintSuspendLambda receives the animator, the target and
            // this policy.
            if (((Number) animatable.internalState.getValue()).intValue() != offset) {
                BlueprintSuspendLambda animateTask = new BlueprintSuspendLambda(animatable, offset, this, null, 4);
                BuildersKt.launch(this.scope, null, null, animateTask, 3);
            }
        }
        // PlacementLambda gets both placeable lists, the target offset of this pass, this policy
        // and the content height. Positions are worked out inside it.
        PlacementLambda placementLambda = new PlacementLambda(headerPlaceables, measureScope, this, offset, contentPlaceables, contentHeight);
        // Passes an empty map as the extra layout data alongside the computed size.
        return measureScope.layout(totalWidth, contentHeight, EmptyMap.INSTANCE, placementLambda);
    }
}
