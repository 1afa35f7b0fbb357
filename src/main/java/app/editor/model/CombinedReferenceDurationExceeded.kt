/*
 * Serializable guidance-limit error carrying a seconds cap; schemaReason may be omitted when
 * decoding.
 */
package app.editor.model

import kotlinx.serialization.Serializable

@Serializable
data class CombinedReferenceDurationExceeded(
    val maxSeconds: Double,
    val schemaReason: String? = null
) : GuidanceLimitError()
