/*
 * The Compose alignments that compiled layouts read from one merged holder, under the names their
 * callers use: box alignments, and the horizontal and vertical ones of columns and rows.
 */
package app.core.rules

import androidx.compose.ui.Alignment

/**
 * Alignment values of Compose's [Alignment] companion. Names that stand for the same value in
 * different callers (topStart, TopStart, TOP_START) are kept side by side.
 */
object Alignments {

    /** A box's content at the top start corner. */
    @JvmField
    val topStart: Alignment = Alignment.TopStart

    /** Same as [topStart]. */
    @JvmField
    val TopStart: Alignment = Alignment.TopStart

    /** Same as [topStart]. */
    @JvmField
    val TOP_START: Alignment = Alignment.TopStart

    /** Same as [topStart]. */
    @JvmField
    val boxStart: Alignment = Alignment.TopStart

    /** Same as [topStart]: the default alignment of a box's content. */
    @JvmField
    val start: Alignment = Alignment.TopStart

    /** A box's content at the top end corner. */
    @JvmField
    val TopEnd: Alignment = Alignment.TopEnd

    /** A box's content at the bottom start corner. */
    @JvmField
    val bottomStart: Alignment = Alignment.BottomStart

    /** A box's content in the middle. */
    @JvmField
    val center: Alignment = Alignment.Center

    /** Same as [center]. */
    @JvmField
    val CENTER: Alignment = Alignment.Center

    /** The pull-to-refresh indicator's place: centred at the top. */
    @JvmField
    val refreshAlignment: Alignment = Alignment.TopCenter

    /** A column's children at the start edge. */
    @JvmField
    val columnStart: Alignment.Horizontal = Alignment.Start

    /** Same as [columnStart]. */
    @JvmField
    val columnAlignment: Alignment.Horizontal = Alignment.Start

    /** A column's children centred horizontally. */
    @JvmField
    val horizontal: Alignment.Horizontal = Alignment.CenterHorizontally

    /** A row's children at the top. */
    @JvmField
    val TOP: Alignment.Vertical = Alignment.Top

    /** A row's children centred vertically. */
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    /** Same as [centerVertically]. */
    @JvmField
    val rowCenter: Alignment.Vertical = Alignment.CenterVertically

    /** Same as [centerVertically]. */
    @JvmField
    val Center: Alignment.Vertical = Alignment.CenterVertically
}
