/*
 * Parcelable, serializable AlriRenIncompatibility case carrying a BannerActionWithMenu as its
 * reason.
 */
package app.model4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BusinessLogic(
	val reason: BannerActionWithMenu
) : AlriRenIncompatibility(), Parcelable
