/*
 * Singleton parcelable asset reference passing "ImageToImage", 0 and true to AssetRef.
 */
package app.model4

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
data object ImageToImage : AssetRef("ImageToImage", 0, true)
