/*
 * Singleton parcelable asset reference passing "StartFrame", 0 and false to AssetRef.
 */
package app.model4

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
data object StartFrame : AssetRef("StartFrame", 0, false)
