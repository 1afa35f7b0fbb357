/*
 * Singleton parcelable asset reference that passes "OpenPose", 0 and true to AssetRef.
 */
package app.model4

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
data object PoseToImage : AssetRef("OpenPose", 0, true)
