/*
 * Parcelable singleton AssetRef built with "Text", 0 and true; toString returns "TextImageInput".
 */
package app.model4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
data object TextImageInput : AssetRef("Text", 0, true), Parcelable {

	override fun toString(): String = "TextImageInput"
}
