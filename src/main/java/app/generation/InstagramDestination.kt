/*
 * Parcelable Instagram social format built on FourToFiveRatio, printing as "Instagram".
 */
package app.generation

import app.core3.FourToFiveRatio
import kotlinx.parcelize.Parcelize

@Parcelize
data object InstagramDestination : SocialFormat(FourToFiveRatio) {
  override fun toString(): String = "Instagram"
}
