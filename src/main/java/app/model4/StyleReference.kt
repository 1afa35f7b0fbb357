/*
 * Parcelable singleton AssetRef built with "StyleTransfer", 0 and true; toString returns
 * "StyleReference".
 */
package app.model4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
data object StyleReference: AssetRef("StyleTransfer", 0, true), Parcelable {

	override fun toString(): String = "StyleReference"
}
