/*
 * The minified name under which lowered callers reach Alignment.Companion: its fields in
 * declaration order (TopStart, TopCenter, ... CenterHorizontally, End) are lettered a to o.
 */
package ua

import androidx.compose.ui.Alignment

/** Alignment.Companion under its minified name. */
object b_2 {

    /** Alignment.TopStart. */
    @JvmField
    val a: Alignment = Alignment.TopStart

    /** Alignment.TopCenter. */
    @JvmField
    val b: Alignment = Alignment.TopCenter

    /** Alignment.Center. */
    @JvmField
    val e: Alignment = Alignment.Center

    /** Alignment.BottomCenter. */
    @JvmField
    val h: Alignment = Alignment.BottomCenter

    /** Alignment.BottomEnd. */
    @JvmField
    val i: Alignment = Alignment.BottomEnd

    /** Alignment.Top. */
    @JvmField
    val j: Alignment.Vertical = Alignment.Top

    /** Alignment.CenterVertically. */
    @JvmField
    val k: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.Bottom. */
    @JvmField
    val l: Alignment.Vertical = Alignment.Bottom

    /** Alignment.Start. */
    @JvmField
    val m: Alignment.Horizontal = Alignment.Start

    /** Alignment.CenterHorizontally. */
    @JvmField
    val n: Alignment.Horizontal = Alignment.CenterHorizontally

    /** Alignment.End. */
    @JvmField
    val o: Alignment.Horizontal = Alignment.End
}
