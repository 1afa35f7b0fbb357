/*
 * Parcelable singleton social format on TwoToOneRatio, printed as "TV".
 */
package app.generation

import app.core3.TwoToOneRatio
import kotlinx.parcelize.Parcelize

@Parcelize
data object TvPlatform : SocialFormat(TwoToOneRatio) {
    override fun toString(): String = "TV"
}
