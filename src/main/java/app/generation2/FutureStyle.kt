/*
 * Internal parcelable style wrapping one raw style string, compared by value.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize internal data class FutureStyle(val style: String): ParcelableImageStyleV2() {
    override fun toString(): String = "Future(style=$style)"
}
