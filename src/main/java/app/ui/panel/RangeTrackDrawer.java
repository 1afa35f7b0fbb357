/*
 * Draws a track with two indicators along the width of a draw scope. Four ea.v2_2 values hold
 * fractions from 0 to 1 and are re-read on every invoke, so the drawing follows their current
 * values. From 0 upward the layout is: track up to secondTail, second indicator from secondTail to
 * secondHead, track up to firstTail, first indicator from firstTail to firstHead, and track up to
 * 1. Each track segment stops size short of its neighbouring indicator and is skipped when there
 * is no room for it.
 */
package app.ui.panel;

public final class RangeTrackDrawer implements ux.d_2 {
    public final int strokeCap;
    public final float gap;
    public final ea.v2_2 firstHead;
    public final long trackColor;
    public final ea.v2_2 firstTail;
    public final long indicatorColor;
    public final ea.v2_2 secondHead;
    public final ea.v2_2 secondTail;

    public RangeTrackDrawer(int strokeCap, float gap, u8.c0_2 firstHead, long trackColor, u8.c0_2 firstTail, long indicatorColor, u8.c0_2 secondHead, u8.c0_2 secondTail) {
        this.strokeCap = strokeCap;
        this.gap = gap;
        this.firstHead = firstHead;
        this.trackColor = trackColor;
        this.firstTail = firstTail;
        this.indicatorColor = indicatorColor;
        this.secondHead = secondHead;
        this.secondTail = secondTail;
    }

    @Override
    public final Object invoke(Object drawScope) {
        cb.d_2 scope = (cb.d_2) drawScope;
        // e() packs two floats into a long: the low 32 bits are read here, and the high 32 bits
        // are used below as the divisor.
        float height = Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
        int strokeCap = this.strokeCap;
        float gap = this.gap;
        // Space left between segments, as a fraction of the width.
        float size = (strokeCap != 0
                && !(Float.intBitsToFloat((int) (0xffffffffL & scope.e())) > Float.intBitsToFloat((int) (scope.e() >> 32)))
                ? gap + scope.o0(height) : gap) / scope.o0(Float.intBitsToFloat((int) (scope.e() >> 32)));
        ea.v2_2 firstHead = this.firstHead;
        float firstHeadValue = ((Number) firstHead.getValue()).floatValue();
        float end = 1.0F;
        long trackColor = this.trackColor;
        // The track after the first head is skipped when the head is within size of 1; e.g. with
        // size 0.04 and head 0.5 it runs from 0.54 to 1, while a head at 0 starts it at 0.
        if (firstHeadValue < 1.0F - size) {
            PanelContainers.drawSegment(scope, ((Number) firstHead.getValue()).floatValue() > 0.0F ? ((Number) firstHead.getValue()).floatValue() + size : 0.0F,
                    1.0F, trackColor, height, strokeCap);
        }
        float firstHeadValue2 = ((Number) firstHead.getValue()).floatValue();
        ea.v2_2 firstTail = this.firstTail;
        float firstLength = firstHeadValue2 - ((Number) firstTail.getValue()).floatValue();
        long indicatorColor = this.indicatorColor;
        // The first indicator is drawn only when its head exceeds its tail.
        if (firstLength > 0.0F) {
            PanelContainers.drawSegment(scope, ((Number) firstHead.getValue()).floatValue(), ((Number) firstTail.getValue()).floatValue(), indicatorColor, height,
                    strokeCap);
        }
        float firstTailValue = ((Number) firstTail.getValue()).floatValue();
        ea.v2_2 secondHead = this.secondHead;
        // Example: secondHead 0.2, firstTail 0.4 and size 0.04 give a middle track from 0.24 to
        // 0.36; a firstTail of 1 or more ends it at 1.
        if (firstTailValue > size) {
            PanelContainers.drawSegment(scope, ((Number) secondHead.getValue()).floatValue() > 0.0F ? ((Number) secondHead.getValue()).floatValue() + size : 0.0F,
                    ((Number) firstTail.getValue()).floatValue() < 1.0F ? ((Number) firstTail.getValue()).floatValue() - size : 1.0F, trackColor,
                    height, strokeCap);
        }
        float secondHeadValue = ((Number) secondHead.getValue()).floatValue();
        ea.v2_2 secondTail = this.secondTail;
        // The second indicator is likewise drawn only when its head exceeds its tail.
        if (secondHeadValue - ((Number) secondTail.getValue()).floatValue() > 0.0F) {
            PanelContainers.drawSegment(scope, ((Number) secondHead.getValue()).floatValue(), ((Number) secondTail.getValue()).floatValue(), indicatorColor, height,
                    strokeCap);
        }
        // The leading track runs from 0 to size before secondTail, is skipped when secondTail is
        // at most size, and ends at 1 when secondTail is 1 or more.
        if (((Number) secondTail.getValue()).floatValue() > size) {
            PanelContainers.drawSegment(scope, 0.0F,
                    ((Number) secondTail.getValue()).floatValue() < 1.0F ? ((Number) secondTail.getValue()).floatValue() - size : end, trackColor,
                    height, strokeCap);
        }
        return kotlin.Unit.INSTANCE;
    }
}
