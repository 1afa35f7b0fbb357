/*
 * Parcelable singleton style that equals any GeneralStyle instance, with a constant hash and the
 * text General.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize object GeneralStyle: ParcelableImageStyleV2() {
    override fun equals(other: Any?): Boolean = this === other || other is GeneralStyle

    override fun hashCode(): Int = -1292702528

    override fun toString(): String = "General"
}
