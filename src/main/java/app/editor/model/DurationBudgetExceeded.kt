/*
 * Serializable guidance-limit error holding total and budget seconds; either label may be absent
 * from decoded input.
 */
package app.editor.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DurationBudgetExceeded(
    val totalSeconds: Double,
    val budgetSeconds: Double,
    val referenceLabel: String? = null,
    val durationLabel: String? = null
) : GuidanceLimitError()
