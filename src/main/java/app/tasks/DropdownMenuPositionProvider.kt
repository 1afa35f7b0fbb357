/*
 * Chooses where a dropdown menu goes relative to its anchor within the window and returns that
 * position packed into a Long, with x in the upper 32 bits and y in the lower 32. The init block
 * builds every candidate once from the two halves of contentOffset and from verticalMargin. Each
 * call to a tries the horizontal candidates, then the vertical ones, in order and takes the first
 * that fits. It passes the anchor and the resulting rect to onPositionCalculated and returns the
 * packed position.
 */
package app.tasks

import core.RectFunctions
import ua.*

/**
 * Positions a dropdown menu next to its anchor.
 *
 * Horizontally, the first candidate whose menu fits inside the window is used, else the last one.
 * Vertically, the first candidate that keeps [verticalMargin] from the top and bottom of the window
 * is used, else the last one. The last candidate of each list depends on which half of the window
 * the anchor lies in.
 *
 * [contentOffset] is the packed offset between anchor and menu content.
 * [density] turns the offsets and the margin into pixels.
 * [onPositionCalculated] receives the anchor bounds and the resulting menu bounds.
 */
class DropdownMenuPositionProvider(
    val contentOffset: Long,
    val density: androidx.compose.ui.unit.Density,
    val onPositionCalculated: g7.f_2,
) : uc.f0_2 {
    /**
     * Computed once per instance from density.Q; equals and hashCode compare it along with the
     * constructor values.
     */
    val verticalMargin: Int = density.Q(z9.a2.a)
    val topRange: VerticalAnchor
    val bottomRange: VerticalAnchor
    val leftPosition: PresetModel
    val rightPosition: PresetModel
    val leftLayoutDirectionVerticalRange: CustomResolutionSetting
    val rightLayoutDirectionVerticalRange: CustomResolutionSetting
    val centerLayoutDirectionVerticalRange: CustomResolutionSetting
    val leftLayoutDirectionHorizontalRange: Binder2
    val rightLayoutDirectionHorizontalRange: Binder2

    init {
        // The upper 32 bits of contentOffset hold the bits of a Float, the x part, which goes
        // through density.Q.
        val xOffsetPx = density.Q(Float.fromBits((contentOffset shr 32).toInt()))
        topRange = VerticalAnchor(androidx.compose.ui.Alignment.Start, androidx.compose.ui.Alignment.Start, xOffsetPx)
        bottomRange = VerticalAnchor(androidx.compose.ui.Alignment.End, androidx.compose.ui.Alignment.End, xOffsetPx)
        leftPosition = PresetModel(ua.a_2.c)
        rightPosition = PresetModel(ua.a_2.d)
        // The lower 32 bits of contentOffset hold the bits of the y Float.
        val yOffsetPx = density.Q(Float.fromBits((contentOffset and 0xffffffffL).toInt()))
        leftLayoutDirectionVerticalRange = CustomResolutionSetting(androidx.compose.ui.Alignment.Top, androidx.compose.ui.Alignment.Bottom, yOffsetPx)
        rightLayoutDirectionVerticalRange = CustomResolutionSetting(androidx.compose.ui.Alignment.Bottom, androidx.compose.ui.Alignment.Top, yOffsetPx)
        centerLayoutDirectionVerticalRange = CustomResolutionSetting(androidx.compose.ui.Alignment.CenterVertically, androidx.compose.ui.Alignment.Top, yOffsetPx)
        leftLayoutDirectionHorizontalRange = Binder2(androidx.compose.ui.Alignment.Top, verticalMargin)
        rightLayoutDirectionHorizontalRange = Binder2(androidx.compose.ui.Alignment.Bottom, verticalMargin)
    }

    override fun a(anchorBounds: qc.k_2, windowSize: Long, layoutDirection: qc.m_2, popupContentSize: Long): Long {
        /*--------------------------------------x-direction position calculation-------------------------------------*/
        val windowWidth = (windowSize shr 32).toInt()
        // The upper half of anchorBounds.a() is compared with half the window width to pick the
        // last horizontal candidate. Example: a window width of 1080 and a value of 300 give 300 <
        // 540, so leftPosition is used.
        val isAnchorCloserToLeft = (anchorBounds.a() shr 32).toInt() < windowWidth / 2
        val horizontalAnchorToCheck = if (isAnchorCloserToLeft) leftPosition else rightPosition
        val separateResults = listOf<ResultState>(
            topRange,
            bottomRange,
            horizontalAnchorToCheck,
        )
        var xOffset = 0
        for (index in separateResults.indices) {
            val popupWidth = (popupContentSize shr 32).toInt()
            val offset = separateResults[index].position(anchorBounds, windowSize, popupWidth, layoutDirection)
            // A candidate is taken when its offset is non-negative and the menu still ends inside
            // the window; the last candidate is taken regardless. Example: with width 1080, popup
            // 400 and offset 700, the menu ends at 1100, so that candidate is skipped and the next
            // is tried.
            if (index == separateResults.lastIndex || (offset >= 0 && popupWidth + offset <= windowWidth)) {
                xOffset = offset
                break
            }
        }

        /*--------------------------------------y-direction position calculation-------------------------------------*/
        val height = (windowSize and 0xffffffffL).toInt()
        // Same split vertically, using the lower halves and half the window height.
        val isAnchorCloserToTop = (anchorBounds.a() and 0xffffffffL).toInt() < height / 2
        val verticalAnchorToCheck = if (isAnchorCloserToTop) leftLayoutDirectionHorizontalRange else rightLayoutDirectionHorizontalRange
        val separateVerticalResults = listOf<VerticalResultState>(
            leftLayoutDirectionVerticalRange,
            rightLayoutDirectionVerticalRange,
            centerLayoutDirectionVerticalRange,
            verticalAnchorToCheck,
        )
        var yOffset = 0
        for (index in separateVerticalResults.indices) {
            val popupHeight = (popupContentSize and 0xffffffffL).toInt()
            val offset = separateVerticalResults[index].position(anchorBounds, windowSize, popupHeight)
            if (index != separateVerticalResults.lastIndex) {
                // Every candidate except the last must leave verticalMargin at both edges.
                // Example: height 1920, margin 48, popup 600. At offset 1400 the menu ends at
                // 2000, above 1872, so it is skipped; at offset 1200 it ends at 1800 and is used.
                if (offset < verticalMargin || popupHeight + offset > height - verticalMargin) {
                    continue
                }
            }
            yOffset = offset
            break
        }

        // y is masked to 32 bits because a negative y sign-extends to all ones in its upper half
        // and would otherwise overwrite x.
        val calculatedPosition = (xOffset.toLong() shl 32) or (yOffset.toLong() and 0xffffffffL)
        // The callback receives the anchor and the rect built from the packed position and the
        // popup size before the position is returned.
        onPositionCalculated.invoke(anchorBounds, RectFunctions.rectOf(calculatedPosition, popupContentSize))
        return calculatedPosition
    }

    /**
     * Equality covers contentOffset, density, verticalMargin and onPositionCalculated. The
     * candidates are not compared because they are built only from these and fixed values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DropdownMenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        return verticalMargin == other.verticalMargin && onPositionCalculated == other.onPositionCalculated
    }

    /**
     * Combines the same four values that equals compares, so equal providers hash alike.
     */
    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=${qc.g_2.a(contentOffset)}, density=$density, " +
            "verticalMargin=$verticalMargin, onPositionCalculated=$onPositionCalculated)"
    }
}
