/*
 * Reason a total duration exceeds a budget, both in seconds, with optional labels; serialized by
 * DurationBudgetExceededSerializer.
 */
package app.model3

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable(with = DurationBudgetExceededSerializer::class)
public data class DurationBudgetExceeded(
    val totalSeconds: Double,
    val budgetSeconds: Double,
    val referenceLabel: String? = null,
    val durationLabel: String? = null
) : IncompatibilityReason()
