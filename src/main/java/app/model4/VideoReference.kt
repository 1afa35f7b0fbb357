/*
 * Parcelable singleton AssetRef built with "VideoReferenceBase", 0 and false; toString returns
 * "VideoReference".
 */
package app.model4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
data object VideoReference : AssetRef("VideoReferenceBase", 0, false), Parcelable {

	override fun toString(): String = "VideoReference"
}
