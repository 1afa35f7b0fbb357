/*
 * Parcelable singleton style whose toString yields Cinematic instead of CinematicStyle.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

/** "Cinematic" style */
@Parcelize
data object CinematicStyle : ParcelableHolder() {
  override fun toString(): String = "Cinematic"
}
