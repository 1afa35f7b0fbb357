/*
 * Parcelable singleton social format on NineToSixteenRatio, printed as "TikTok".
 */
package app.generation

import app.core3.NineToSixteenRatio
import kotlinx.parcelize.Parcelize

@Parcelize
data object TikTokPlatform : SocialFormat(NineToSixteenRatio) {
    override fun toString(): String = "TikTok"
}
