/*
 * Turns a pan offset into one that keeps the scaled content inside its container. The offset is
 * scaled by the negated zoom factor and added to startOffset to place a rect whose size is the
 * scaled bounds. Each axis is then clamped to the container if the content overflows, or aligned
 * by AlignmentLambda if it fits. The clamped position is converted back by subtracting startOffset
 * and unscaling with the same factor.
 */
package app.gesture

import common.GeometryFunctions
import geometry.CharBox
import geometry.DurationHolder
import helpers.Helpers
import metrics.IntPoint
import numbers.FloatMath
import placement.AlignmentLambda
import scaling.ScaleFactorMath
import scaling.SizeMath

class ClampedOffsetLambda(val scrollState: ContentZoom, val startOffset: Long, zoomController: ZoomController, val bounds: CharBox, val layoutInput: ZoomCallback) : (DurationHolder) -> DurationHolder {
    override fun invoke(offset: DurationHolder): DurationHolder {
        val packedOffset = offset.packedValue
        // The factor is negative, for example -2 at a zoom of 2. The same value is passed to
        // unscaleOffset at the end.
        val scale = ScaleFactorMath.times(-1.0F, scrollState.scaleFactor())
        val shiftedOffset = DurationHolder.plus(Helpers.scaleOffset(packedOffset, scale), this.startOffset)

        // Rect at the shifted offset with the scaled size of the bounds.
        var newOffset = GeometryFunctions.rectOf(shiftedOffset, SizeMath.scaleSize(this.bounds.sizeValue(), scrollState.scaleFactor()))

        // An unspecified size is replaced by the largest finite one.
        if (newOffset.sizeValue() == 9205357640488583168L) {
            newOffset = GeometryFunctions.rectOf(
                newOffset.topLeftValue(),
                Float.MAX_VALUE.toRawBits().toLong() shl 32 or (Float.MAX_VALUE.toRawBits().toLong() and 4294967295L)
            )
        }

        // Aligned position of the content inside the container.
        val containerSize = this.layoutInput.bounds
        val alignment = this.layoutInput.alignment
        val direction = this.layoutInput.direction
        // The lazy is computed only when an axis fits inside the container, so alignment is
        // skipped when both axes overflow. NONE is used because the value is read only within this
        // call.
        val positionUpdate = lazy(LazyThreadSafetyMode.NONE, AlignmentLambda(alignment, newOffset, containerSize, direction, 1))
        // min - max is the rect's width (right minus left), despite the names.
        val min = newOffset.right
        val max = newOffset.left
        // When the content is wider than the container, left is clamped against
        // containerSize.right - width and containerSize.left. For example, container 0..100 and
        // width 150 give bounds -50 and 0. Otherwise x is the aligned x, read from the high 32
        // bits of the packed IntPoint, plus containerSize.left.
        val clampedX: Float =
            if (min - max > containerSize.right - containerSize.left) {
                FloatMath.clamp(max, containerSize.right - (min - max), containerSize.left)
            } else {
                ((positionUpdate.value as IntPoint).packedValue shr 32).toInt() + containerSize.left
            }
        val min1 = newOffset.bottom
        val max1 = newOffset.top
        // Same rule as x, using height, top and bottom, with the aligned y taken from the low 32
        // bits.
        val clampedY: Float =
            if (min1 - max1 > containerSize.bottom - containerSize.top) {
                FloatMath.clamp(max1, containerSize.bottom - (min1 - max1), containerSize.top)
            } else {
                ((positionUpdate.value as IntPoint).packedValue and 4294967295L).toInt() + containerSize.top
            }
        // clampedX and clampedY are packed as raw float bits, x high and y low, before startOffset
        // is subtracted.
        val blindsDoll = this.startOffset
        val resultOffset = Helpers.unscaleOffset(DurationHolder.minus(clampedX.toRawBits().toLong() shl 32 or (clampedY.toRawBits().toLong() and 4294967295L), blindsDoll), scale)

        return DurationHolder(resultOffset)
    }
}
