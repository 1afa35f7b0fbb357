/*
 * Lays out three pieces in one row of containerHeight: a prefix, a label and a suffix. The prefix
 * sits at x 0 and is vertically centred. The label starts at the start edge, is clamped between
 * the start padding and the suffix, and is placed vertically by the layout's arrangement. The
 * suffix is aligned to the right edge of the maximum width and vertically centred.
 */
package app.data.remote

import kotlin.math.max
import kotlin.math.roundToInt

class TextFieldPlacer(
    private val prefix: va.k1_2,
    private val containerHeight: Int,
    private val label: va.k1_2,
    private val suffix: va.k1_2,
    private val constraints: Long,
    private val density: va.y0_2,
    private val layout: o9_2,
    reserved: Int,
    reservedMask: Int,
) : Function1<va.j1_2, Unit> {

    override fun invoke(placeable: va.j1_2) {
        val prefixHeight = prefix.b
        // Integer halving: with containerHeight 56 and prefix height 24 the prefix sits at y 16.
        val prefixY = (containerHeight - prefixHeight) / 2
        var labelY = 0
        va.j1_2.n(placeable, prefix, 0, prefixY)

        // The label must not start before the prefix's width or the density-converted r_2.c,
        // whichever is larger.
        val startPadding =
            max(
                density.H(r_2.c),
                prefix.a,
            )

        val suffixWidth = suffix.a
        val labelWidth = label.a
        val maxWidth = ub.a_2.h(constraints)

        // Start-aligned position of the label within the full width.
        var labelX = ((1 + (if (ub.m_2.Ltr != ub.m_2.Ltr) -1.0f * -1 else -1.0f)) *
                ((maxWidth - labelWidth) / 2.0f)).roundToInt()

        // With startPadding 16, labelX moves from 0 to 16. With maxWidth 300, suffix width 40 and
        // label width 280, labelX shifts to -20, so the label ends where the suffix begins.
        if (labelX < startPadding) {
            labelX += startPadding - labelX
        } else if (label.a + labelX > ub.a_2.h(constraints) - suffixWidth) {
            labelX += ub.a_2.h(constraints) - suffixWidth - (label.a + labelX)
        }

        // The label is centred for androidx.compose.foundation.layout.Arrangement.Center and bottom-aligned for androidx.compose.foundation.layout.Arrangement.Bottom. Any other value keeps
        // it at y 0.
        val arrangement = layout.b
        if (arrangement == androidx.compose.foundation.layout.Arrangement.Center) {
            labelY = (containerHeight - label.b) / 2
        } else if (arrangement == androidx.compose.foundation.layout.Arrangement.Bottom) {
            labelY = containerHeight - label.b
        }

        va.j1_2.n(
            placeable,
            label,
            labelX,
            labelY,
        )

        va.j1_2.n(
            placeable,
            suffix,
            ub.a_2.h(constraints) - suffix.a,
            (containerHeight - suffix.b) / 2,
        )
    }
}
