/*
 * Wraps one nullable string in a parcelable option, and toString shows a null value as the text
 * null.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data class FutureResult(
    val value: String?
) : ParcelableOption() {
    override fun toString(): String = "Future(value=$value)"
}
