/*
 * Serializable singleton AlriRenType with version "ImageReference", passed as not traversable to
 * generation count.
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object ImageReference : AlriRenType(
    version = "ImageReference",
    traversableToGenerationCount = false,
)
