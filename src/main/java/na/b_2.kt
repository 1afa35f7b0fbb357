/*
 * The minified name under which lowered callers reach Alignment.Companion: its fields in
 * declaration order (TopStart, TopCenter, ... CenterHorizontally, End) are lettered a to o.
 */
package na

import androidx.compose.ui.Alignment

/** Alignment.Companion under its minified name. */
object b_2 {

    /** Alignment.TopStart. */
    @JvmField
    val a: Alignment = Alignment.TopStart

    /** Alignment.TopCenter. */
    @JvmField
    val b: Alignment = Alignment.TopCenter

    /** Alignment.TopEnd. */
    @JvmField
    val c: Alignment = Alignment.TopEnd

    /** Alignment.Center. */
    @JvmField
    val e: Alignment = Alignment.Center

    /** Alignment.BottomCenter. */
    @JvmField
    val h: Alignment = Alignment.BottomCenter

    /** Alignment.Top. */
    @JvmField
    val j: Alignment.Vertical = Alignment.Top

    /** Alignment.CenterVertically. */
    @JvmField
    val k: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.Start. */
    @JvmField
    val m: Alignment.Horizontal = Alignment.Start

    /** Alignment.CenterHorizontally. */
    @JvmField
    val n: Alignment.Horizontal = Alignment.CenterHorizontally
}
