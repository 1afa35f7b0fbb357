/*
 * An Incompatibility case carrying an AssetRef type and an optional message; serializable and
 * parcelable.
 */
package app.model4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AlriRen(val alriRenType: AssetRef, val message: String? = null) : Incompatibility(), Parcelable
