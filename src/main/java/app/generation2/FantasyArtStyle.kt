/*
 * Parcelable singleton style that equals any FantasyArtStyle instance, with a constant hash and
 * the text FantasyArt.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize object FantasyArtStyle: ParcelableImageStyleV2() {
    override fun equals(other: Any?): Boolean = this === other || other is FantasyArtStyle

    override fun hashCode(): Int = 865162885

    override fun toString(): String = "FantasyArt"
}
