/*
 * Serializable singleton AlriRenType with version "ImageToImage", passed as traversable to
 * generation count.
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object ImageToImage : AlriRenType(
    version = "ImageToImage",
    traversableToGenerationCount = true,
)
