/*
 * Singleton AssetRef; ParcelCreator kind 0 returns this same instance.
 */
package app.model4

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
data object ImageReference : AssetRef("ImageReference", 0, false)
