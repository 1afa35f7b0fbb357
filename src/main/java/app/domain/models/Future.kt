/*
 * Parcelable, serializable AlriRenType carrying a caller-supplied version, passed as not
 * traversable to generation count.
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Future(
    override val version: String
) : AlriRenType(version, traversableToGenerationCount = false)
