/*
 * Parcelable singleton style whose toString yields Anime instead of AnimeStyle.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

/** "Anime" style */
@Parcelize
data object AnimeStyle : ParcelableHolder() {
  override fun toString(): String = "Anime"
}
