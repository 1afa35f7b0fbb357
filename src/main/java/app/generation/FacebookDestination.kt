/*
 * Parcelable Facebook social format built on SixteenToNineRatio, printing as "Facebook".
 */
package app.generation

import app.core3.SixteenToNineRatio
import kotlinx.parcelize.Parcelize

@Parcelize
data object FacebookDestination : SocialFormat(SixteenToNineRatio) {
  override fun toString(): String = "Facebook"
}
